/*
 * Handles the two buttons of a ConfirmDialog. Code 0 only closes it. Any other code reads the
 * dialog's items, checkbox state, helper, gallery, subtitle flag and callback, runs a
 * GalleryDeleteTask with them on the application's executor, and closes the dialog.
 */
package photo.dialog;

import android.view.View;
import android.widget.CompoundButton;

import app.elviza.ui.DialogHelper;
import app.elviza.ui.GalleryDeleteTask;
import app.elviza.ui.GalleryResultListener;

import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;


import java.util.ArrayList;

public final class HideDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

    public HideDialogClickListener(ConfirmDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ConfirmDialog dialog = this.dialog;

        switch (action) {
        case 0:
            dialog.dismiss();
            break;
        default:
            ArrayList items = dialog.items;
            GalleryResultListener callback = dialog.callback;
            CompoundButton checkBox = dialog.checkBox;
            // The checkbox is read on the click's thread and passed on as a plain boolean, so the
            // task gets a fixed value, not the view.
            boolean checked = checkBox.isChecked();
            DialogHelper selectionCallback = dialog.dialogHelper;
            GalleryWithFile file = dialog.file;
            // A null or empty item list starts no task, but the dialog still closes.
            if (items != null && !items.isEmpty()) {
                PhoneCleanApplicationTQC.instance2.getExecutor().execute(new GalleryDeleteTask(selectionCallback, items, checked, file, dialog.showSubtitle, callback));
            }
            dialog.dismiss();
            break;
        }
    }
}

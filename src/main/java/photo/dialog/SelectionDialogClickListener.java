/*
 * Handles SelectionDialog's buttons. Code 0 closes the dialog. Any other code closes it and, if
 * items are selected, runs an E_2 task built from the helper, selection, gallery, listener and
 * code 7 on the application's executor.
 */
package photo.dialog;

import android.view.View;

import app.elviza.ui.DialogHelper;
import app.elviza.ui.GalleryResultListener;

import com.applovin.impl.adview.E_2;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;


import java.util.ArrayList;

public final class SelectionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SelectionDialog dialog;

    public SelectionDialogClickListener(SelectionDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SelectionDialog dialog = this.dialog;

        switch (action) {
        case 0:
            dialog.dismiss();
            break;
        default:
            dialog.dismiss();
            ArrayList selectedItems = dialog.selectedItems;
            GalleryResultListener listener = dialog.listener;
            DialogHelper presenter = dialog.presenter;
            GalleryWithFile gallery = dialog.gallery;
            // An empty selection starts no task, and the listener is passed on as set, possibly
            // null.
            if (selectedItems != null && !selectedItems.isEmpty()) {
                PhoneCleanApplicationTQC.instance2.getExecutor().execute(new E_2(presenter, selectedItems, gallery, listener, 7));
            }
            break;
        }
    }
}

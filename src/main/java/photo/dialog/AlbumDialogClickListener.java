/*
 * Handles the menu actions of a MoreMenuPopup, picked by the action code given at construction.
 * Code 0 opens an InputDialog for the popup's gallery. Any other code checks the gallery's album
 * files. With none, it submits a task for the gallery to the application's executor. Otherwise it
 * shows a ConfirmDialog listing those files. In both branches the popup is dismissed afterwards,
 * even when it has no listener.
 */
package photo.dialog;

import android.content.Context;
import android.view.View;

import app.album.GalleryFileItem;
import app.drawable.AdType;
import app.elviza.ui.DialogHelper;
import app.elviza.ui.HideActivityPresenter;
import gallery.hide.GalleryHideRegistry;

import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import task.EmptyForcedRunnableTQC;


import java.util.List;

public final class AlbumDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the input dialog, and any other value takes the default branch.
     */
    public final int action;
    public final MoreMenuPopup dialog;

    public AlbumDialogClickListener(MoreMenuPopup dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

        @Override
        public final void onClick(View v) {
            int action = this.action;
            MoreMenuPopup dialog = this.dialog;

            switch(action) {
                case 0: {
                    GalleryFileItem listener = dialog.listener;
                    if (listener != null) {
                        HideActivityPresenter presenter = listener.adapter.presenter;
                        GalleryWithFile galleryEntityTQC = listener.file;
                        // The dialog gets the shared GalleryHideRegistry.galleryFiles list and the
                        // presenter, whose context it is shown in.
                        new InputDialog(presenter.context, galleryEntityTQC, GalleryHideRegistry.galleryFiles, presenter).show();
                    }

                    dialog.dismiss();
                    break;
                }
                default: {
                    GalleryFileItem listener = dialog.listener;
                    if (listener != null) {
                        HideActivityPresenter presenter = listener.adapter.presenter;
                        GalleryWithFile galleryEntityTQC = listener.file;
                        List<AlbumFileTQC> list = galleryEntityTQC.getAlbumFileTQCS();
                        // A null or empty file list skips confirmation, and the task built with
                        // code 15 is submitted straight away.
                        if (list == null || list.isEmpty()) {
                            PhoneCleanApplicationTQC.instance2.getExecutor().submit(new EmptyForcedRunnableTQC(galleryEntityTQC, 15));
                        } else {
                            DialogHelper dialogHelper = presenter.dialogHelper;
                            AdType resultListener = new AdType();
                            Context context = presenter.context;
                            ConfirmDialog confirmDialog = new ConfirmDialog(context, true, galleryEntityTQC, dialogHelper, list);
                            // The fresh AdType becomes the dialog's callback, which
                            // HideDialogClickListener later passes into the delete task.
                            confirmDialog.callback = resultListener;
                            confirmDialog.show();
                        }
                    }

                    dialog.dismiss();
                    break;
                }
            }

        }
}

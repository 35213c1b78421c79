/*
 * Holds the files chosen for an action on one gallery, either one file or a copy of a list,
 * together with the helper and gallery they belong to. Its layout has cancel and confirm buttons,
 * wired to SelectionDialogClickListener with codes 0 and 1. Confirming hands the selection,
 * gallery, helper and listener to a background task.
 */
package photo.dialog;

import android.os.Bundle;
import android.view.View;

import app.elviza.ui.DialogHelper;
import app.elviza.ui.GalleryResultListener;

import android.content.Context;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import java.util.ArrayList;

public final class SelectionDialog extends ThemedDialog {
    public final DialogHelper presenter;
    public final GalleryWithFile gallery;
    /**
     * Created with the object and final, so it is never null, and the constructors only add to it.
     */
    public final ArrayList selectedItems = new ArrayList();
    public GalleryResultListener listener;

    /**
     * Wraps one file in the selection, and a null file becomes a null element.
     */
    public SelectionDialog(Context context, GalleryWithFile galleryEntityTQC, DialogHelper kVar, AlbumFileTQC lockedPhotoFileTQC) {
        super(context);
        this.selectedItems.add(lockedPhotoFileTQC);
        this.presenter = kVar;
        this.gallery = galleryEntityTQC;
    }
    
    public SelectionDialog(Context context, GalleryWithFile galleryEntityTQC, DialogHelper kVar, ArrayList selectedItems) {
        super(context);
        // Copies the given elements into the dialog's own list, so later changes to the caller's
        // list leave the selection alone, and a null list throws NullPointerException.
        this.selectedItems.addAll(selectedItems);
        this.presenter = kVar;
        this.gallery = galleryEntityTQC;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.layout_decrypt_info_dialog);
        View button = this.findViewById(R.id.dialog_button_cancel);
        button.setOnClickListener(new SelectionDialogClickListener(this, 0));
        button = this.findViewById(R.id.dialog_button_confirm);
        button.setOnClickListener(new SelectionDialogClickListener(this, 1));
    }
}

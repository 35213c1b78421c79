package app.elviza.ui;

import android.content.Intent;

import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

/** Actions of the vault home: the name and delete dialogs get it, a tapped gallery opens here. */
public final class HideActivityPresenter {
    public final PhotoTQCHideActivityTQC context;
    public final DialogHelper dialogHelper = new DialogHelper();

    public HideActivityPresenter(PhotoTQCHideActivityTQC context) {
        this.context = context;
    }

    /** Opens the files of one gallery; the detail looks the gallery up by its id. */
    public final void openGallery(GalleryWithFile gallery) {
        Long id = gallery.getGalleryEntityTQC().id;
        Intent intent = new Intent(this.context, GalleryDetailActivityTQC.class);
        intent.putExtra("galleryEntity", id == null ? -1L : id.longValue());
        this.context.startActivity(intent);
    }
}

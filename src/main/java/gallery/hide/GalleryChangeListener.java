package gallery.hide;

import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

/**
 * Hears that a gallery of the vault changed (files added, moved, renamed) or was deleted. The
 * registry's provider list holds these; the screens register their GalleryItemCallback.
 */
public interface GalleryChangeListener {
    void onItemChanged(GalleryWithFile galleryWithFile);

    void onItemDeleted(GalleryWithFile galleryWithFile);
}

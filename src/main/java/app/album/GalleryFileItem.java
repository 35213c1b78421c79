/*
 * Pairs one gallery entry with its files and the HideGalleryAdapter it belongs to, both fixed at
 * construction.
 */
package app.album;

import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

public final class GalleryFileItem {
    public final GalleryWithFile file;
    public final HideGalleryAdapter adapter;
    public GalleryFileItem(HideGalleryAdapter adapter, GalleryWithFile file) {
        this.adapter = adapter;
        this.file = file;
    }
}

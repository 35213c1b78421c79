/*
 * Supplies preview data for the image preview activity, chosen by the type fixed at construction.
 * Type 0 returns the album file list of the activity's gallery entity. Any other type looks up a
 * gallery record by the id carried in the launch intent and never returns null.
 */
package app.elviza;

import kotlin.Lazy;
import app.stats.BatteryStatsHolder;
import com.zalravex.solution.phone.clean.elviza.activity.ImagePreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;
import gallery.hide.GalleryHideRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagePreviewSupplier extends Lambda implements Function0 {
    public final int type;
    public final ImagePreviewActivityTQC activity;

    public ImagePreviewSupplier(ImagePreviewActivityTQC imagePreviewActivityTQC, int i) {
        super(0);
        this.type = i;
        this.activity = imagePreviewActivityTQC;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        ImagePreviewActivityTQC imagePreviewActivityTQC = this.activity;
        switch (i) {
            // The gallery entity is read from the activity at invoke time, so it reflects whatever
            // the activity holds when this runs.
            case 0:
                BatteryStatsHolder batteryStatsHolder = ImagePreviewActivityTQC.Companion;
                return imagePreviewActivityTQC.getGalleryEntity().getAlbumFileTQCS();
            default:
                Lazy galleryDaoLazy = GalleryHideRegistry.galleryDaoLazy;
                // A missing "galleryEntity" extra gives -1, and that id is passed to the lookup as
                // is.
                GalleryWithFile findFileById = GalleryHideRegistry.findFileById(imagePreviewActivityTQC.getIntent().getLongExtra("galleryEntity", -1L));
                if (findFileById == null) {
                    // A failed lookup is replaced by a newly built GalleryWithFile, so callers
                    // never have to handle null.
                    findFileById = new GalleryWithFile();
                }
                return findFileById;
        }
    }
}

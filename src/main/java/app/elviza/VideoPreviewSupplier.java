/*
 * Supplies data for the video preview activity, chosen by the type fixed at construction. Type 0
 * returns the album file list of the activity's gallery entity. Any other type looks up a gallery
 * record by the id in the launch intent and replaces a failed lookup with a new record. It works
 * the same way as ImagePreviewSupplier, but for the video activity.
 */
package app.elviza;

import kotlin.Lazy;
import app.stats.BatteryStatsHolder;
import com.zalravex.solution.phone.clean.elviza.activity.VideoPreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;
import gallery.hide.GalleryHideRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoPreviewSupplier extends Lambda implements Function0 {
    /**
     * 0 picks the album file list; every other value picks the intent lookup.
     */
    public final int type;
    public final VideoPreviewActivityTQC activity;

    public VideoPreviewSupplier(VideoPreviewActivityTQC videoPreviewActivityTQC, int i) {
        super(0);
        this.type = i;
        this.activity = videoPreviewActivityTQC;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        VideoPreviewActivityTQC videoPreviewActivityTQC = this.activity;
        switch (i) {
            case 0:
                BatteryStatsHolder batteryStatsHolder = VideoPreviewActivityTQC.Companion;
                return videoPreviewActivityTQC.getGalleryEntity().getAlbumFileTQCS();
            default:
                Lazy galleryDaoLazy = GalleryHideRegistry.galleryDaoLazy;
                // An intent without the "galleryEntity" extra yields -1, and the lookup receives
                // that id unchanged.
                GalleryWithFile findFileById = GalleryHideRegistry.findFileById(videoPreviewActivityTQC.getIntent().getLongExtra("galleryEntity", -1L));
                if (findFileById == null) {
                    // A null lookup result becomes a newly built GalleryWithFile, so invoke never
                    // returns null.
                    findFileById = new GalleryWithFile();
                }
                return findFileById;
        }
    }
}

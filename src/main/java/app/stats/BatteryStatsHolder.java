package app.stats;

import android.content.Context;
import android.content.Intent;

import com.zalravex.solution.phone.clean.elviza.activity.ImagePreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.VideoPreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

/**
 * Companion of the vault's viewers: kind 26 opens the image viewer, kind 27 the video player, on
 * one gallery at one of its files (extras galleryEntity = gallery id, selectedPage = index into
 * the gallery's file list).
 */
public class BatteryStatsHolder {
    public final int kind;

    public BatteryStatsHolder(int kind, int unused) {
        this.kind = kind;
    }

    public final void start(Context context, GalleryWithFile gallery, int index) {
        Class target = this.kind == 26 ? ImagePreviewActivityTQC.class : VideoPreviewActivityTQC.class;
        Intent intent = new Intent(context, target);
        Long id = gallery.getGalleryEntityTQC().id;
        intent.putExtra("galleryEntity", id == null ? -1L : id.longValue());
        intent.putExtra("selectedPage", index);
        context.startActivity(intent);
    }
}

package app.elviza;

import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;

import app.guide.BaseCleanActivity;

import gallery.hide.AlbumChangeListener;

import runtime.KotlinRuntime;

/**
 * Kind 0 reloads a GalleryDetailActivityTQC and any other kind refreshes a
 * PhotoTQCHideActivityTQC. Both hand the work to the host's uiScope instead of doing it inside the
 * callback.
 */
public final class GalleryDetailActionCallback implements AlbumChangeListener {

    public final int kind;
    public final BaseCleanActivity host;

    public GalleryDetailActionCallback(BaseCleanActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final void onRefresh() {
        switch (kind) {
            case 0:
                GalleryDetailActivityTQC activity = (GalleryDetailActivityTQC) host;
                KotlinRuntime.launch(activity.uiScope, null,
                        new GalleryReloadCoroutine(activity, null), 3);
                return;
            default:
                PhotoTQCHideActivityTQC activity2 = (PhotoTQCHideActivityTQC) host;
                KotlinRuntime.launch(activity2.uiScope, null,
                        new ElviZaDataRefreshCoroutine(activity2, null), 3);
        }
    }
}

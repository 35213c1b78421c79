/*
 * Album-change callback that reloads a gallery screen on refresh by launching a coroutine in the
 * host activity's uiScope. Kind 0 targets GalleryDetailActivityTQC with GalleryReloadCoroutine;
 * other kinds target PhotoTQCHideActivityTQC with ElviZaDataRefreshCoroutine.
 */
package app.elviza;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;

import app.guide.BaseCleanActivity;

import gallery.hide.AlbumChangeListener;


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
                // The empty context adds nothing to uiScope, so the scope's dispatcher and job
                // govern the coroutine, and cancelling the scope cancels the reload; DEFAULT
                // schedules it at once.
                BuildersKt.launch(activity.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryReloadCoroutine(activity, null));
                return;
            default:
                // `host` must be a PhotoTQCHideActivityTQC for any kind other than 0.
                PhotoTQCHideActivityTQC activity2 = (PhotoTQCHideActivityTQC) host;
                BuildersKt.launch(activity2.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElviZaDataRefreshCoroutine(activity2, null));
        }
    }
}

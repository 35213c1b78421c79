package adloading;

import app.ads2.AdLauncher;
import app.ixdabex.AdSlot;

import io.weldero.mobile.ads.base.AdRequest;

/**
 * The one callback every slot built by an AdLauncher reports to. A slot that holds a ready ad
 * reports itself, so the launcher's callback points at it and later shows reach that slot; a slot
 * that failed or was used up reports null. A request that came in while the launcher was busy is
 * then dispatched.
 */
public final class AdLoadHandler {
    public final AdLauncher launcher;

    public AdLoadHandler(AdLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * (slot, false): the slot holds a ready ad. (null, false): no ad is held any more. (null,
     * true): the next ad is loading, so requests wait in launcher.request until it reports.
     */
    public final void onSlotState(AdSlot slot, boolean loadingNext) {
        AdLauncher adLauncher = this.launcher;
        adLauncher.callback = slot;
        adLauncher.loading = loadingNext;
        if (loadingNext) {
            return;
        }
        AdRequest pending = adLauncher.request;
        if (pending != null) {
            adLauncher.request = null;
            adLauncher.dispatch(false, pending);
        }
    }
}

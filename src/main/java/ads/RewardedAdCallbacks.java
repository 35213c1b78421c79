/*
 * Reports the life of one rewarded video ad to its RewardedAdSlot and to the caller's listeners. A
 * load sets the slot's loaded flag and time, then either shows through slot.load or offers the
 * slot to the load handler. An error clears loaded and reports a null slot. When the video
 * completes or is closed, the show listener hears onAdHide and loaded is cleared.
 * RewardedAdSlot.load replaces the show listener before each show, so these calls reach the
 * request that showed.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import adloading.AdLoadHandler;
import kotlin.jvm.internal.Intrinsics;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final class RewardedAdCallbacks implements RewardedVideoAdListener {

    public final RewardedAdSlot slot;
    /** Set again by RewardedAdSlot.load, so a show reports to the request that shows. */
    public AdShowedListener showedListener;
    public final boolean showOnLoad;
    public final AdLoaderListener loaderListener;
    public final AdRequest request;

    public RewardedAdCallbacks(RewardedAdSlot slot, AdShowedListener showedListener, boolean showOnLoad, AdLoaderListener loaderListener, AdRequest request) {
        this.slot = slot;
        this.showedListener = showedListener;
        this.showOnLoad = showOnLoad;
        this.loaderListener = loaderListener;
        this.request = request;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.slot.loadedAt = System.currentTimeMillis();
        this.slot.loaded = true;
        if (this.showOnLoad) {
            if (this.loaderListener != null) {
                this.loaderListener.onLoaded();
            }
            // slot.load is the show step, and it runs only after the loader listener has heard
            // onLoaded.
            this.slot.load(this.request);
        } else {
            AdLoadHandler loadHandler = this.slot.loadHandler;
            if (loadHandler != null) {
                loadHandler.onSlotState(this.slot, false);
            }
            if (this.loaderListener != null) {
                this.loaderListener.onLoaded();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the error is null-checked, under the name "error"; ad is not checked.
        Intrinsics.checkNotNullParameter(adError, "error");
        this.slot.loaded = false;
        if (this.loaderListener != null) {
            this.loaderListener.onError(ErrorCode.LOADED_ERROR);
        }
        this.slot.loaded = false;
        AdLoadHandler loadHandler = this.slot.loadHandler;
        if (loadHandler != null) {
            loadHandler.onSlotState(null, false);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onRewardedVideoClosed() {
        // RewardedAdSlot.load does not clear loaded, so loaded stays true while the video plays.
        // Completion clears it, which is what this check tests.
        if (this.slot.loaded) {
            if (this.showedListener != null) {
                this.showedListener.onAdHide(null);
            }
            this.slot.loaded = false;
        }
    }

    /**
     * Completion clears shown and calls onAdHide with null. onRewardedVideoClosed does the same
     * only when the video closed before completing.
     */
    @Override
    public void onRewardedVideoCompleted() {
        System.currentTimeMillis();
        if (this.showedListener != null) {
            this.showedListener.onAdHide(null);
        }
        this.slot.loaded = false;
    }
}

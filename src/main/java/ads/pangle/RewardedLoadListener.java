/*
 * Passes a rewarded ad load result into RewardedAdSlot. On success it saves the ad, the load time
 * and the loaded flag. With loadNext it then shows the ad straight away through slot.load after
 * onLoaded; otherwise it hands the slot to its load handler before onLoaded. On failure it
 * notifies the handler with no slot, clears loaded and the ad, and reports LOADED_ERROR.
 */
package ads.pangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;

import adloading.AdLoadHandler;

public final class RewardedLoadListener implements PAGRewardedAdLoadListener {
    public final RewardedAdSlot slot;
    @Nullable public final AdLoaderListener loadListener;
    public final boolean loadNext;
    public final AdRequest request;

    public RewardedLoadListener(RewardedAdSlot slot, @Nullable AdLoaderListener loadListener, boolean loadNext, AdRequest request) {
        this.slot = slot;
        this.loadListener = loadListener;
        this.loadNext = loadNext;
        this.request = request;
    }


    @Override
    public final void onAdLoaded(@NonNull PAGRewardedAd rewardedAd) {
        slot.ad = rewardedAd;
        slot.loadedAt = System.currentTimeMillis();
        slot.loaded = true;
        if (loadNext) {
            if (loadListener != null) loadListener.onLoaded();
            // The same request is reused, so the show goes to the caller's context and show
            // listener.
            slot.load(request);
        } else {
            AdLoadHandler l = slot.loadHandler;
            if (l != null) {
                l.onSlotState(slot, false);
            }
            if (loadListener != null) loadListener.onLoaded();
        }
    }


    @Override
    public final void onError(int i, @NonNull String message) {
        AdLoadHandler l = slot.loadHandler;
        if (l != null) {
            // The handler hears of the failure before the slot is cleared and before the loader
            // listener is told.
            l.onSlotState(null, false);
        }
        slot.loaded = false;
        slot.ad = null;
        if (loadListener != null) {
            loadListener.onError(io.weldero.mobile.ads.model.ErrorCode.LOADED_ERROR);
        }
    }
}

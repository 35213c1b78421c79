/*
 * Carries an interstitial load result back into InterstitialAdSlot. On success it records the ad,
 * its load time and the loaded flag. It then either shows the ad at once through slot.load, when
 * loadNext was requested, or hands the slot to its load handler before onLoaded. On failure it
 * clears the ad, reports LOADED_ERROR and resets loaded.
 */
package ads.pangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import adloading.AdLoadHandler;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {

    public final InterstitialAdSlot slot;
    @Nullable public final AdLoaderListener loadListener;
    public final boolean loadNext;
    public final AdRequest request;

    public InterstitialLoadListener(InterstitialAdSlot slot, @Nullable AdLoaderListener loadListener, boolean loadNext, AdRequest request) {
        this.slot = slot;
        this.loadListener = loadListener;
        this.loadNext = loadNext;
        this.request = request;
    }

    @Override
    public final void onAdLoaded(@NonNull PAGInterstitialAd interstitialAd) {
        slot.ad = interstitialAd;
        slot.loadedAt = System.currentTimeMillis();
        slot.loaded = true;
        // With loadNext the handler is skipped, and the ad is shown immediately after onLoaded.
        if (loadNext) {
            if (loadListener != null) loadListener.onLoaded();
            slot.load(request);
        } else {
            AdLoadHandler l = slot.loadHandler;
            if (l != null) l.onSlotState(slot, false);
            if (loadListener != null) loadListener.onLoaded();
        }
    }

    @Override
    public final void onError(int i, @NonNull String s) {
        // The load handler is not notified on failure here, so it keeps whatever state it had.
        slot.ad = null;
        if (loadListener != null) { loadListener.onError(ErrorCode.LOADED_ERROR); }
        slot.loaded = false;
    }
}

/*
 * Receives the outcome of a Pangle banner load for a BannerAdAdapter and writes the banner into
 * it. On success with allowLoadNext, the adapter's load runs right after onLoaded. Otherwise the
 * adapter is handed to its load handler, and then onLoaded fires. On failure only the ad is
 * cleared and LOADED_ERROR is reported.
 */
package ads.pangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import ads.mediation.adapters.BannerAdAdapter;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;

import adloading.AdLoadHandler;

public final class BannerLoadListener implements PAGBannerAdLoadListener {
    public final BannerAdAdapter slot;
    @Nullable public final AdLoaderListener loadListener;
    public final boolean allowLoadNext;
    public final AdRequest request;

    public BannerLoadListener(BannerAdAdapter slot, AdRequest request, @Nullable AdLoaderListener loadListener, boolean allowLoadNext) {
        this.slot = slot;
        this.loadListener = loadListener;
        this.allowLoadNext = allowLoadNext;
        this.request = request;
    }

    @Override
    public final void onAdLoaded(@NonNull PAGBannerAd bannerAd) {
        slot.loaded = true;
        slot.ad = bannerAd;
        // allowLoadNext is fixed at construction, so it reflects the request that started this
        // load.
        if (allowLoadNext) {
            if (loadListener != null) loadListener.onLoaded();
            slot.load(request);
        } else {
            AdLoadHandler l = slot.loadHandler;
            if (l != null) l.onSlotState(slot, false);
            if (loadListener != null) loadListener.onLoaded();
        }
    }

    @Override
    public final void onError(int i, @NonNull String message) {
        // Only the ad reference is cleared here; loaded and the load handler are not touched on
        // this path.
        slot.ad = null;
        if (loadListener != null) { loadListener.onError(io.weldero.mobile.ads.model.ErrorCode.LOADED_ERROR); }
    }
}

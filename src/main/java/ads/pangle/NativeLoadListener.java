/*
 * Writes the result of a Pangle native ad load into NativeAdLoader. On success it stores the ad,
 * the loaded flag and both load timestamps. It then either calls the loader's load with the same
 * request, when loadNext was set, or passes the loader to its load handler before onLoaded. On
 * failure it gives the handler a null slot, resets loaded and reports LOADED_ERROR.
 */
package ads.pangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import adloading.AdLoadHandler;

/**
 * Load callback for NativeAdLoader. The ad goes into nativeAd rather than ad.
 */
public final class NativeLoadListener implements PAGNativeAdLoadListener {

    public final NativeAdLoader slot;
    @Nullable public final AdLoaderListener loadListener;
    public final boolean loadNext;
    public final AdRequest request;


    public NativeLoadListener(NativeAdLoader slot, @Nullable AdLoaderListener loadListener, boolean loadNext, AdRequest request) {
        this.slot = slot;
        this.loadListener = loadListener;
        this.loadNext = loadNext;
        this.request = request;
    }

    @Override
    public final void onAdLoaded(@NonNull PAGNativeAd pagNativeAd) {
        // All slot fields are set before any callback runs, so slot.load and the handler see a
        // fully updated loader.
        slot.nativeAd = pagNativeAd;
        slot.loaded = true;
        slot.loadedAt = System.currentTimeMillis();
        // The cache clock of a shown ad runs from its load.
        slot.lastLoadTime = slot.loadedAt;
        if (loadNext) {
            if (loadListener != null) loadListener.onLoaded();
            slot.load(request);
        } else {
            AdLoadHandler l = slot.loadHandler;
            if (l != null) { l.onSlotState(slot, false); }
            if (loadListener != null) loadListener.onLoaded();
        }
    }

    @Override
    public final void onError(int i, @NonNull String message) {
        // Unlike the other load listeners, this one leaves nativeAd as it was on failure; only the
        // loaded flag is reset.
        AdLoadHandler l = slot.loadHandler;
        if (l != null) { l.onSlotState(null, false); }
        slot.loaded = false;
        if (loadListener != null) { loadListener.onError(ErrorCode.LOADED_ERROR); }
    }
}

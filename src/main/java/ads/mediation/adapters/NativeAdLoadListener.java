/*
 * Handles AppLovin MAX native-ad load callbacks for one request on a MaxNativeAdWrapper, writing
 * the result into the wrapper's maxAd, loaded, loadedAt and lastLoadTime fields. On success it
 * either reports onLoaded and shows at once through the wrapper's load with the same request, or
 * notifies the load handler and then the loader listener; a failure clears the ad and sends the
 * handler a null slot.
 */
package ads.mediation.adapters;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import adloading.AdLoadHandler;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

/**
 * MAX native callback for one request on MaxNativeAdWrapper. The slot keeps at most one loaded MaxAd.
 */
public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final MaxNativeAdWrapper owner;
    public final boolean autoShow;
    public final AdLoaderListener loaderListener;
    public final AdRequest request;

    public NativeAdLoadListener(MaxNativeAdWrapper owner, boolean autoShow, AdLoaderListener loaderListener, AdRequest request) {
        this.owner = owner;
        this.autoShow = autoShow;
        this.loaderListener = loaderListener;
        this.request = request;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {

        MaxNativeAdWrapper slot = this.owner;
        slot.maxAd = null;
        slot.loaded = false;

        AdLoaderListener adLoaderListener = this.loaderListener;
        if (adLoaderListener != null) {
            adLoaderListener.onError(ErrorCode.LOADED_ERROR);
        }
        AdLoadHandler adLoadHandler = slot.loadHandler;
        if (adLoadHandler != null) {
            adLoadHandler.onSlotState(null, false);
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd maxAd) {

        MaxNativeAdWrapper slot = this.owner;
        // Release the previously loaded ad before keeping the new one
        if (slot.maxAd != null) {
            // The destroy call needs the wrapper's loader; if nativeAdLoader is null the old ad
            // reference is simply overwritten.
            MaxNativeAdLoader loader = slot.nativeAdLoader;
            if (loader != null) {
                loader.destroy(slot.maxAd);
            }
        }

        slot.maxAd = maxAd;
        slot.loaded = true;
        slot.loadedAt = System.currentTimeMillis();
        // The cache clock of a shown ad runs from its load.
        slot.lastLoadTime = slot.loadedAt;

        // onLoaded goes out before the show starts, so the loader listener hears success even if
        // showing then fails.
        if (this.autoShow) {
            AdLoaderListener listener = this.loaderListener;
            if (listener != null) {
                listener.onLoaded();
            }
            slot.load(this.request);
        } else {
            AdLoadHandler loadHandler = slot.loadHandler;
            if (loadHandler != null) {
                // The handler receives the wrapper itself here, whereas the failure path passes
                // null.
                loadHandler.onSlotState(slot, false);
            }
            AdLoaderListener listener2 = this.loaderListener;
            if (listener2 != null) {
                listener2.onLoaded();
            }
        }
    }
}

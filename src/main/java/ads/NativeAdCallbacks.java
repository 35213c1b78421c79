/*
 * Carries the outcome of one native ad load into its NativeAdSlot and the caller's loader
 * listener. On success the slot's loaded flag and load time are set. Then either slot.load runs
 * with the stored request right after onLoaded, or the load handler is offered the slot as ready
 * before onLoaded. On failure the slot's nativeAd is dropped and the handler gets a null slot.
 * Clicks, impressions and media downloads are only null-checked.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import adloading.AdLoadHandler;
import kotlin.jvm.internal.Intrinsics;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final class NativeAdCallbacks implements NativeAdListener {
    public final NativeAdSlot slot;
    public final AdLoaderListener loaderListener;
    public final boolean showOnLoad;
    public final AdRequest request;

    public NativeAdCallbacks(NativeAdSlot slot, AdLoaderListener loaderListener,
                      boolean showOnLoad, AdRequest request) {
        this.slot = slot;
        this.loaderListener = loaderListener;
        this.showOnLoad = showOnLoad;
        this.request = request;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.slot.loaded = true;
        this.slot.loadedAt = System.currentTimeMillis();
        // With showOnLoad the listener learns of the load before slot.load runs. Without it the
        // handler hears first and the listener second.
        if (this.showOnLoad) {
            if (this.loaderListener != null) {
                this.loaderListener.onLoaded();
            }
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
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.slot.loaded = false;
        // After an error the slot holds no native ad at all, rather than an unloaded one.
        this.slot.nativeAd = null;
        if (this.loaderListener != null) {
            this.loaderListener.onError(ErrorCode.LOADED_ERROR);
        }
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
    public void onMediaDownloaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}

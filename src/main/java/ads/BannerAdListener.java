/*
 * Passes the outcome of one Audience Network banner load on to the banner's adapter, its load
 * handler and the caller's loader listener. On success the view is made visible and the adapter is
 * marked loaded with a timestamp. Then, depending on showOnLoad, either the adapter's load is
 * called again with the same request, or the load handler is offered the adapter as a ready slot.
 * On failure the view is hidden, the adapter is marked not loaded and the handler gets a null
 * slot. Clicks and impressions are only null-checked.
 */
package ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import ads.mediation.adapters.BannerAdAdapter;
import adloading.AdLoadHandler;
import kotlin.jvm.internal.Intrinsics;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final class BannerAdListener implements AdListener {
    public final AdView adView;
    public final AdLoaderListener listener;
    public final BannerAdAdapter adAdapter;
    public final boolean showOnLoad;
    public final AdRequest request;

    public BannerAdListener(AdView adView, AdLoaderListener listener, BannerAdAdapter adAdapter,
                     boolean showOnLoad, AdRequest request) {
        this.adView = adView;
        this.listener = listener;
        this.adAdapter = adAdapter;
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
        adView.setVisibility(View.VISIBLE);
        this.adAdapter.loadedAt = System.currentTimeMillis();
        this.adAdapter.loaded = true;
        // With showOnLoad the loader listener hears onLoaded before adapter.load runs with the
        // stored request. Without it the handler is told first and the listener second.
        if (this.showOnLoad) {
            if (this.listener != null) {
                this.listener.onLoaded();
            }
            this.adAdapter.load(this.request);
        } else {
            AdLoadHandler loadHandler = this.adAdapter.loadHandler;
            if (loadHandler != null) {
                loadHandler.onSlotState(this.adAdapter, false);
            }
            if (this.listener != null) {
                this.listener.onLoaded();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        adView.setVisibility(View.GONE);
        if (this.listener != null) {
            this.listener.onError(ErrorCode.LOADED_ERROR);
        }
        // The loaded flag is cleared only after the listener has heard the error. The handler then
        // gets a null slot, so the failed adapter is not offered as ready.
        this.adAdapter.loaded = false;
        AdLoadHandler loadHandler = this.adAdapter.loadHandler;
        if (loadHandler != null) {
            loadHandler.onSlotState(null, false);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}

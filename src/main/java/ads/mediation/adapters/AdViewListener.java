/*
 * Reacts to the callbacks of the owner's MaxAdView for one banner request. A successful load shows
 * the view, sets owner.loaded and reports to the AdLoaderListener. A failed load or display
 * reports an ErrorCode, unhooks this listener from the view and clears owner.ad. The click,
 * collapse, display, expand and hide callbacks only run the h_2.h check. The state it shares with
 * BannerAdAdapter is owner.ad and owner.loaded.
 */
package ads.mediation.adapters;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import adloading.AdLoadHandler;


public final class AdViewListener implements MaxAdViewAdListener {
    /**
     * Chooses the ending of onAdLoaded: reload through owner.load, or tell owner.loadHandler about
     * the slot before reporting.
     */
    public final boolean showAfterLoad;
    /**
     * May be null; every use checks it first.
     */
    public final AdLoaderListener listener;
    public final AdRequest adRequest;
    public final BannerAdAdapter owner;

    public AdViewListener(BannerAdAdapter owner, AdRequest adRequest, AdLoaderListener listener, boolean showAfterLoad) {
        this.owner = owner;
        this.showAfterLoad = showAfterLoad;
        this.listener = listener;
        this.adRequest = adRequest;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        h_2.h(ad, "ad");
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
        h_2.h(ad, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        h_2.h(ad, "ad");
        h_2.h(error, "error");
        AdLoaderListener loaderListener = this.listener;
        if (loaderListener != null) {
            loaderListener.onError(ErrorCode.SHOW_ERROR);
        }

        // Assumes owner.ad holds a MaxAdView. The listener is removed before the reference is
        // dropped, so the view no longer calls back into this object.
        MaxAdView adView = (MaxAdView) this.owner.ad;
        if (adView != null) {
            adView.setListener((MaxAdViewAdListener) null);
        }

        this.owner.ad = null;
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        h_2.h(ad, "ad");
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
        h_2.h(ad, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        h_2.h(ad, "ad");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        h_2.h(adUnitId, "adUnitId");
        h_2.h(error, "error");
        // Cleared before onError runs, so the listener already sees the owner as not loaded.
        this.owner.loaded = false;
        AdLoaderListener loaderListener = this.listener;
        if (loaderListener != null) {
            loaderListener.onError(ErrorCode.LOADED_ERROR);
        }

        MaxAdView adView = (MaxAdView) this.owner.ad;
        if (adView != null) {
            adView.setListener((MaxAdViewAdListener) null);
        }

        this.owner.ad = null;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        h_2.h(ad, "ad");
        // owner.ad can be null here, and then only the flags and listener are updated.
        MaxAdView adView = (MaxAdView) this.owner.ad;
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }

        this.owner.loaded = true;
        AdLoaderListener loaderListener;
        if (this.showAfterLoad) {
            loaderListener = this.listener;
            if (loaderListener != null) {
                loaderListener.onLoaded();
            }

            // The listener hears onLoaded first, and only then does owner.load run again with the
            // same adRequest.
            this.owner.load(this.adRequest);
        } else {
            // The handler gets (owner, false) before the listener's onLoaded, so it sees the new
            // state first.
            AdLoadHandler handler = this.owner.loadHandler;
            if (handler != null) {
                handler.onSlotState(this.owner, false);
            }

            loaderListener = this.listener;
            if (loaderListener != null) {
                loaderListener.onLoaded();
            }
        }

    }
}

/*
 * Keeps one AppLovin MAX interstitial per placement on top of TimedAdSlot, whose shouldLoad gate
 * decides whether a show may go ahead. onComplete loads, or reuses an ad that is already ready,
 * with an InterstitialLoadListener carrying autoShow and the loader listener; load shows the ready
 * ad under a second listener built for the show request. That listener clears interstitialAd once
 * the ad is displayed, so each loaded ad is shown at most once.
 */
package ads.mediation.adapters;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.ixdabex.TimedAdSlot;
import review.AdReviewCallback;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.LinkedHashMap;

public final class InterstitialAdAdapter extends TimedAdSlot {

    // Shared by all interstitial slots
    public static final LinkedHashMap counters = new LinkedHashMap<>();
    public MaxInterstitialAd interstitialAd;

    public InterstitialAdAdapter(String placementId) {
        super(placementId, 300000L, 2L);
        // Every instance registers the same static map with addGateListener.
        addGateListener(counters);
    }

    @Override
    public final void load(AdRequest request) {

        AdShowedListener showedListener = request.getAdShowedListener();
        // When the TimedAdSlot gate refuses, SHOW_ERROR is reported and a ready ad stays held for
        // a later call.
        if (!shouldLoad()) {
            if (showedListener != null) {
                showedListener.onError(ErrorCode.SHOW_ERROR);
            }
            return;
        }
        MaxInterstitialAd interstitialAd = this.interstitialAd;
        // isReady keeps an ad that was created but has not finished loading from being shown.
        if (interstitialAd != null && interstitialAd.isReady()) {
            // The show's own request is told about this show, not the one the ad was loaded with.
            interstitialAd.setListener(new InterstitialLoadListener(this, false, null, request, request.getContext()));
            interstitialAd.showAd();
        } else if (showedListener != null) {
            // No ready ad is held: nothing can be shown.
            showedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public final void onComplete(boolean autoShow, AdRequest request) {
        AdLoaderListener loaderListener = request.getAdLoaderListener();
        Context context = request.getContext();
        // An ad object that is already loaded is reused and no second request is made.
        if (this.interstitialAd != null && this.interstitialAd.isReady()) {
            if (autoShow) {
                if (loaderListener != null) {
                    loaderListener.onLoaded();
                }
                // onLoaded is reported before the show is attempted, and load may still refuse the
                // show through shouldLoad.
                this.load(request);
            } else if (loaderListener != null) {
                loaderListener.onLoaded();
            }
            return;
        }
        // MaxInterstitialAd is built with an Activity; any other context ends in LOADED_ERROR
        // without a request.
        if (context instanceof Activity) {
            this.interstitialAd = new MaxInterstitialAd(this.id, (Activity) context);
            MaxInterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.setAdReviewListener(new AdReviewCallback(17));
            }
            InterstitialLoadListener adListener = new InterstitialLoadListener(this, autoShow, loaderListener, request, context);

            MaxInterstitialAd interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.setListener(adListener);
            }

            MaxInterstitialAd interstitialAd3 = this.interstitialAd;
            if (interstitialAd3 != null) {
                interstitialAd3.loadAd();
            }

        } else {
            if (loaderListener != null) {
                loaderListener.onError(ErrorCode.LOADED_ERROR);
            }
        }
    }
}

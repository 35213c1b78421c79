/*
 * Holds one AppLovin app-open ad per slot id, loading it in onComplete and showing it in load.
 * onComplete either reports an ad it already holds or builds a new MaxAppOpenAd with an
 * AppOpenAdListener that updates this object's fields. load swaps in a fresh listener bound to the
 * show request before calling showAd. Refused shows report SHOW_ERROR to the request's show
 * listener, and when the refusal comes from the cap or pause check and the request allows it, load
 * also starts the next load.
 */
package ads.mediation.adapters;

import android.app.Activity;
import android.content.Context;

import app.ixdabex.TimedAdSlot;

import com.applovin.mediation.ads.MaxAppOpenAd;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import adloading.AdLoadHandler;

import java.util.LinkedHashMap;

/**
 * AppLovin app-open slot.
 */
public final class MaxAppOpenWrapper extends TimedAdSlot {

    /**
     * Shared by every instance and handed to addGateListener in the constructor.
     */
    public static final LinkedHashMap INSTANCES = new LinkedHashMap<>();

    /**
     * Null until onComplete builds it; AppOpenAdListener sets it back to null on display failure,
     * hide and load failure.
     */
    public MaxAppOpenAd appOpenAd;

    public MaxAppOpenWrapper(String id) {
        super(id, 1);
        addGateListener(INSTANCES);
    }

    /**
     * Shows only while under the cap, not suppressed, and with an Activity context. If no ad is
     * held at that point, the caller gets SHOW_ERROR.
     */
    @Override
    public final void load(AdRequest request) {
        Context ctx = request.getContext();
        AdShowedListener adShowedListener = request.getAdShowedListener();
        // Only here does a show go ahead; a non-Activity context or a missing or not-ready ad ends
        // in SHOW_ERROR without starting any next load.
        if (isUnderCap() && !TimedAdSlot.loadingPaused) {
            if (ctx instanceof Activity) {
                MaxAppOpenAd maxAppOpenAd = appOpenAd;
                if (maxAppOpenAd != null && maxAppOpenAd.isReady()) {
                    // The show's own request is told about this show, not the one the ad was loaded with.
                    maxAppOpenAd.setListener(new AppOpenAdListener(this, false, null, request, adShowedListener, ctx));
                    maxAppOpenAd.showAd();
                    return;
                }
                // No ready ad is held: nothing can be shown.
                if (adShowedListener != null) {
                    adShowedListener.onError(ErrorCode.SHOW_ERROR);
                }
                return;
            }
            if (adShowedListener != null) {
                adShowedListener.onError(ErrorCode.SHOW_ERROR);
                return;
            }
            return;
        }
        // Reached only when isUnderCap() is false or loadingPaused is set; the follow-up request
        // is built from the context alone and loads with showOnLoad false.
        if (request.isAllowLoadNext()) {
            AdRequest next = new AdRequest(new AdRequest.Builder(ctx));
            onComplete(false, next);
            AdLoadHandler adLoadHandler = loadHandler;
            if (adLoadHandler != null) {
                adLoadHandler.onSlotState(null, true);
            }
        }
        if (adShowedListener != null) {
            adShowedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public final void onComplete(boolean showOnLoad, AdRequest request) {
        Context context = request.getContext();
        AdShowedListener adShowedListener = request.getAdShowedListener();
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        // When shouldLoad() is true and an ad is held, nothing is reloaded: the loader listener
        // hears onLoaded and, with showOnLoad, load tries to show it. Otherwise a new MaxAppOpenAd
        // replaces any held one.
        if (shouldLoad() && appOpenAd != null) {
            if (showOnLoad) {
                if (adLoaderListener != null) {
                    adLoaderListener.onLoaded();
                }
                load(request);
                return;
            }
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
                return;
            }
            return;
        }
        appOpenAd = new MaxAppOpenAd(id, context);
        // The ad review callback is set to a no-op.
        appOpenAd.setAdReviewListener((creativeId, ad) -> { });

        MaxAppOpenAd maxAppOpenAd = appOpenAd;

        if (maxAppOpenAd != null) {
            // The listener keeps showOnLoad and this request, so its onAdLoaded can call load with
            // the same request.
            maxAppOpenAd.setListener(new AppOpenAdListener(this, showOnLoad, adLoaderListener, request, adShowedListener, context));
        }
        MaxAppOpenAd maxAppOpenAd2 = appOpenAd;
        if (maxAppOpenAd2 != null) {
            maxAppOpenAd2.loadAd();
        }
    }
}

package ads.nativeads;

import app.ixdabex.TimedAdSlot;
import core.ViewFinder;

import android.app.Activity;
import android.content.Context;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedHashMap;

/**
 * Holds and manages an {@link N3.a_2} for interstitial ad flows.
 *
 * <p>Interstitials are only shown when {@link #shouldLoad()} allows it; a cached ad is
 * reused by {@link #onComplete(boolean, AdRequest)} while {@link #shouldShow()} holds.
 */
public final class InterstitialAdHolder extends TimedAdSlot {

    /** Shared map handed to {@link #setCounters}. */
    public static final LinkedHashMap adCache = new LinkedHashMap<>();

    /** The loaded interstitial ad. */
    public InterstitialAd nativeAd;

    public InterstitialAdHolder(String id) {
        super(id, 300000L, 2L);
        // Every instance hands the same static map to setCounters.
        this.addGateListener(adCache);
    }

    /**
     * Attempts to show the interstitial ad.
     *
     * <p>If {@link #shouldLoad()} is false or the context is not an activity,
     * the show listener gets an error callback.
     *
     * @param req Contains the activity context and listeners.
     */
    @Override
    public final void load(AdRequest req) {
        Context context = req.getContext();
        AdShowedListener listener = req.getAdShowedListener();
        // shouldLoad() gates showing here; a refusal is reported as SHOW_ERROR.
        if (!shouldLoad()) {
            if (listener != null) {
                listener.onError(ErrorCode.SHOW_ERROR);
            }
        } else if (context instanceof Activity) {
            InterstitialAd nativeAd = this.nativeAd;
            if (nativeAd != null) {
                // The show callback is registered before the ad is given the activity.
                nativeAd.setFullScreenContentCallback(new InterstitialShowCallback(this, req, context, listener));
            } else if (listener != null) {
                // No ad is held: nothing can be shown.
                listener.onError(ErrorCode.SHOW_ERROR);
            }
            InterstitialAd nativeAd2 = this.nativeAd;
            if (nativeAd2 != null) {
                nativeAd2.show((Activity) context);
            }
        } else if (listener != null) {
            listener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    /**
     * Loads the interstitial ad unit, unless a cached ad can be used.
     *
     * <p>With a usable cached ad, the loader listener is notified and the ad is shown
     * when {@code s1} is true; otherwise a new ad is requested.
     *
     * @param s1 Whether to show the ad immediately after load.
     * @param r3 Contains context and listeners.
     */
    @Override
    public final void onComplete(boolean s1, AdRequest r3) {
        AdLoaderListener listener = r3.getAdLoaderListener();
        // A new ad is requested when none is cached or shouldShow() rejects the cached one. The
        // old ad is not cleared before the new one arrives.
        if (this.nativeAd == null || !shouldShow()) {
            Context context = r3.getContext();

            String str = "ca-app-pub-3940256099942544/1033173712";
            if (!ViewFinder.debugEnabled) {
                str = this.id;
            }
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            // s1 travels to InterstitialLoadListener, which calls load once the ad arrives.
            InterstitialAd.load(context, str, adRequest, new InterstitialLoadListener(this, s1, listener, r3));
        } else if (s1) {
            if (listener != null) {
                listener.onLoaded();
            }
            // load still checks shouldLoad(), so a cached ad can be reported as loaded and then
            // fail to show.
            load(r3);
        } else if (listener != null) {
            listener.onLoaded();
        }
    }
}

/*
 * Holds one Audience Network interstitial for an ad id, and both loads and shows it. onComplete
 * starts a fresh load, wiring an InterstitialAdCallbacks to the new ad, whenever shouldShow fails
 * or no ad is held. Otherwise it reports loaded and, with showOnLoad, shows at once. load is the
 * show step: it shows the held ad when the shouldLoad gate allows. Each instance registers with
 * the shared static slots map through addGateListener.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

import app.ixdabex.TimedAdSlot;
import kotlin.jvm.internal.Intrinsics;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.LinkedHashMap;

public final class InterstitialAdSlot extends TimedAdSlot {

    /**
     * Shared by all InterstitialAdSlot instances and passed to each constructor's addGateListener
     * call. It is a raw map, so its entries are unchecked.
     */
    public static final LinkedHashMap slots = new LinkedHashMap();

    public InterstitialAd interstitialAd;

    public InterstitialAdSlot(String id) {
        super(id, 300000L, 2L);

        // The null check on id runs only after super has received id, because Java requires the
        // super call first.
        Intrinsics.checkNotNullParameter(id, "id");
        this.addGateListener(slots);
    }

    /** The load's callbacks; a show points them at its own request's listener. */
    public InterstitialAdCallbacks callbacks;

    @Override
    public void load(AdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        AdShowedListener showedListener = request.getAdShowedListener();
        // When the gate refuses, the show listener gets SHOW_ERROR, nothing is shown and the held
        // ad is kept.
        if (!shouldLoad()) {
            if (showedListener != null) {
                showedListener.onError(ErrorCode.SHOW_ERROR);
            }
            return;
        }
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // The show's own request is told about this show, not the one the ad was loaded with.
            if (this.callbacks != null) {
                this.callbacks.showedListener = showedListener;
            }
            ad.show();
        } else if (showedListener != null) {
            showedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public void onComplete(boolean showOnLoad, AdRequest request) {
        Context context = request.getContext();
        AdLoaderListener adLoaderListener = request.getAdLoaderListener();
        AdShowedListener adShowedListener = request.getAdShowedListener();
        if (!shouldShow() || this.interstitialAd == null) {
            // Loading needs an Activity context. With any other context, only the loader listener
            // hears LOADED_ERROR, and interstitialAd and callbacks stay as they were.
            if (context instanceof Activity) {
                InterstitialAd iAd = new InterstitialAd(context, id);
                this.interstitialAd = iAd;
                InterstitialAdCallbacks listener = new InterstitialAdCallbacks(this, request, context, adShowedListener, adLoaderListener, showOnLoad);
                this.callbacks = listener;
                // callbacks is stored before loadAd, so a later load call can redirect its show
                // listener even if loading finishes first.
                iAd.loadAd(iAd.buildLoadAdConfig().withAdListener(listener).build());
            } else if (adLoaderListener != null) {
                adLoaderListener.onError(ErrorCode.LOADED_ERROR);
            }
        } else if (showOnLoad) {
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
            }
            load(request);
        } else if (adLoaderListener != null) {
            adLoaderListener.onLoaded();
        }
    }
}

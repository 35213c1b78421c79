package ads.nativeads;

import adloading.AdLoadHandler;
import app.ixdabex.TimedAdSlot;

import android.content.Context;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

/**
 * Callback triggered when an interstitial ad is shown or dismissed.
 *
 * <ul>
 *   <li>Clears the cached ad on dismiss.</li>
 *   <li>Pre-loads the next interstitial ad if the request allows it.</li>
 *   <li>Sets {@link TimedAdSlot#suppressed} while the ad is on screen.</li>
 * </ul>
 */
public final class InterstitialShowCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final InterstitialAdHolder owner;
    public final AdRequest request;
    public final Context context;
    public final AdShowedListener showListener;

    public InterstitialShowCallback(InterstitialAdHolder inter, AdRequest req, Context ctx, AdShowedListener list) {
        this.owner = inter;
        this.request = req;
        this.context = ctx;
        this.showListener = list;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad was closed: the caller goes on from here.
        if (showListener != null) {
            showListener.onAdHide(null);
        }
        // Cleared on dismiss, so the next onComplete always requests a fresh ad.
        owner.nativeAd = null;
        if (request.isAllowLoadNext()) {
            // The next request is built from the context alone and passed with false, so the next
            // ad is only preloaded, not shown.
            AdRequest nextReq = new AdRequest(new AdRequest.Builder(context));
            owner.onComplete(false, nextReq);
            AdLoadHandler handler = owner.loadHandler;
            if (handler != null) {
                handler.onSlotState(null, true);
            }
        }
        System.currentTimeMillis();
        // Set in u() when the ad appears, and cleared only here on dismiss.
        TimedAdSlot.loadingPaused = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        TimedAdSlot.loadingPaused = true;
        if (showListener != null) {
            showListener.onAdShowed();
        }
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
        owner.recordRequest();
        owner.loaded = false;
    }
}

/*
 * Shows and preloads a Pangle interstitial. onComplete keeps a cached ad that passes shouldShow,
 * or starts a load whose InterstitialLoadListener fills ad. load attaches an
 * InterstitialShowListener and shows the ad on an Activity. The listeners set and clear ad and
 * loaded, so the null state of ad steers both methods.
 */
package ads.pangle;

import core.ViewFinder;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import app.ixdabex.TimedAdSlot;

import java.util.LinkedHashMap;

public final class InterstitialAdSlot extends TimedAdSlot {
   public PAGInterstitialAd ad;

    /**
     * Static, so one map is shared by all interstitial slots; each constructor registers it
     * through addGateListener.
     */
    public static final LinkedHashMap counters = new LinkedHashMap();

    public InterstitialAdSlot(String adId) {
        super(adId, 300_000L, 2L);
        addGateListener(counters);
    }

    @Override
    public final void load(AdRequest request) {
        AdShowedListener adShowedListener = request.getAdShowedListener();
        Context context = request.getContext();
        // Both shouldLoad and shouldShow must pass and an ad must be cached; a null ad falls to
        // the same SHOW_ERROR branch as a failed gate.
        if (shouldLoad() && shouldShow() && ad != null) {
            if (context instanceof Activity) {
                // Registering the listener before show lets onAdShowed clear the slot and trigger
                // the next preload.
                ad.setAdInteractionListener(new InterstitialShowListener(this, adShowedListener, request, context));
                ad.show((Activity) context);
            } else {
                if (adShowedListener != null) adShowedListener.onError(ErrorCode.SHOW_ERROR);
            }
        } else {
            if (adShowedListener != null) adShowedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    /**
     * A cached ad that passes shouldShow is reused. Otherwise it is discarded and a new load
     * starts, using the fixed test unit when ViewFinder.debugEnabled is set.
     */
    @Override
    public final void onComplete(boolean loadNext, AdRequest loadRequest) {
        AdLoaderListener loadListener = loadRequest.getAdLoaderListener();
        // Example: after a show the listener sets ad to null, so this test fails and a fresh load
        // is requested even if shouldShow still holds.
        if (shouldShow() && ad != null) {
            if (loadNext) {
                if (loadListener != null) loadListener.onLoaded();
                load(loadRequest);
            } else if (loadListener != null) loadListener.onLoaded();
        } else {
            ad = null;
            // Unlike the app-open request, no timeout is set on this request.
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            PAGInterstitialAd.loadAd(ViewFinder.debugEnabled ? "980088188" :
                            id,
                    request,
                    new InterstitialLoadListener(this, loadListener, loadNext, loadRequest));
        }
    }

}

/*
 * Shows and preloads a single app-open ad through the Pangle SDK. onComplete either reuses the
 * cached ad or starts an SDK load, and the AppOpenLoadListener it passes stores the result in ad.
 * load then attaches an AppOpenShowListener and shows the ad on an Activity. Both listeners set
 * and clear the ad field, so its null state decides whether onComplete loads afresh and whether
 * load can show anything.
 */
package ads.pangle;

import core.ViewFinder;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import app.ixdabex.TimedAdSlot;

import java.util.LinkedHashMap;

public final class AppOpenAdSlot extends TimedAdSlot {
    public PAGAppOpenAd ad;

    /**
     * Static, so one map is shared by every AppOpenAdSlot, and each instance's constructor
     * registers it through addGateListener.
     */
    public static final LinkedHashMap counters = new LinkedHashMap();

    public AppOpenAdSlot(String adId) {
        super(adId, 1);
        addGateListener(counters);
    }

    @Override
    public final void load(AdRequest request) {
        Context context = request.getContext();
        AdShowedListener showListener = request.getAdShowedListener();
        // Shows only when an ad is cached, the inherited gates pass and loading is not paused for
        // all slots; any failed gate or a non-Activity context ends in SHOW_ERROR to the show
        // listener, if one is set.
        if (ad != null && shouldLoad() && isUnderCap() && !TimedAdSlot.loadingPaused) {
            if (context instanceof Activity) {
                if (ad != null) {
                    // The listener is attached before show so that its showed callback can clear
                    // the slot and start the next preload.
                    ad.setAdInteractionListener(new AppOpenShowListener(showListener, this, request, context));
                } else {
                    if (showListener != null) showListener.onError(ErrorCode.SHOW_ERROR);
                }
                PAGAppOpenAd show = ad;
                if (show != null) {
                    show.show((Activity) context);
                }
            } else {
                if (showListener != null) showListener.onError(ErrorCode.SHOW_ERROR);
            }
        } else {
            if (showListener != null) showListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    /**
     * Reuses the cached ad while shouldLoad holds. Otherwise it drops the ad and requests a new
     * one with a 3000 ms timeout, through the fixed test unit when ViewFinder.debugEnabled is set.
     */
    @Override
    public final void onComplete(boolean loadNext, AdRequest request) {
        AdLoaderListener loadListener = request.getAdLoaderListener();
        if (ad != null && shouldLoad()) {
            if (loadNext) {
                if (loadListener != null) loadListener.onLoaded();
                // With loadNext the cached ad is reported as loaded and then shown at once through
                // load with the same request.
                load(request);
            } else if (loadListener != null) loadListener.onLoaded();
        } else {
            // Drops the ad that failed shouldLoad so that load cannot show it while the new
            // request is in flight.
            ad = null;
            PAGAppOpenRequest request1 = new PAGAppOpenRequest();
            request1.setTimeout(3000);
            PAGAppOpenAd.loadAd(ViewFinder.debugEnabled ? "890000078" :
                            id,
                    request1,
                    new AppOpenLoadListener(this, loadListener, loadNext, request));
        }
    }
}

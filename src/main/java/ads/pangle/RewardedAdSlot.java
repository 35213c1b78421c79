/*
 * Shows and preloads a Pangle rewarded ad. onComplete either treats the slot as ready or starts an
 * SDK load, and its RewardedLoadListener stores the result in ad. load then attaches a
 * RewardedShowListener and shows the ad on an Activity. The ad field is written by the load
 * listener and read here, so showing depends on that listener having filled it.
 */
package ads.pangle;

import core.ViewFinder;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import app.ixdabex.TimedAdSlot;

import java.util.LinkedHashMap;

public final class RewardedAdSlot extends TimedAdSlot {

    public PAGRewardedAd ad;

    /**
     * Static, so every rewarded slot shares one map, and each instance's constructor registers it.
     */
    public static final LinkedHashMap counters = new LinkedHashMap();

    public RewardedAdSlot(String adId) {
        super(adId, 2);
        addGateListener(counters);
    }



    @Override
    public final void load(AdRequest request) {
        Context context = request.getContext();
        AdShowedListener showedListener = request.getAdShowedListener();
        // The gate checks shouldLoad and shouldShow but not the ad itself; a null ad is caught
        // inside and yields SHOW_ERROR.
        if (shouldLoad() && shouldShow()) {
            if (context instanceof Activity) {
                if (ad != null) {
                    // The show listener receives only the show callback and this slot, not the
                    // request or the context.
                    ad.setAdInteractionListener(new RewardedShowListener(showedListener, this));
                } else {
                    if (showedListener != null) showedListener.onError(ErrorCode.SHOW_ERROR);
                }
                // Read into a local so that the null check and the show call use the same
                // reference.
                PAGRewardedAd show = ad;
                if (show != null) {
                    show.show((Activity) context);
                }
            } else {
                if (showedListener != null) showedListener.onError(ErrorCode.SHOW_ERROR);
            }
        } else {
            if (showedListener != null) showedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    /**
     * Reuse depends on shouldShow alone. Otherwise a new load starts, using the fixed test unit
     * when ViewFinder.debugEnabled is set.
     */
    @Override
    public final void onComplete(boolean loadNext, AdRequest request) {
        AdLoaderListener loadListener = request.getAdLoaderListener();
        // Example: with loadNext true and shouldShow passing, onLoaded fires and load is called
        // with the same request, which shows whatever ad is cached.
        if (shouldShow()) {
            if (loadNext) {
                if (loadListener != null) loadListener.onLoaded();
                load(request);
            } else if (loadListener != null) loadListener.onLoaded();
        } else {
            // The ad field is not cleared before this load, and no timeout is set on the request.
            PAGRewardedRequest r = new PAGRewardedRequest();
            PAGRewardedAd.loadAd(ViewFinder.debugEnabled ? "980088192" : id, r, new RewardedLoadListener(this, loadListener, loadNext, request));
        }
    }

}

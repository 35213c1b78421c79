/*
 * Holds one AppLovin rewarded ad per slot id. onComplete loads it through
 * MaxRewardedAd.getInstance with a RewardedAdListener, and load shows it after swapping in a
 * listener tied to the show request. Both paths need an Activity context: without one, onComplete
 * reports LOADED_ERROR and load reports SHOW_ERROR. Unlike the app-open slot, a refused show
 * starts no follow-up load.
 */
package ads.mediation.adapters;

import android.app.Activity;
import android.content.Context;

import app.ixdabex.TimedAdSlot;

import com.applovin.mediation.ads.MaxRewardedAd;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.LinkedHashMap;

/**
 * AppLovin rewarded slot.
 */
public final class MaxRewardedWrapper extends TimedAdSlot {

    /**
     * Shared by every instance and handed to addGateListener in the constructor.
     */
    public static final LinkedHashMap INSTANCES = new LinkedHashMap<>();

    /**
     * Set in onComplete; RewardedAdListener nulls it only on load failure, not after a show.
     */
    public MaxRewardedAd rewardedAd;

    public MaxRewardedWrapper(String adId) {
        super(adId, 2);
        addGateListener(INSTANCES);
    }

    @Override
    public final void load(AdRequest request) {
        Context context = request.getContext();
        AdShowedListener adShowedListener = request.getAdShowedListener();
        // A show needs shouldLoad(), shouldShow() and an Activity context together; the held ad's
        // ready state is not checked, only that one is held.
        if (shouldLoad() && shouldShow() && (context instanceof Activity)) {
            MaxRewardedAd ad = rewardedAd;
            if (ad != null) {
                // The show's own request is told about this show, not the one the ad was loaded with.
                ad.setListener(new RewardedAdListener(this, false, null, request, adShowedListener));
                ad.showAd();
                return;
            } else if (adShowedListener != null) {
                adShowedListener.onError(ErrorCode.SHOW_ERROR);
                return;
            } else {
                return;
            }
        }
        if (adShowedListener != null) {
            adShowedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public final void onComplete(boolean autoShow, AdRequest request) {
        Context context = request.getContext();
        AdShowedListener adShowedListener = request.getAdShowedListener();
        AdLoaderListener loaderListener = request.getAdLoaderListener();
        // When shouldShow() is true the held ad is reused without a new load; with autoShow,
        // onLoaded comes first and then load tries the show.
        if (shouldShow()) {
            if (autoShow) {
                if (loaderListener != null) {
                    loaderListener.onLoaded();
                }
                load(request);
                return;
            } else if (loaderListener != null) {
                loaderListener.onLoaded();
                return;
            } else {
                return;
            }
        }
        if (context instanceof Activity) {
            // getInstance takes the Activity, which is why a load needs an Activity context to
            // start at all.
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(id, (Activity) context);
            // The listener is attached before loadAd, so it receives the load result, carrying
            // autoShow and this request.
            maxRewardedAd.setListener(new RewardedAdListener(this, autoShow, loaderListener, request, adShowedListener));
            rewardedAd = maxRewardedAd;
            rewardedAd.setAdReviewListener((creativeId, ad) -> { });
            MaxRewardedAd maxRewardedAd2 = rewardedAd;
            if (maxRewardedAd2 != null) {
                maxRewardedAd2.loadAd();
                return;
            }
            return;
        }
        if (loaderListener != null) {
            loaderListener.onError(ErrorCode.LOADED_ERROR);
        }
    }
}

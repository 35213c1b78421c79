/*
 * Receives AppLovin rewarded-ad callbacks for a MaxRewardedWrapper and forwards them to the
 * library's loader and show listeners. It also updates the wrapper's loaded, loadedAt and
 * rewardedAd fields and reports slot state to its handler. One instance is made for each load in
 * onComplete and another for each show in MaxRewardedWrapper.load, so the rewarded flag belongs to
 * a single show's listener. The show listener hears onAdHide with a RewardModel when
 * onUserRewarded fires, and with null when the ad is hidden before any reward.
 */
package ads.mediation.adapters;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.model.RewardModel;

import adloading.AdLoadHandler;

/**
 * AppLovin {@link MaxRewardedAdListener} for {@link com.applovin.mediation.ads.MaxRewardedAd}.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {

    public final MaxRewardedWrapper owner;
    /**
     * When true, onAdLoaded goes on to owner.load; the show-time instance passes false.
     */
    public final boolean showOnLoad;
    public final AdLoaderListener loaderListener;
    public final AdRequest request;
    public final AdShowedListener showedListener;
    /**
     * Set by onUserRewarded and read by onAdHidden, so a show rewarded before hiding does not also
     * report onAdHide(null).
     */
    public boolean rewarded;

    public RewardedAdListener(MaxRewardedWrapper owner, boolean showOnLoad,
                              AdLoaderListener loaderListener, AdRequest request,
                              AdShowedListener showedListener) {
        this.owner = owner;
        this.showOnLoad = showOnLoad;
        this.loaderListener = loaderListener;
        this.request = request;
        this.showedListener = showedListener;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure keeps rewardedAd and reports SHOW_ERROR.
        AdShowedListener adShowedListener = showedListener;
        if (adShowedListener != null) {
            adShowedListener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AdShowedListener adShowedListener = showedListener;
        if (adShowedListener != null) {
            adShowedListener.onAdShowed();
        }
        // The show listener hears onAdShowed before recordRequest runs, loaded is cleared and the
        // handler gets a null slot.
        owner.recordRequest();
        owner.loaded = false;
        AdLoadHandler adLoadHandler = owner.loadHandler;
        if (adLoadHandler != null) {
            adLoadHandler.onSlotState(null, false);
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Hiding triggers no preload; the reward arrives through onUserRewarded, and a video closed
        // before its reward tells the listener with onAdHide(null).
        if (!rewarded && showedListener != null) {
            showedListener.onAdHide(null);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        MaxRewardedWrapper owner = this.owner;
        // Both loaded and rewardedAd are cleared, then LOADED_ERROR goes to the loader listener
        // only.
        owner.loaded = false;
        owner.rewardedAd = null;
        AdLoadHandler adLoadHandler = owner.loadHandler;
        if (adLoadHandler != null) {
            adLoadHandler.onSlotState(null, false);
        }
        AdLoaderListener adLoaderListener = loaderListener;
        if (adLoaderListener != null) {
            adLoaderListener.onError(ErrorCode.LOADED_ERROR);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        long t = System.currentTimeMillis();
        MaxRewardedWrapper owner = this.owner;
        // loadedAt and loaded are set before any listener runs. With showOnLoad, onLoaded is
        // followed by owner.load with the same request, which swaps in a show-time listener before
        // showing; otherwise the handler gets the owner as the ready slot and then onLoaded fires.
        owner.loadedAt = t;
        owner.loaded = true;
        boolean showOnLoad = this.showOnLoad;
        AdLoaderListener adLoaderListener = loaderListener;
        if (showOnLoad) {
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
            }
            owner.load(request);
        } else {
            AdLoadHandler adLoadHandler = owner.loadHandler;
            if (adLoadHandler != null) {
                adLoadHandler.onSlotState(owner, false);
            }
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
            }
        }
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        rewarded = true;
        AdShowedListener adShowedListener = showedListener;
        if (adShowedListener != null) {
            // The reward's label and amount go into the RewardModel handed to onAdHide.
            String label = reward.getLabel();
            adShowedListener.onAdHide(new RewardModel(label, reward.getAmount()));
        }
    }
}

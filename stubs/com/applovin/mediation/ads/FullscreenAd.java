// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves.
// The shared part of the full-screen MAX ads: load gives a blank ad or no fill; show reports
// displayed then hidden (a rewarded ad also grants its reward in between).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandInAd;

abstract class FullscreenAd {
    final String adUnitId;
    MaxAdListener listener;
    MaxAdReviewListener reviewListener;
    private MaxAd loaded;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdReviewListener(MaxAdReviewListener listener) {
        this.reviewListener = listener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!StandInAd.fills(adUnitId)) {
                    listener.onAdLoadFailed(adUnitId, StandInAd.error(StandInAd.NO_FILL, "No Fill"));
                    return;
                }
                loaded = new StandInAd(adUnitId);
                listener.onAdLoaded(loaded);
            }
        });
    }

    public void showAd() {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                final MaxAd ad = loaded;
                if (ad == null) {
                    listener.onAdDisplayFailed(new StandInAd(adUnitId), StandInAd.error(-23, "Ad not ready"));
                    return;
                }
                loaded = null;
                listener.onAdDisplayed(ad);
                if (listener instanceof MaxRewardedAdListener) {
                    MaxRewardedAdListener rewarded = (MaxRewardedAdListener) listener;
                    rewarded.onRewardedVideoStarted(ad);
                    rewarded.onRewardedVideoCompleted(ad);
                    rewarded.onUserRewarded(ad, new MaxReward() {
                        @Override
                        public String getLabel() {
                            return "reward";
                        }

                        @Override
                        public int getAmount() {
                            return 1;
                        }
                    });
                }
                listener.onAdHidden(ad);
            }
        });
    }
}

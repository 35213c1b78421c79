// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves.
// Loads a blank native ad (or reports no fill); render puts its placeholder texts into a view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.StandInAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdReviewListener reviewListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setAdReviewListener(MaxAdReviewListener listener) {
        this.reviewListener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(final MaxNativeAdView view) {
        StandInAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!StandInAd.fills(adUnitId)) {
                    listener.onNativeAdLoadFailed(adUnitId, StandInAd.error(StandInAd.NO_FILL, "No Fill"));
                    return;
                }
                listener.onNativeAdLoaded(view, new StandInAd(adUnitId));
            }
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || ad == null) {
            return false;
        }
        view.fill("Ad", "Open");
        return true;
    }

    public void destroy(MaxAd ad) {
    }
}

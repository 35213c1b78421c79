// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves.
// A banner view: loadAd fills it with a blank banner (or reports no fill).
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInAd;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdReviewListener reviewListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setAdReviewListener(MaxAdReviewListener listener) {
        this.reviewListener = listener;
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
                listener.onAdLoaded(new StandInAd(adUnitId));
            }
        });
    }
}

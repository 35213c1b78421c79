// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// A banner view: loadAd leaves it blank and reports loaded (or no fill) to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener paidListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void loadAd(AdRequest request) {
        final String unit = adUnitId;
        StandIn.MAIN.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener == null) {
                    return;
                }
                if (StandIn.fills(unit)) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(StandIn.noFill());
                }
            }
        });
    }
}

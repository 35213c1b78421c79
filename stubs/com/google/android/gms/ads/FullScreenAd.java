// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// A full-screen ad: show reports shown, an impression (its paid event), then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    protected FullScreenContentCallback callback;
    protected OnPaidEventListener paidListener;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    protected void onShowing() {
    }

    protected void present(Activity activity) {
        final FullScreenContentCallback c = callback;
        StandIn.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (shown) {
                    if (c != null) {
                        c.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                    }
                    return;
                }
                shown = true;
                if (c != null) {
                    c.onAdShowedFullScreenContent();
                    c.onAdImpression();
                }
                if (paidListener != null) {
                    paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
                }
                onShowing();
                if (c != null) {
                    c.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}

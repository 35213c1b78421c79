// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// What the stand-in ads share: callbacks on the main thread, and the fill rule. A unit id that
// contains "nofill" never fills (error 3, no fill), so the failure path can be seen.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static boolean fills(String adUnitId) {
        return adUnitId != null && !adUnitId.contains("nofill");
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    public static <T> void load(final String adUnitId, final T ad, final AdLoadCallback<T> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (fills(adUnitId)) {
                    callback.onAdLoaded(ad);
                } else {
                    callback.onAdFailedToLoad(noFill());
                }
            }
        });
    }
}

// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves.
// What the stand-in ads have in common: a blank ad of a unit, the no-fill error, and callbacks on
// the main thread. A unit id that contains "nofill" never fills, so a test can see the failure path.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class StandInAd implements MaxAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final int NO_FILL = 204;

    private final String adUnitId;

    public StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static boolean fills(String adUnitId) {
        return adUnitId != null && !adUnitId.contains("nofill");
    }

    public static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}

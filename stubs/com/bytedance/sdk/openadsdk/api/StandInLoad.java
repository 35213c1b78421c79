// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
// Shared by the stand-in ads: a load hands a blank ad to the listener on the main thread, or
// error 20001 (no fill) for a slot id that contains "nofill" or when the SDK has not started.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class StandInLoad {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final int NO_FILL = 20001;

    private StandInLoad() {
    }

    public static <Ad> void load(final String slotId, final Ad ad, final PAGLoadListener<Ad> listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!PAGSdk.isInitSuccess()) {
                    listener.onError(NO_FILL, "sdk not initialized");
                } else if (slotId == null || slotId.contains("nofill")) {
                    listener.onError(NO_FILL, "no ad");
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}

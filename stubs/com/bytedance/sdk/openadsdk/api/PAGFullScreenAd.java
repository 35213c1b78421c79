// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
// A full-screen ad: show reports showed, then dismissed (a rewarded ad earns its reward first).
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;

public abstract class PAGFullScreenAd<L extends PAGInteractionListener> {
    protected L listener;

    public void setAdInteractionListener(L listener) {
        this.listener = listener;
    }

    protected void onShowing() {
    }

    public void show(Activity activity) {
        final L l = listener;
        StandInLoad.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                l.onAdShowed();
                onShowing();
                l.onAdDismissed();
            }
        });
    }
}

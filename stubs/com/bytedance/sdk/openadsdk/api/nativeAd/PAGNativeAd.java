// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
// A native ad: registerViewForInteraction reports it showed on the main thread.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.StandInLoad;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData data = new PAGNativeAdData();

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        StandInLoad.load(slotId, new PAGNativeAd(), listener);
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews, View dislikeView, final PAGNativeAdInteractionListener listener) {
        StandInLoad.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }
        });
    }
}

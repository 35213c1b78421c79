// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;
import com.bytedance.sdk.openadsdk.api.StandInLoad;

public class PAGInterstitialAd extends PAGFullScreenAd<PAGInterstitialAdInteractionListener> {
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        StandInLoad.load(slotId, new PAGInterstitialAd(), listener);
    }
}

// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;
import com.bytedance.sdk.openadsdk.api.StandInLoad;

public class PAGAppOpenAd extends PAGFullScreenAd<PAGAppOpenAdInteractionListener> {
    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        StandInLoad.load(slotId, new PAGAppOpenAd(), listener);
    }
}

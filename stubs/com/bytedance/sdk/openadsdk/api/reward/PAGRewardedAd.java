// Stand-in for Pangle (com.pangle.global:ads-sdk), which no registry here serves.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;
import com.bytedance.sdk.openadsdk.api.StandInLoad;

public class PAGRewardedAd extends PAGFullScreenAd<PAGRewardedAdInteractionListener> {
    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        StandInLoad.load(slotId, new PAGRewardedAd(), listener);
    }

    @Override
    protected void onShowing() {
        if (listener != null) {
            listener.onUserEarnedReward(new PAGRewardItem(1, "reward"));
        }
    }
}

package ads.pangle;

import adloading.AdLoadHandler;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.RewardModel;

/**
 * Show events of a Pangle rewarded ad: on show the caller hears onAdShowed, the show is counted
 * and the slot gives up its used ad; the earned reward reaches the caller as onAdHide with the
 * reward. (This role was folded into com.google.android.gms.common.internal.r_2, kind 23.)
 */
public final class RewardedShowListener implements PAGRewardedAdInteractionListener {
    public final AdShowedListener showListener;
    public final RewardedAdSlot slot;
    public boolean rewarded;

    public RewardedShowListener(AdShowedListener showListener, RewardedAdSlot slot) {
        this.showListener = showListener;
        this.slot = slot;
    }

    @Override
    public final void onAdShowed() {
        slot.loaded = false;
        slot.ad = null;
        if (showListener != null) {
            showListener.onAdShowed();
        }
        slot.recordRequest();
        AdLoadHandler handler = slot.loadHandler;
        if (handler != null) {
            handler.onSlotState(null, false);
        }
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem item) {
        rewarded = true;
        if (showListener != null) {
            showListener.onAdHide(new RewardModel(item.getRewardName(), item.getRewardAmount()));
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int code, String message) {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        // A video closed before its reward tells the caller with onAdHide(null).
        if (!rewarded && showListener != null) {
            showListener.onAdHide(null);
        }
    }
}

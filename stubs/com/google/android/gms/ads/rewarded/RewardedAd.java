// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// A rewarded ad: the user earns one "reward" while it is shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandIn;

public abstract class RewardedAd extends FullScreenAd {
    private OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandIn.load(adUnitId, new RewardedAd() {
        }, callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        this.rewardListener = listener;
        present(activity);
    }

    @Override
    protected void onShowing() {
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem() {
                @Override
                public String getType() {
                    return "reward";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
        }
    }
}

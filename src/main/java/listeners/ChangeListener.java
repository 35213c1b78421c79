package listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.ads.AdEventTracker;
import app.ixdabex.AdSlot;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.RewardModel;

/**
 * One listener class for several callers, chosen by kind (the shrinker merged them). Kind 0: row
 * taps of the apps with sensitive permissions; the tapped app is handed to
 * AppSensitiveDetailsActivityTQC (its static appInfo) and that screen opens. Kinds 2, 3 and 4: the
 * AdMob paid-event listeners of a banner, an interstitial and a rewarded ad; each logs the
 * impression's revenue like the native ads do (PaidEventForwarder). Kind 5: the reward listener of
 * a rewarded show; the earned reward reaches the caller as onAdHide.
 */
public final class ChangeListener implements OnItemClickListener, OnPaidEventListener, OnUserEarnedRewardListener {
    public final Object target;
    public final Object owner;
    public final int kind;

    public ChangeListener(Object target, int kind) {
        this.target = target;
        this.owner = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AppPermissionActivityTQC activity = (AppPermissionActivityTQC) this.target;
        AppSensitiveDetailsActivityTQC.appInfo = (AppInfoTQC) adapter.getItem(position);
        activity.startActivity(new Intent(activity, AppSensitiveDetailsActivityTQC.class));
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        String format;
        switch (kind) {
            case 2:
                format = "banner";
                break;
            case 3:
                format = "interstitial";
                break;
            default:
                format = "rewarded";
                break;
        }
        // The value comes in micros; for example, 2500 gives 0.0025.
        double value = (double) adValue.getValueMicros() / 1000000.0;
        Log.d("TQC-2", "adValue " + format + ": " + value);
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_unit_name", ((AdSlot) owner).id);
        bundle.putString("ad_format", format);
        bundle.putString("ad_source", "google");
        bundle.putDouble("value", value);
        bundle.putString("currency", adValue.getCurrencyCode());
        AdEventTracker.logAdImpression(bundle);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdShowedListener listener = (AdShowedListener) owner;
        if (listener != null) {
            listener.onAdHide(new RewardModel(rewardItem.getType(), rewardItem.getAmount()));
        }
    }
}

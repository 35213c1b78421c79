/*
 * Routes one activity's ad, dialog and activity-result callbacks by the integer `kind` fixed at
 * construction, casting `host` to the activity that kind serves in each callback. For kind 0, a
 * denied permission in StepActivityTQC shows a custom toast, and an ad error hides the ad
 * container of AppSensitiveDetailsActivityTQC. Other kinds drive the splash: onAdShowed marks the
 * ad as shown and onAdHide calls proceedToNext. A granted Boolean result on
 * NotificationGuideActivityTQC opens notification-access settings. A kind paired with the wrong
 * host fails with ClassCastException at the cast.
 */
package app.clean.callback;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import toast.BatteryStatsHolder;

import com.google.android.gms.internal.ads.r2_2;
import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC;
import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.StepActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;

import dialog.ResultCallback;

import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.model.RewardModel;

import app.permission.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

import app.applock2.ToastHolder;

public final class AdEventListener implements AdShowedListener, ResultCallback, ActivityResultCallback {

    /**
     * Picks the branch in every callback and so decides which concrete activity `host` must be;
     * the same number can mean different screens in different callbacks.
     */
    public final int kind;
    public final BaseAdActivity host;

    public AdEventListener(BaseAdActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onActivityResult(Object value) {
        // Kind 0 and kinds 2 and up expect a Boolean from a permission-style contract and forward
        // it; kind 1 expects an ActivityResult and a ListAppActiveTQC host.
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException if the result is a null Boolean.
                onPermissionResult(((Boolean) value).booleanValue());
                return;
            case 1:
                Intrinsics.checkNotNullParameter((ActivityResult) value, "result");
                AppInfoTQC app = ((ListAppActiveTQC) host).selectedApp;
                return;
            default:
                onPermissionResult(((Boolean) value).booleanValue());
                return;
        }
    }

    /**
     * Also reachable directly as a ResultCallback, not only through onActivityResult.
     */
    public void onPermissionResult(boolean granted) {
        switch (kind) {
            case 0:
                // Only a denial gives feedback here; a grant returns without doing anything.
                if (!granted) {
                    Toast current = ToastHolder.toast;
                    // Requires `host` to be a StepActivityTQC; any other host throws
                    // ClassCastException.
                    Context permContext = (Context) (StepActivityTQC) host;
                    String message = permContext.getString(2131952314);
                    Intrinsics.checkNotNull(message);
                    // The integer arguments are resource identifiers and values handed through
                    // unchanged; makeToast interprets them, and show is called on the Toast it
                    // returns.
                    BatteryStatsHolder.makeToast(
                                    permContext,
                                    message,
                                    2131231270,
                                    2131296261,
                                    2131231096,
                                    2131099783,
                                    2131100632,
                                    false,
                                    1600)
                            .show();
                }
                return;
            default:
                // The access request is made only after a grant; a denial falls through silently.
                if (granted) {
                    PermissionHelper.requestNotificationAccess(
                            (NotificationGuideActivityTQC) host);
                }
        }
    }

    @Override
    public void onAdHide(RewardModel rewardModel) {
        // Kind 0 ignores the hide event; other kinds hand control to the splash so it can leave
        // once the ad closes.
        switch (kind) {
            case 0:
                break;
            default:
                ((SplashActivityTQC) host).proceedToNext();
        }
    }

    @Override
    public void onAdShowed() {
        // Setting `adShown` stops AdLoadListener.onLoaded from posting another show task for this
        // splash; `launched` stays free for proceedToNext once the ad is hidden.
        switch (kind) {
            case 0:
                break;
            default:
                ((SplashActivityTQC) host).adShown = true;
        }
    }

    @Override
    public void onError(ErrorCode errorCode) {
        // Kind 0 collapses the ad slot so a failed ad leaves no empty space; other kinds only log
        // the code.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(errorCode, "code");
                r2_2 binding = ((AppSensitiveDetailsActivityTQC) host).binding;
                if (binding == null) {
                    // This call always throws when binding is still null; the following `throw
                    // null` only tells the compiler the branch ends.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.f).setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(errorCode, "code");
                Log.d("TQCBaseActivity", "onError: " + errorCode);
        }
    }
}

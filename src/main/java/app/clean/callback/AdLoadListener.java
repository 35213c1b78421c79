/*
 * Reacts to ad-load outcomes for two screens chosen by `kind`. For kind 0, a load error hides the
 * ad container on AppSensitiveDetailsActivityTQC and a successful load does nothing. For other
 * kinds it drives the splash: a NO_AD error moves on through proceedToNext. A successful load
 * posts a SplashTask unless the splash is destroyed, has already shown an ad, or has launched
 * onward. It shares the `adShown` flag with AdEventListener, which sets it.
 */
package app.clean.callback;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.r2_2;
import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC;
import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener implements AdLoaderListener {

    public final int kind;
    public final BaseAdActivity host;

    public AdLoadListener(BaseAdActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(errorCode, "code");
                r2_2 binding = ((AppSensitiveDetailsActivityTQC) host).binding;
                if (binding == null) {
                    // Throws when the binding was never assigned; `throw null` is never reached
                    // and only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) binding.f).setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(errorCode, "code");
                // Only NO_AD advances the splash from this method; any other error code leaves it
                // where it is.
                if (errorCode == ErrorCode.NO_AD) {
                    Log.d("TQCBaseActivity", "onErrorNO_AD: " + errorCode);
                    ((SplashActivityTQC) host).proceedToNext();
                }
        }
    }

    @Override
    public final void onLoaded() {
        switch (kind) {
            case 0:
                break;
            default:
                SplashActivityTQC splashActivity = (SplashActivityTQC) host;
                // No show task is queued for a destroyed screen, after an ad has already shown
                // (`adShown` is set in AdEventListener.onAdShowed) or once the splash moved on.
                if (!splashActivity.destroyed && !splashActivity.adShown && !splashActivity.launched) {
                    // Posting defers the show to a later turn of the handler's looper instead of
                    // running it inside the SDK callback; kind 1 selects the show action in
                    // SplashTask.
                    splashActivity.handler.post(new SplashTask(splashActivity, 1));
                }
        }
    }
}

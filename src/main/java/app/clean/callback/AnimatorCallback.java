/*
 * Moves a screen forward when its animation ends, with the branch picked by the type set at
 * construction. For the result activity, the end clears the lottie flag, shows the cleaned size in
 * the message text and posts message 2 to the activity's handler. For the onboarding and animation
 * fragments, the end opens the result activity once, for the security or Wi-Fi scan, and then lets
 * an ad-showing host show an ad and finish. Cancel on type 0 clears the same flag. Every other
 * callback branch only rejects a null animator through the Kotlin null check.
 */
package app.clean.callback;

import android.animation.Animator;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;

import app.clean.ui.AnimationFragment;
import app.clean.ui.OnboardingFragment;

import kotlin.jvm.internal.Intrinsics;

import gallery.hide.SizeText;

import com.zalravex.solution.phone.clean.activity.ResultActivityTQC;

import app.permission.FileSizeFormatter;

/**
 * One listener serves four targets chosen by type: 0 is the result activity, 1 the onboarding
 * fragment, 14 the clean screen and any other type the animation fragment. A target that does not match its type makes
 * the cast throw.
 */
public final class AnimatorCallback implements Animator.AnimatorListener {
    /**
     * target is the object each branch casts and acts on; type is fixed at construction and
     * chooses the branch in all four callbacks.
     */
    public final Object target; public final int type;
    public AnimatorCallback(Object target, int type){
        this.type=type; this.target=target;
    }

    public void onAnimationCancel(Animator animator) {
        switch (type){
            // Clearing lottieActive here as well as on end means a cancelled animation is not left
            // marked as still running.
            case 0: Intrinsics.checkNotNullParameter(animator,"animator"); ((CleanResultActivityTQC)target).lottieActive = false; return;
            case 1: Intrinsics.checkNotNullParameter(animator,"animator"); return;
            default: Intrinsics.checkNotNullParameter(animator,"animator"); return;
        }
    }

    public void onAnimationEnd(Animator animator) {
        switch (type){
            case 0:{
                Intrinsics.checkNotNullParameter(animator,"animator");

                CleanResultActivityTQC act = (CleanResultActivityTQC) target;
                act.lottieActive = false;
                // The formatted number and unit are joined with no space between them. The result
                // is the format argument of a string resource, and that string is then rendered as
                // HTML.
                SizeText sizeText= FileSizeFormatter.formatBytes(act.size);
                ((TextView) act.messageText.getValue()).setText(Html.fromHtml(act.getString(2131951838,
                        sizeText.text+sizeText.unit)));
                // The handler message is sent only after the text is set, so whatever the handler
                // does for message 2 finds the size already shown.
                act.handler.sendEmptyMessage(2);
                return;
            }
            case 1:{
                Intrinsics.checkNotNullParameter(animator,"animator");
                Log.d("TQC","onAnimationEnd");
                OnboardingFragment onboardingFragment = (OnboardingFragment) target;
                // hasLoaded makes the result launch happen at most once per fragment, even if the
                // end fires again.
                if (!onboardingFragment.hasLoaded) {
                    onboardingFragment.hasLoaded = true;
                    // hasLoaded is already true at this point, so a fragment that has no activity
                    // now will never open the result screen later.
                    if (onboardingFragment.getActivity() != null) {
                        FragmentActivity activity = onboardingFragment.getActivity();
                        if (activity != null) {
                            // Opens the result screen for the security scan, passing -1L as its
                            // third argument.
                            ResultActivityTQC.start(activity, FunctionType.SECURITY_SCAN, -1L);
                        }
                        FragmentActivity activity2=onboardingFragment.getActivity();
                        // Only a host that is a BaseAdActivity is told to show an ad and finish;
                        // any other host stays open under the new screen.
                        BaseAdActivity baseAdActivity=activity2 instanceof BaseAdActivity ? (BaseAdActivity) activity2 : null;
                        if(baseAdActivity!=null){
                            baseAdActivity.showAdThenFinish();
                        }
                    }
                    return;
                }
                return;
            }
            // Type 14 is the clean screen's progress pulse (JunkCleanCallback.onReset): its end
            // takes no step of its own; the scan's end moves the screen on.
            case 14: Intrinsics.checkNotNullParameter(animator,"animator"); return;
            default:{
                Intrinsics.checkNotNullParameter(animator,"animator"); AnimationFragment animationFragment = (AnimationFragment) target;
                // The same one-shot guard as the onboarding branch, kept in animationStarted; this
                // branch launches the Wi-Fi scan result instead.
                if (!animationFragment.animationStarted) {
                    animationFragment.animationStarted = true;
                    if (animationFragment.getActivity() != null) {
                        FragmentActivity activity = animationFragment.getActivity();
                        if (activity != null) {
                            ResultActivityTQC.start(activity, FunctionType.WIFI_SCAN, -1L);
                        }
                        FragmentActivity activity2=animationFragment.getActivity();
                        BaseAdActivity baseAdActivity=activity2 instanceof BaseAdActivity ? (BaseAdActivity) activity2 : null;
                        if(baseAdActivity!=null){
                            baseAdActivity.showAdThenFinish();
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    public void onAnimationRepeat(Animator animator) {
        switch (type){
            case 0: Intrinsics.checkNotNullParameter(animator,"animator"); return;
            case 1: Intrinsics.checkNotNullParameter(animator,"animator"); return;
            default: Intrinsics.checkNotNullParameter(animator,"animator"); return;
        }
    }

    public void onAnimationStart(Animator animator) {
        switch (type){
            case 0: Intrinsics.checkNotNullParameter(animator,"animator"); return;
            case 1: Intrinsics.checkNotNullParameter(animator,"animator"); return;
            default: Intrinsics.checkNotNullParameter(animator,"animator"); return;
        }
    }
}

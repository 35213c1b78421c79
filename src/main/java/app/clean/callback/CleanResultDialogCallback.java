/*
 * Answers the dialog on the clean result screen, and both buttons dismiss the dialog first. Skip
 * finishes the activity. Confirm lets the paused work carry on, through either the value animator
 * or the lottie view.
 */
package app.clean.callback;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;

import app.dialog.DialogCallback;
import app.dialog.ResultDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CleanResultDialogCallback implements DialogCallback {
    public final CleanResultActivityTQC activity; public final ResultDialog dialog;
    public CleanResultDialogCallback(ResultDialog dialog, CleanResultActivityTQC activity){
        this.dialog=dialog; this.activity=activity;
    }
    @Override public void onConfirm(){
        dialog.dismiss();
        Animator animator=activity.getAnimator();
        // A paused value animator takes priority: it is resumed and the lottie view is left alone.
        // A null or running animator falls through to the lottie view.
        if(animator!=null && animator.isPaused()){
            ValueAnimator valueAnimator = activity.getAnimator();
            Intrinsics.checkNotNull(valueAnimator);
            valueAnimator.resume(); return;
        }
        // Play the animation now, or once the view is shown
        LottieAnimationView lottieView = activity.getLottieView();
        if(lottieView.isShown()){
            lottieView.resumeAnimation();
            return;
        }
        lottieView.resumeAnimation();
    }
    @Override public void onSkip(){
        dialog.dismiss();
        // Each finish call goes to the same activity.
        activity.finish();
        activity.finish();
    }
}

/*
 * Handles the end of one numbered guide step. It shows highlightTwo, resets the title's alpha to 1
 * and its text to a string resource, writes the next step number, and pops one of three views in
 * by scaling it up over 300 ms. It then schedules either the next ProgressRunnable or, after the
 * third step, GuideAnimationRunnable's shrink. Nothing happens if the activity is finishing.
 */
package app.guide;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;

import app.runnable.ProgressRunnable;

public final class GuideStepEndListener extends AnimatorListenerAdapter {

    public static final int FIRST_STEP = 0;
    public final NotificationGuideActivityTQC activity;
    /**
     * Zero-based step that just ended; the displayed number and the next step are one more.
     */
    public final int step;

    public GuideStepEndListener(NotificationGuideActivityTQC notificationGuideActivityTQC, int i10) {
        super();
        this.activity = notificationGuideActivityTQC;
        this.step = i10;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        h_2.h(animator, "animation");
        if (!this.activity.isFinishing()) {
            ((LinearLayout) this.activity.highlightTwo.getValue()).setVisibility(0);
            // iconOne is the text that GuideAnimationRunnable step 0 faded out; its alpha is
            // restored here before new text is set.
            kotlin.Lazy titleText = this.activity.iconOne;
            ((TextView) titleText.getValue()).setAlpha(1.0f);
            ((TextView) titleText.getValue()).setText(this.activity.getString(2131952235));
            TextView textView = (TextView) this.activity.highlightThree.getValue();
            // Example: step 0 writes " 1", reveals headerText and later posts ProgressRunnable
            // with 1; step 2 writes " 3", reveals skipButton, and, since 3 exceeds 2, posts the
            // shrink runnable instead.
            int nextStep = this.step + 1;
            textView.setText(" " + nextStep);
            View view = this.step == 0 ? (View) this.activity.headerText.getValue() : this.step == 1 ? (View) this.activity.footerText.getValue() : (View) this.activity.skipButton.getValue();
            h_2.e(view);
            view.setVisibility(0);
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{Float.intBitsToFloat(1), 1.0f});
            ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{Float.intBitsToFloat(1), 1.0f});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat2);
            animatorSet.setDuration(300L);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
            // After the third step, shrink the animated view back; otherwise continue with the next step.
            if (nextStep > 2) {
                NotificationGuideActivityTQC.mainHandler.postDelayed(new GuideAnimationRunnable(this.activity, 1), 400L);
            } else {
                NotificationGuideActivityTQC.mainHandler.postDelayed(new ProgressRunnable(this.activity, nextStep, 8), 300L);
            }
        }
    }
}

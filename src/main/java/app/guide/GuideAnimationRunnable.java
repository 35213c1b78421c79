/*
 * Runs one step of the notification guide's animation chain on the activity, chosen by step. Step
 * 0 enlarges the content container while fading the title, and its end listener passes control to
 * the activity's animateStep. Step 1 shrinks the container back, and its end listener posts step 2
 * after 200 ms. Step 2, or any other value, starts the pulse animators. Steps 0 and 2 do nothing
 * once the activity is finishing; step 1 runs regardless.
 */
package app.guide;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;


public final class GuideAnimationRunnable implements Runnable {

    /**
     * 0 and 1 select the grow and shrink animations; every other value runs the pulse step.
     */
    public final int step;
    public final NotificationGuideActivityTQC activity;

    public GuideAnimationRunnable(NotificationGuideActivityTQC notificationGuideActivityTQC, int i10) {
        this.step = i10;
        this.activity = notificationGuideActivityTQC;
    }

    /** Grows the animated view while fading the title out. */
    private final void run$lambda_0() {
        NotificationGuideActivityTQC activity = this.activity;
        h_2.h(activity, "this$0");
        if (!activity.isFinishing()) {
            // Pivoting at bottom centre keeps the bottom edge fixed while scaling: with a 600×400
            // container the pivot is (300, 400), and at 1.34 the top rises by 136 px and each side
            // moves out by 102 px.
            activity.getContentContainer().setPivotX(activity.getContentContainer().getWidth() / 2);
            activity.getContentContainer().setPivotY(activity.getContentContainer().getHeight());
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(activity.getContentContainer(), View.SCALE_X, new float[]{1.0F, 1.34F});
            Animator scaleY = ObjectAnimator.ofFloat(activity.getContentContainer(), View.SCALE_Y, new float[]{1.0F, 1.34F});
            ObjectAnimator fade = ObjectAnimator.ofFloat((TextView) activity.iconOne.getValue(), View.ALPHA,
                    new float[]{1.0F, Float.intBitsToFloat(1)});
            scaleY.setInterpolator(new LinearInterpolator());
            AnimatorSet set = new AnimatorSet();
            // With kind 0, the listener calls animateStep(0, iconTwo) when this set ends, unless
            // the activity is finishing by then.
            set.addListener(new GuideFirstStepListener(activity, 0));
            set.play(scaleX).with(scaleY).with(fade);
            // The duration and interpolator set on the AnimatorSet apply to all three child
            // animators and override their own.
            set.setDuration(300L);
            set.setInterpolator(new LinearInterpolator());
            set.start();
        }
    }

    /** Shrinks the animated view back to its normal size. */
    private final void run$lambda_1() {
        int firstStep = GuideStepEndListener.FIRST_STEP;
        NotificationGuideActivityTQC activity = this.activity;
        h_2.h(activity, "this$0");
        Handler handler = NotificationGuideActivityTQC.mainHandler;
        // Uses the same bottom-centre pivot as the grow step, so the container returns to 1.0
        // along the path it grew.
        activity.getContentContainer().setPivotX(activity.getContentContainer().getWidth() / 2);
        activity.getContentContainer().setPivotY(activity.getContentContainer().getHeight());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(activity.getContentContainer(), View.SCALE_X, new float[]{1.34F, 1.0F});
        Animator scaleY = ObjectAnimator.ofFloat(activity.getContentContainer(), View.SCALE_Y, new float[]{1.34F, 1.0F});
        scaleY.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        // With kind 1, the listener posts the pulse step 200 ms after this shrink finishes.
        set.addListener(new GuideFirstStepListener(activity, 1));
        set.play(scaleX).with(scaleY);
        set.setDuration(300L);
        set.setInterpolator(new LinearInterpolator());
        set.start();
    }

    /** Starts the icon animations, the last four delayed. */
    private final void run$lambda_2() {
        int firstStep = GuideFirstStepListener.FIRST_STEP;
        NotificationGuideActivityTQC activity = this.activity;
        h_2.h(activity, "this$0");
        if (!activity.isFinishing()) {
            activity.createPulseAnimator((ImageView) activity.actionButton.getValue(), 0L).start();
            activity.createPulseAnimator((ImageView) activity.stepOneText.getValue(), 0L).start();
            activity.createPulseAnimator((ImageView) activity.stepTwoText.getValue(), 0L).start();
            activity.createPulseAnimator((ImageView) activity.stepThreeText.getValue(), 800L).start();
            activity.createPulseAnimator((ImageView) activity.stepFourText.getValue(), 800L).start();
            activity.createPulseAnimator((ImageView) activity.stepFiveText.getValue(), 800L).start();
            activity.createPulseAnimator((ImageView) activity.highlightOne.getValue(), 800L).start();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs on the thread of NotificationGuideActivityTQC.mainHandler, through which each step
        // is posted.
        switch (this.step) {
            case 0:
                run$lambda_0();
                break;
            case 1:
                run$lambda_1();
                break;
            default:
                run$lambda_2();
                break;
        }
    }
}

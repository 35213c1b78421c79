/*
 * Continues the guide's animation chain when an AnimatorSet from GuideAnimationRunnable ends. Step
 * 0 follows the grow animation and hands iconTwo to the activity's animateStep with 0. Any other
 * step follows the shrink animation and posts GuideAnimationRunnable step 2 to the main handler
 * 200 ms later. Both skip their action if the activity is finishing.
 */
package app.guide;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;


public final class GuideFirstStepListener extends AnimatorListenerAdapter {

    public static final int FIRST_STEP = 0;
    public final int step;
    public final NotificationGuideActivityTQC activity;

    public GuideFirstStepListener(NotificationGuideActivityTQC notificationGuideActivityTQC, int i10) {
        super();
        this.step = i10;
        this.activity = notificationGuideActivityTQC;
    }

    private final void onAnimationEnd$lambda_0(Animator animator) {
        h_2.h(animator, "animation");
        super.onAnimationEnd(animator);
        // Checked at end time because the set runs for 300 ms after being attached, and the
        // activity may be closing by then.
        if (!this.activity.isFinishing()) {
            this.activity.animateStep(0, (ImageView) this.activity.iconTwo.getValue());
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.step) {
            case 0:
                onAnimationEnd$lambda_0(animator);
                break;
            default:
                h_2.h(animator, "animation");
                if (!this.activity.isFinishing()) {
                    NotificationGuideActivityTQC notificationGuideActivityTQC = this.activity;
                    NotificationGuideActivityTQC.mainHandler.postDelayed(new GuideAnimationRunnable(notificationGuideActivityTQC, 2), 200L);
                    break;
                }
                break;
        }
    }
}

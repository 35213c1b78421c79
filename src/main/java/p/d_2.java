package p;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;

/**
 * Animator listener; kind selects the owner. Kind 15 serves CleanResultActivityTQC: when the
 * count-up ends (not when it is cancelled) the progress views give way to the result lottie,
 * whose end writes the freed size and opens the outcome screen.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;
    public boolean cancelled;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.kind == 15 && !this.cancelled) {
            CleanResultActivityTQC activity = (CleanResultActivityTQC) this.target;
            if (!activity.finished) {
                activity.showNoResult();
            }
        }
    }
}

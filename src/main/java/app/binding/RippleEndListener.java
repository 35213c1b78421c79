package app.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.circles.CircleRippleView;

/**
 * Drops a finished burst from the overlay that draws it, so the overlay stops redrawing it.
 */
public final class RippleEndListener extends AnimatorListenerAdapter {
    public final CircleRippleView view;
    public final int kind;

    public RippleEndListener(CircleRippleView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.getCircles().remove(animation);
        view.invalidate();
    }
}

package app.ui.anim;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Random;

/**
 * Shakes a row sideways and up and down while its clear animation starts, a little each frame.
 */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final Random random = new Random();

    public RippleUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.setTranslationX((random.nextFloat() - 0.5f) * view.getWidth() * 0.05f);
        view.setTranslationY((random.nextFloat() - 0.5f) * view.getHeight() * 0.05f);
    }
}

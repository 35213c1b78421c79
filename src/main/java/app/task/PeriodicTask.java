package app.task;

import android.animation.ValueAnimator;

import app.clean.ui.LoadingFragment;

import com.wenhui.shimmerimageview.ShimmerImageView;

/**
 * Step posted to a view, chosen by kind. Kind 14 (posted by LoadingFragment once its image view is
 * laid out): the light band sweeps across the antivirus scan's picture, over and over, until the
 * view leaves the screen.
 */
public final class PeriodicTask implements Runnable {
    public final Object target;
    public final int kind;

    public PeriodicTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
            default: {
                LoadingFragment fragment = (LoadingFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                ShimmerImageView imageView = (ShimmerImageView) fragment.binding.imageView;
                int width = imageView.getWidth();
                // The band starts off the left edge and ends a band's width past the right one.
                ValueAnimator animator = ValueAnimator.ofInt(0, width + width / 3);
                animator.setDuration(1500L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(animation -> {
                    if (!imageView.isAttachedToWindow()) {
                        animation.cancel();
                        return;
                    }
                    imageView.i = (Integer) animation.getAnimatedValue();
                    imageView.invalidate();
                });
                animator.start();
                return;
            }
        }
    }
}

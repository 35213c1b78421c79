package app.task;

import app.clean.ui.LoadingFragment;

import com.wenhui.shimmerimageview.ShimmerImageView;

/**
 * Step posted to a view, chosen by kind. Kind 14 (posted by LoadingFragment once its image view is
 * laid out): the light band sweeps across the antivirus scan's picture, over and over, until the
 * fragment's view is destroyed.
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
                // The sweep repeats until onDestroyView ends it with c().
                ((ShimmerImageView) fragment.binding.imageView).a();
                return;
            }
        }
    }
}

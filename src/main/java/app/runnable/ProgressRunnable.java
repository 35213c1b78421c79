package app.runnable;

import android.widget.TextView;

import app.clean.ui.HomeFragment;

import databinding.FragmentBinding;

/**
 * Shows a measured percentage on the main thread. Kind 7: the home page's storage-used percent, as
 * the wave's water level and as the number beside it.
 */
public final class ProgressRunnable implements Runnable {
    public final Object owner;
    public final int percent;
    public final int kind;

    public ProgressRunnable(Object owner, int percent, int kind) {
        this.owner = owner;
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 7) {
            HomeFragment home = (HomeFragment) this.owner;
            // The page may have lost its views while the storage was measured off the main thread.
            if (home.getView() == null) {
                return;
            }
            FragmentBinding binding = home.binding;
            binding.waveView.setProgress(this.percent);
            ((TextView) binding.percentText).setText(String.valueOf(this.percent));
        }
    }
}

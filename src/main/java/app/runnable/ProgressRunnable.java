package app.runnable;

import android.widget.ImageView;

import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;

import android.widget.TextView;

import app.clean.ui.HomeFragment;

import databinding.FragmentBinding;

/**
 * Shows a measured percentage on the main thread. Kind 7: the home page's storage-used percent, as
 * the wave's water level and as the number beside it. Kind 8: the notification guide's next step
 * (percent holds the step), whose icon is the second or third step icon.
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
        if (this.kind == 8) {
            NotificationGuideActivityTQC guide = (NotificationGuideActivityTQC) this.owner;
            if (!guide.isFinishing()) {
                guide.animateStep(this.percent, (ImageView) (this.percent == 1 ? guide.iconThree : guide.titleText).getValue());
            }
            return;
        }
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

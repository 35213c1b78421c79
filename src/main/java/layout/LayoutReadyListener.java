package layout;

import android.view.ViewTreeObserver;

import app.guide.GuideAnimationRunnable;

import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;

/**
 * Starts the guide animation once the guide's first layout pass has measured its views (the step
 * offsets need the icon heights), and only once: it removes itself.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NotificationGuideActivityTQC activity;
    public final int kind;

    public LayoutReadyListener(NotificationGuideActivityTQC activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        activity.getContentContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        NotificationGuideActivityTQC.mainHandler.postDelayed(new GuideAnimationRunnable(activity, 0), 300L);
    }
}

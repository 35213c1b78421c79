package t2;

import android.os.CountDownTimer;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC;

/**
 * The splash screen's time limit: each tick moves the loading bar on, and when the time is up the
 * splash goes on by itself, whether or not the ad SDK, the app init or the splash ad answered.
 */
public final class LoadingCountDown extends CountDownTimer {
    /** The longest the loading screen waits, in ms. */
    public static final long DURATION = 10000L;

    public final SplashActivityTQC activity;

    public LoadingCountDown(SplashActivityTQC activity) {
        super(DURATION, 100L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int progress = (int) ((DURATION - millisUntilFinished) * 100L / DURATION);
        ((LinearProgressIndicator) this.activity.binding.progressIndicator).setProgress(progress);
    }

    @Override
    public final void onFinish() {
        ((LinearProgressIndicator) this.activity.binding.progressIndicator).setProgress(100);
        this.activity.proceedToNext();
    }
}

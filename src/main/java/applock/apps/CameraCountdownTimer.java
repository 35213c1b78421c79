package applock.apps;

import android.os.CountDownTimer;

import prefs.AppPrefs;

/**
 * CountDownTimer that reports remaining seconds and completion to the shared [CountdownListener].
 */
public final class CameraCountdownTimer extends CountDownTimer {


    @Override
    public void onFinish() {
        CountdownListener countdownListener = AppPrefs.countdownListener;
        if (countdownListener != null) {
            countdownListener.onDone();
        }
        // Cleared even when no listener is set, and only after onDone has run.
        AppPrefs.timerRunning = false;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        CountdownListener countdownListener = AppPrefs.countdownListener;
        if (countdownListener != null) {
            // Integer division truncates: 2999 ms left reports 2.
            countdownListener.onTick(millisUntilFinished / 1000);
        }
    }

    public CameraCountdownTimer(final long millisInFuture, long interval) {
        super(millisInFuture, interval);
    }

}

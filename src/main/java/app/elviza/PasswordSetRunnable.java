/*
 * Runs one of two delayed actions for the password set screen, chosen by the action code fixed at
 * construction. Action 0 clears the pattern pad and returns it to display mode 0. Other actions
 * give one short vibration when the device has a vibrator. Both read the activity's fields at run
 * time, so views or a vibrator set up after construction are still picked up.
 */
package app.elviza;

import android.os.Vibrator;

import com.zalravex.solution.phone.clean.elviza.activity.ElviZaPassWordSetActivityTQC;
import com.zalravex.solution.phone.clean.elviza.view.PatternLockViewTQC;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordSetRunnable implements Runnable {
    public final int action;
    public final ElviZaPassWordSetActivityTQC activity;

    public PasswordSetRunnable(ElviZaPassWordSetActivityTQC elviZaPassWordSetActivityTQC, int i) {
        this.action = i;
        this.activity = elviZaPassWordSetActivityTQC;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ElviZaPassWordSetActivityTQC elviZaPassWordSetActivityTQC = this.activity;
        switch (i) {
            case 0:
                int i2 = ElviZaPassWordSetActivityTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(elviZaPassWordSetActivityTQC, "this$0");
                PatternLockViewTQC patternLockViewTQC = elviZaPassWordSetActivityTQC.patternLockView;
                Intrinsics.checkNotNull(patternLockViewTQC);
                // The drawn cells are cleared before reset, so the redraw shows an empty pad.
                patternLockViewTQC.pattern.clear();
                patternLockViewTQC.reset();
                // Mode 0 undoes the mode 1 that the pattern callback sets on a wrong drawing.
                patternLockViewTQC.displayMode = 0;
                patternLockViewTQC.invalidate();
                break;
            default:
                int i3 = ElviZaPassWordSetActivityTQC.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(elviZaPassWordSetActivityTQC, "this$0");
                // Both the hasVibrator flag and a non-null vibrator are needed; if either is
                // missing, run does nothing.
                if (elviZaPassWordSetActivityTQC.hasVibrator) {
                    Vibrator vibrator = elviZaPassWordSetActivityTQC.vibrator;
                    if (vibrator != null) {
                        // Any vibration still running is cancelled first, so repeated errors
                        // restart one buzz instead of overlapping.
                        vibrator.cancel();
                        Vibrator vibrator2 = elviZaPassWordSetActivityTQC.vibrator;
                        Intrinsics.checkNotNull(vibrator2);
                        // The duration is in milliseconds: 300 gives a buzz of about a third of a
                        // second.
                        vibrator2.vibrate(300L);
                        break;
                    }
                }
                break;
        }
    }
}

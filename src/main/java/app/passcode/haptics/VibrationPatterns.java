package app.passcode.haptics;

import android.os.VibrationEffect;

/**
 * Vibration played when a PIN is wrong.
 */
public final class VibrationPatterns {
    private VibrationPatterns() {
    }

    /** One long buzz of 500 ms, as the pre-Oreo fallback vibrate(500). */
    public static VibrationEffect longPattern() {
        return VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}

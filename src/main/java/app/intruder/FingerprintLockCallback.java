/*
 * Drives the lock screen's fingerprint icons and fallback input from fingerprint results and from
 * a lockout countdown, all through the held LockActivityTQC. Each result first picks the icon on
 * the visible panel: the primary one when primaryPanel is VISIBLE, the secondary one otherwise. It
 * then sets that icon's state: OFF on cancel, binder death or timeout, ERROR on a failed read, and
 * SUCCESS on a match. Failed reads raise a static count in AppPrefs that starts the countdown, and
 * the activity's own count that triggers an intruder photo. onStart, onTick and onDone hide the
 * fallback views while a wait is shown, display the remaining count, and bring the fallback back.
 * Every method reads binding afresh and throws if it is null, so calls only work once the activity
 * has set it.
 */
package app.intruder;

import x8.h_2;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.zalravex.solution.phone.clean.applocktqc.R;
import com.zalravex.solution.phone.clean.applocktqc.activity.LockActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.views.FingerPrintViewTQC;

import binding.LayoutBinding;
import applock.apps.CameraCountdownTimer;
import applock.apps.CountdownListener;
import applock.apps.IntruderCamera;
import applock.apps.IntruderPhotoStore;
import app.fingerprint.FingerprintCallback;
import app.applock2.FingerprintState;
import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no state of its own; every callback works on lockActivity's views and fields and on static
 * fields of AppPrefs.
 */
public final class FingerprintLockCallback implements FingerprintCallback, CountdownListener {
    /**
     * The activity whose binding, attempt counters and handlers every callback uses; it is set
     * once in the constructor.
     */
    public final LockActivityTQC lockActivity;

    public FingerprintLockCallback(LockActivityTQC lockActivityTQC) {
        this.lockActivity = lockActivityTQC;
    }

    /**
     * Leaves the icon OFF on whichever panel is showing. The test compares with 0, View.VISIBLE,
     * so a primary panel that is INVISIBLE or GONE sends the state to the secondary icon.
     */
    @Override
    public final void onCancelled() {
        LockActivityTQC lockActivityTQC = this.lockActivity;
        LayoutBinding layoutBinding = lockActivityTQC.binding;
        if (layoutBinding == null) {
            // The binding check is repeated before every access in this class; a null binding
            // never reaches view code because each such branch ends by throwing.
            h_2.s("binding");
            throw null;
        } else if (((ConstraintLayout) layoutBinding.primaryPanel).getVisibility() == 0) {
            LayoutBinding layoutBinding2 = lockActivityTQC.binding;
            if (layoutBinding2 != null) {
                ((FingerPrintViewTQC) layoutBinding2.primaryFingerprint).setState(FingerprintState.OFF);
            } else {
                h_2.s("binding");
                throw null;
            }
        } else {
            LayoutBinding layoutBinding3 = lockActivityTQC.binding;
            if (layoutBinding3 != null) {
                ((FingerPrintViewTQC) layoutBinding3.secondaryFingerprint).setState(FingerprintState.OFF);
            } else {
                h_2.s("binding");
                throw null;
            }
        }
    }

    /**
     * Undoes what onStart hides. Fingerprint-only mode shows fallbackFrame, any other mode shows
     * fallbackPanel, and then the secondary icon's visibility is decided again.
     */
    @Override
    public final void onDone() {
        LockActivityTQC lockActivityTQC = this.lockActivity;
        if (lockActivityTQC.isFingerprintOnlyMode()) {
            LayoutBinding layoutBinding = lockActivityTQC.binding;
            if (layoutBinding == null) {
                h_2.s("binding");
                throw null;
            }
            ((FrameLayout) layoutBinding.fallbackFrame).setVisibility(0);
        } else {
            LayoutBinding layoutBinding2 = lockActivityTQC.binding;
            if (layoutBinding2 == null) {
                h_2.s("binding");
                throw null;
            }
            ((ConstraintLayout) layoutBinding2.fallbackPanel).setVisibility(0);
        }
        LayoutBinding layoutBinding3 = lockActivityTQC.binding;
        if (layoutBinding3 == null) {
            h_2.s("binding");
            throw null;
        }
        FingerPrintViewTQC fingerPrintViewTQC = (FingerPrintViewTQC) layoutBinding3.secondaryFingerprint;
        // Show the fingerprint icon only if the hardware is usable and the user enabled it
        androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(lockActivityTQC);
        // Starts at VISIBLE (0) and drops to INVISIBLE (4), which keeps the icon's space in the
        // layout. For example, hardware present with fingerprints enrolled but
        // is_enable_finger_print false gives 4.
        int visibility = 0;
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            // Reloads the package-named private preferences and overwrites the static
            // AppPrefs.prefs and AppPrefs.editor as a side effect, so later readers of those
            // fields see this file. A missing key counts as enabled.
            SharedPreferences sharedPreferences = lockActivityTQC.getSharedPreferences(lockActivityTQC.getPackageName(), 0);
            AppPrefs.prefs = sharedPreferences;
            AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            SharedPreferences prefs = AppPrefs.prefs;
            h_2.e(prefs);
            if (!prefs.getBoolean("is_enable_finger_print", true)) {
                visibility = 4;
            }
        } else {
            visibility = 4;
        }
        fingerPrintViewTQC.setVisibility(visibility);
    }

    /**
     * Handled the same as onCancelled: the icon on the visible panel goes OFF, and nothing is
     * scheduled.
     */
    @Override
    public final void onBinderDied() {
        LockActivityTQC lockActivityTQC = this.lockActivity;
        LayoutBinding layoutBinding = lockActivityTQC.binding;
        if (layoutBinding == null) {
            h_2.s("binding");
            throw null;
        } else if (((ConstraintLayout) layoutBinding.primaryPanel).getVisibility() == 0) {
            LayoutBinding layoutBinding2 = lockActivityTQC.binding;
            if (layoutBinding2 != null) {
                ((FingerPrintViewTQC) layoutBinding2.primaryFingerprint).setState(FingerprintState.OFF);
            } else {
                h_2.s("binding");
                throw null;
            }
        } else {
            LayoutBinding layoutBinding3 = lockActivityTQC.binding;
            if (layoutBinding3 != null) {
                ((FingerPrintViewTQC) layoutBinding3.secondaryFingerprint).setState(FingerprintState.OFF);
            } else {
                h_2.s("binding");
                throw null;
            }
        }
    }

    /**
     * code, helpCode and message are never read, so every event counts as exactly one failure.
     */
    @Override
    public final void onEvent(int code, int helpCode, String message) {
        // failCount is static and is not cleared here, so failures add up across calls and
        // instances; for example, six earlier failures make this call the seventh.
        int failures = AppPrefs.failCount + 1;
        AppPrefs.failCount = failures;
        // After 7 failures start a 30 second lockout countdown
        if (failures >= 7 && !AppPrefs.timerRunning) {
            // The timer gets 30000 ms in total and 1000 ms per tick. timerRunning is set right
            // after, so while it stays true the 8th, 9th and later failures start no second timer.
            new CameraCountdownTimer(30000, 1000).start();
            AppPrefs.timerRunning = true;
            // The listener stored in AppPrefs is told onStart at once; when none is set, nothing
            // is notified.
            CountdownListener listener = AppPrefs.countdownListener;
            if (listener != null) {
                listener.onStart();
            }
        }
        LockActivityTQC lockActivityTQC = this.lockActivity;
        // The activity's own counter is separate from failCount and is compared with maxAttempts,
        // read through getValue and cast via Number.
        lockActivityTQC.failedAttempts++;
        int intValue = ((Number) lockActivityTQC.maxAttempts.getValue()).intValue();
        // Once the counter reaches the maximum, and only while fingerprint listening is active,
        // every further failure takes a picture into a file made by IntruderPhotoStore. With a
        // maximum of 3, failures 3, 4 and 5 each take one.
        if (lockActivityTQC.failedAttempts >= intValue && lockActivityTQC.isFingerprintListening()) {
            ((IntruderCamera) lockActivityTQC.fingerprintAuth.getValue()).takePicture(IntruderPhotoStore.createIntruderPhotoFile(lockActivityTQC));
        }
        // The visible panel's icon shows ERROR. One second later, action 0 of LockActionRunnable,
        // posted on the secondaryLock handler, sets it back to ON.
        LayoutBinding layoutBinding = lockActivityTQC.binding;
        if (layoutBinding == null) {
            h_2.s("binding");
            throw null;
        } else if (((ConstraintLayout) layoutBinding.primaryPanel).getVisibility() == 0) {
            LayoutBinding layoutBinding2 = lockActivityTQC.binding;
            if (layoutBinding2 != null) {
                ((FingerPrintViewTQC) layoutBinding2.primaryFingerprint).setState(FingerprintState.ERROR);
            } else {
                h_2.s("binding");
                throw null;
            }
        } else {
            LayoutBinding layoutBinding3 = lockActivityTQC.binding;
            if (layoutBinding3 != null) {
                ((FingerPrintViewTQC) layoutBinding3.secondaryFingerprint).setState(FingerprintState.ERROR);
            } else {
                h_2.s("binding");
                throw null;
            }
        }
        ((Handler) lockActivityTQC.secondaryLock.getValue()).postDelayed(new LockActionRunnable(lockActivityTQC, 0), 1000L);
    }

    /**
     * Hides both fallback views with GONE (8), which removes them from the layout; onDone shows
     * one of them again.
     */
    @Override
    public final void onStart() {
        LockActivityTQC lockActivityTQC = this.lockActivity;
        LayoutBinding layoutBinding = lockActivityTQC.binding;
        if (layoutBinding == null) {
            h_2.s("binding");
            throw null;
        }
        ((FrameLayout) layoutBinding.fallbackFrame).setVisibility(8);
        LayoutBinding layoutBinding2 = lockActivityTQC.binding;
        if (layoutBinding2 != null) {
            ((ConstraintLayout) layoutBinding2.fallbackPanel).setVisibility(8);
        } else {
            h_2.s("binding");
            throw null;
        }
    }

    /**
     * Marks the visible icon SUCCESS. After 500 ms, action 1 of LockActionRunnable resets
     * attempts, reports success and finishes the activity, so the SUCCESS state is on screen
     * before the activity closes.
     */
    @Override
    public final void onSuccess(FingerprintManager.CryptoObject cryptoObject) {
        LockActivityTQC lockActivityTQC = this.lockActivity;
        LayoutBinding layoutBinding = lockActivityTQC.binding;
        if (layoutBinding == null) {
            h_2.s("binding");
            throw null;
        } else if (((ConstraintLayout) layoutBinding.primaryPanel).getVisibility() == 0) {
            LayoutBinding layoutBinding2 = lockActivityTQC.binding;
            if (layoutBinding2 != null) {
                ((FingerPrintViewTQC) layoutBinding2.primaryFingerprint).setState(FingerprintState.SUCCESS);
            } else {
                h_2.s("binding");
                throw null;
            }
        } else {
            LayoutBinding layoutBinding3 = lockActivityTQC.binding;
            if (layoutBinding3 != null) {
                ((FingerPrintViewTQC) layoutBinding3.secondaryFingerprint).setState(FingerprintState.SUCCESS);
            } else {
                h_2.s("binding");
                throw null;
            }
        }
        ((Handler) lockActivityTQC.secondaryLock.getValue()).postDelayed(new LockActionRunnable(lockActivityTQC, 1), 500L);
    }

    /**
     * A positive value shows the wait message and keeps the fallback views and the secondary icon
     * hidden. Zero or less ends the wait by rebuilding the layout and deciding the secondary icon
     * again.
     */
    @Override
    public final void onTick(long remaining) {
        LockActivityTQC lockActivityTQC = this.lockActivity;
        if (remaining > 0) {
            String string = lockActivityTQC.getString(R.string.try_again_after);
            h_2.g(string, "getString(...)");
            String valueOf = String.valueOf(remaining);
            // The text is the try_again_after string, a space, the number, a space, then the
            // text_seconds string.
            String text = string + " " + valueOf + " " + lockActivityTQC.getString(R.string.text_seconds);
            // The red span starts at the space after the prefix and ends after the number. With a
            // 15-character prefix and remaining 12, it covers indexes 15 to 17, " 12". Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text added at either edge stays uncoloured.
            Spannable newSpannable = new SpannableString(text);
            // Highlight the remaining time in red
            newSpannable.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(lockActivityTQC.getResources(), R.color.colorRed, null)), string.length(), string.length() + valueOf.length() + 1, 33);
            LayoutBinding layoutBinding = lockActivityTQC.binding;
            if (layoutBinding == null) {
                h_2.s("binding");
                throw null;
            }
            ((AppCompatTextView) layoutBinding.hintText).setText(newSpannable, TextView.BufferType.SPANNABLE);
            LayoutBinding layoutBinding2 = lockActivityTQC.binding;
            if (layoutBinding2 == null) {
                h_2.s("binding");
                throw null;
            }
            // This runs on every tick; the checks skip setVisibility when a view is already GONE
            // and re-hide anything shown during the wait.
            if (((FrameLayout) layoutBinding2.fallbackFrame).getVisibility() != 8) {
                LayoutBinding layoutBinding3 = lockActivityTQC.binding;
                if (layoutBinding3 == null) {
                    h_2.s("binding");
                    throw null;
                }
                ((FrameLayout) layoutBinding3.fallbackFrame).setVisibility(8);
            }
            LayoutBinding layoutBinding4 = lockActivityTQC.binding;
            if (layoutBinding4 == null) {
                h_2.s("binding");
                throw null;
            }
            if (((ConstraintLayout) layoutBinding4.fallbackPanel).getVisibility() != 8) {
                LayoutBinding layoutBinding5 = lockActivityTQC.binding;
                if (layoutBinding5 == null) {
                    h_2.s("binding");
                    throw null;
                }
                ((ConstraintLayout) layoutBinding5.fallbackPanel).setVisibility(8);
            }
            LayoutBinding layoutBinding6 = lockActivityTQC.binding;
            if (layoutBinding6 == null) {
                h_2.s("binding");
                throw null;
            }
            // The secondary icon is hidden with INVISIBLE (4), not GONE, so it keeps its space in
            // the layout.
            if (((FingerPrintViewTQC) layoutBinding6.secondaryFingerprint).getVisibility() != 4) {
                LayoutBinding layoutBinding7 = lockActivityTQC.binding;
                if (layoutBinding7 == null) {
                    h_2.s("binding");
                    throw null;
                }
                ((FingerPrintViewTQC) layoutBinding7.secondaryFingerprint).setVisibility(4);
            }
        } else {
            // updateLockLayout runs first, and only then is the secondary icon's visibility
            // recomputed.
            lockActivityTQC.updateLockLayout();
            LayoutBinding layoutBinding8 = lockActivityTQC.binding;
            if (layoutBinding8 == null) {
                h_2.s("binding");
                throw null;
            }
            FingerPrintViewTQC fingerPrintViewTQC = (FingerPrintViewTQC) layoutBinding8.secondaryFingerprint;
            h_2.h(lockActivityTQC, "<this>");
            androidx.core.hardware.fingerprint.FingerprintManagerCompat d = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(lockActivityTQC);
            // Here the default is INVISIBLE and only a passing test makes it VISIBLE. Checked case
            // by case, the result matches onDone: visible only with hardware, enrolled
            // fingerprints and the preference on.
            int visibility = 4;
            if (d.isHardwareDetected() && d.hasEnrolledFingerprints()) {
                // Like onDone, this reassigns AppPrefs.prefs and AppPrefs.editor on every call.
                SharedPreferences sharedPreferences = lockActivityTQC.getSharedPreferences(lockActivityTQC.getPackageName(), 0);
                AppPrefs.prefs = sharedPreferences;
                AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                SharedPreferences prefs = AppPrefs.prefs;
                h_2.e(prefs);
                if (prefs.getBoolean("is_enable_finger_print", true)) {
                    visibility = 0;
                }
            }
            fingerPrintViewTQC.setVisibility(visibility);
        }
    }

    @Override
    public final void onTimeout() {
        LockActivityTQC lockActivityTQC = this.lockActivity;
        LayoutBinding layoutBinding = lockActivityTQC.binding;
        if (layoutBinding == null) {
            h_2.s("binding");
            throw null;
        } else if (((ConstraintLayout) layoutBinding.primaryPanel).getVisibility() == 0) {
            LayoutBinding layoutBinding2 = lockActivityTQC.binding;
            if (layoutBinding2 != null) {
                ((FingerPrintViewTQC) layoutBinding2.primaryFingerprint).setState(FingerprintState.OFF);
            } else {
                h_2.s("binding");
                throw null;
            }
        } else {
            LayoutBinding layoutBinding3 = lockActivityTQC.binding;
            if (layoutBinding3 != null) {
                ((FingerPrintViewTQC) layoutBinding3.secondaryFingerprint).setState(FingerprintState.OFF);
            } else {
                h_2.s("binding");
                throw null;
            }
        }
    }
}

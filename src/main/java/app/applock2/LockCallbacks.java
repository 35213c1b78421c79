/*
 * Routes fingerprint results and the wrong-attempt lockout countdown to the lock overlay's views.
 * Fingerprint outcomes set the state of whichever fingerprint view is active: the large one inside
 * fingerprintLayout when that is visible, otherwise the small finger icon. onStart, onTick and
 * onDone hide the PIN or pattern input during a lockout and restore it afterwards. onEvent counts
 * each failure in two counters. The static counter in AppPrefs starts the 30-second countdown, and
 * the overlay's own counter triggers an intruder photo. Before reading any preference, these
 * methods reload the static AppPrefs.prefs and editor from the package-named preferences file.
 */
package app.applock2;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;
import com.zalravex.solution.phone.clean.applocktqc.views.FingerPrintViewTQC;

import app.fingerprint.FingerprintCallback;

import applock.apps.CameraCountdownTimer;
import applock.apps.CountdownListener;
import applock.apps.IntruderPhotoStore;

import databinding.LayoutBinding;

import prefs.AppPrefs;

public final class LockCallbacks implements FingerprintCallback, CountdownListener {
    /**
     * Overlay whose binding, handler, flags and failure counter every callback uses.
     */
    public final LockOverlayView owner;
    /**
     * The lock service passed in, used for strings, colours, the fingerprint manager and
     * preferences.
     */
    public final Context context;

    public LockCallbacks(AppLockServiceTQC appLockServiceTQC, LockOverlayView lockOverlayView) {
        this.owner = lockOverlayView;
        this.context = appLockServiceTQC;
    }

    @Override
    public final void onCancelled() {
        LockOverlayView lockOverlayView = this.owner;
        FingerPrintViewTQC fingerPrintView;
        LayoutBinding layoutBinding = lockOverlayView.binding;
        // On cancellation the active fingerprint view goes back to OFF; visibility 0 is VISIBLE.
        if (((ConstraintLayout) layoutBinding.fingerprintLayout).getVisibility() == 0) {
            LayoutBinding layoutBinding3 = lockOverlayView.binding;
            fingerPrintView = (FingerPrintViewTQC) layoutBinding3.fingerprint;
        } else {
            LayoutBinding layoutBinding5 = lockOverlayView.binding;
            fingerPrintView = (FingerPrintViewTQC) layoutBinding5.finger;
        }
        fingerPrintView.setState(FingerprintState.OFF);
    }

    /**
     * At lockout start both inputs are set to 8 (GONE), so neither a PIN nor a pattern can be
     * entered while the countdown runs.
     */
    @Override
    public final void onStart() {
        LockOverlayView lockOverlayView = this.owner;
        LayoutBinding layoutBinding = lockOverlayView.binding;
        FrameLayout frmPin = (FrameLayout) layoutBinding.frmPin;
        frmPin.setVisibility(8);
        LayoutBinding layoutBinding2 = lockOverlayView.binding;
        ConstraintLayout pattern = (ConstraintLayout) layoutBinding2.pattern;
        pattern.setVisibility(8);
    }

    /**
     * A positive j shows the message and keeps the inputs hidden; zero or a negative value falls
     * through to restore the screen.
     */
    @Override
    public final void onTick(long j) {
        LockOverlayView lockOverlayView = this.owner;
        Context context = this.context;
        if (j > 0) {
            // Show the remaining lockout seconds, with the number coloured
            String str = context.getString(R.string.prevent_wrong_attemp_to_log_in) + " " + j + " " + context.getString(R.string.seconds_left);
            Spannable text = new SpannableString(str);
            // The span starts right after the prefix and covers the space plus the digits: with a
            // prefix of length 10 and j = 25 it runs from 10 to 13. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            text.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), R.color.colorRed, null)), context.getString(R.string.prevent_wrong_attemp_to_log_in).length(), context.getString(R.string.prevent_wrong_attemp_to_log_in).length() + String.valueOf(j).length() + 1, 33);
            LayoutBinding layoutBinding = lockOverlayView.binding;
            ((AppCompatTextView) layoutBinding.tvCountdown).setText(text, TextView.BufferType.SPANNABLE);
            LayoutBinding layoutBinding2 = lockOverlayView.binding;
            FrameLayout frmPin2 = (FrameLayout) layoutBinding2.frmPin;
            // Every tick hides the inputs again, checking first so that setVisibility runs only on
            // a change.
            if (frmPin2.getVisibility() != 8) {
                LayoutBinding layoutBinding3 = lockOverlayView.binding;
                ((FrameLayout) layoutBinding3.frmPin).setVisibility(8);
            }
            LayoutBinding layoutBinding4 = lockOverlayView.binding;
            ConstraintLayout pattern2 = (ConstraintLayout) layoutBinding4.pattern;
            if (pattern2.getVisibility() != 8) {
                LayoutBinding layoutBinding5 = lockOverlayView.binding;
                ((ConstraintLayout) layoutBinding5.pattern).setVisibility(8);
            }
            LayoutBinding layoutBinding6 = lockOverlayView.binding;
            // 4 is INVISIBLE, so the icon keeps its layout space while hidden.
            if (((FingerPrintViewTQC) layoutBinding6.finger).getVisibility() != 4) {
                LayoutBinding layoutBinding7 = lockOverlayView.binding;
                ((FingerPrintViewTQC) layoutBinding7.finger).setVisibility(4);
            }
            return;
        }
        // The finger icon shows only when the device has fingerprint hardware with an enrolled finger and the stored preference is
        // on. That preference defaults to true.
        lockOverlayView.refreshUi();
        LayoutBinding layoutBinding8 = lockOverlayView.binding;
        FingerPrintViewTQC finger = (FingerPrintViewTQC) layoutBinding8.finger;
        // Starts as INVISIBLE and becomes VISIBLE only if the hardware, enrolment and preference
        // checks all pass.
        int visibility = 4;
        androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context);
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
            // The static fields must be assigned before the getBoolean call below, which reads
            // AppPrefs.prefs rather than the local variable.
            AppPrefs.prefs = sharedPreferences;
            AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (AppPrefs.prefs.getBoolean("is_enable_finger_print", true)) {
                visibility = 0;
            }
        }
        finger.setVisibility(visibility);
    }

    /**
     * A dead binder is treated like a cancellation: the active fingerprint view goes back to OFF.
     */
    @Override
    public final void onBinderDied() {
        LockOverlayView lockOverlayView = this.owner;
        FingerPrintViewTQC fingerPrintView;
        LayoutBinding layoutBinding = lockOverlayView.binding;
        if (((ConstraintLayout) layoutBinding.fingerprintLayout).getVisibility() == 0) {
            LayoutBinding layoutBinding3 = lockOverlayView.binding;
            fingerPrintView = (FingerPrintViewTQC) layoutBinding3.fingerprint;
        } else {
            LayoutBinding layoutBinding5 = lockOverlayView.binding;
            fingerPrintView = (FingerPrintViewTQC) layoutBinding5.finger;
        }
        fingerPrintView.setState(FingerprintState.OFF);
    }

    @Override
    public final void onDone() {
        LockOverlayView lockOverlayView = this.owner;
        // Restores the input that applies to this overlay: the PIN frame when secondaryLockEnabled
        // is set, otherwise the pattern layout.
        if (lockOverlayView.secondaryLockEnabled) {
            LayoutBinding layoutBinding = lockOverlayView.binding;
            ((FrameLayout) layoutBinding.frmPin).setVisibility(0);
        } else {
            LayoutBinding layoutBinding2 = lockOverlayView.binding;
            ((ConstraintLayout) layoutBinding2.pattern).setVisibility(0);
        }
        LayoutBinding layoutBinding3 = lockOverlayView.binding;
        FingerPrintViewTQC finger = (FingerPrintViewTQC) layoutBinding3.finger;
        Context context = this.context;
        // Starts VISIBLE and drops to INVISIBLE when any check fails, giving the same result as
        // the end of onTick.
        int visibility = 0;
        androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context);
        if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
            AppPrefs.prefs = sharedPreferences;
            AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (!AppPrefs.prefs.getBoolean("is_enable_finger_print", true)) {
                visibility = 4;
            }
        } else {
            visibility = 4;
        }
        finger.setVisibility(visibility);
    }

    @Override
    public final void onEvent(int i, int i2, String str) {
        FingerPrintViewTQC fingerPrintView;
        // Seven wrong attempts start a 30-second lockout countdown
        AppPrefs.failCount++;
        int i3 = AppPrefs.failCount;
        if (i3 >= 7 && !AppPrefs.timerRunning) {
            // Counts down 30000 ms in 1000 ms ticks. The start is reported to
            // AppPrefs.countdownListener, which need not be this object.
            new CameraCountdownTimer(30000L, 1000L).start();
            AppPrefs.timerRunning = true;
            CountdownListener countdownListener = AppPrefs.countdownListener;
            if (countdownListener != null) {
                countdownListener.onStart();
            }
        }
        LockOverlayView owner = this.owner;
        // Per-overlay count compared with the stored intruder threshold, which defaults to 3.
        // Because the test is >=, the third failure and each one after it take a picture, but only
        // when cameraEnabled is set.
        int i4 = owner.failedAttempts + 1;
        owner.failedAttempts = i4;
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        AppPrefs.prefs = sharedPreferences;
        AppPrefs.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (i4 >= AppPrefs.prefs.getInt("tag_size_intruder", 3) && owner.cameraEnabled) {
            owner.getCameraController().takePicture(IntruderPhotoStore.createIntruderPhotoFile(context));
        }
        LayoutBinding layoutBinding2 = owner.binding;
        if (((ConstraintLayout) layoutBinding2.fingerprintLayout).getVisibility() == 0) {
            LayoutBinding layoutBinding4 = owner.binding;
            fingerPrintView = (FingerPrintViewTQC) layoutBinding4.fingerprint;
        } else {
            LayoutBinding layoutBinding6 = owner.binding;
            fingerPrintView = (FingerPrintViewTQC) layoutBinding6.finger;
        }
        // ERROR is shown for 1000 ms, then DelayedLockAction code 2 sets the view back to ON.
        fingerPrintView.setState(FingerprintState.ERROR);
        owner.mainHandler.postDelayed(new DelayedLockAction(owner, 2), 1000L);
    }

    @Override
    public final void onTimeout() {
        LockOverlayView lockOverlayView = this.owner;
        FingerPrintViewTQC fingerPrintView;
        LayoutBinding layoutBinding = lockOverlayView.binding;
        if (((ConstraintLayout) layoutBinding.fingerprintLayout).getVisibility() == 0) {
            LayoutBinding layoutBinding3 = lockOverlayView.binding;
            fingerPrintView = (FingerPrintViewTQC) layoutBinding3.fingerprint;
        } else {
            LayoutBinding layoutBinding5 = lockOverlayView.binding;
            fingerPrintView = (FingerPrintViewTQC) layoutBinding5.finger;
        }
        fingerPrintView.setState(FingerprintState.OFF);
    }

    @Override
    public final void onSuccess(FingerprintManager.CryptoObject cryptoObject) {
        LockOverlayView lockOverlayView = this.owner;
        LayoutBinding layoutBinding = lockOverlayView.binding;
        if (((ConstraintLayout) layoutBinding.fingerprintLayout).getVisibility() == 0) {
            LayoutBinding layoutBinding3 = lockOverlayView.binding;
            ((FingerPrintViewTQC) layoutBinding3.fingerprint).setState(FingerprintState.SUCCESS);
        } else {
            LayoutBinding layoutBinding5 = lockOverlayView.binding;
            ((FingerPrintViewTQC) layoutBinding5.finger).setState(FingerprintState.SUCCESS);
        }
        // SUCCESS stays visible for 500 ms before code 3 schedules the next show through the
        // controller and dismisses the overlay.
        lockOverlayView.mainHandler.postDelayed(new DelayedLockAction(lockOverlayView, 3), 500L);
    }
}

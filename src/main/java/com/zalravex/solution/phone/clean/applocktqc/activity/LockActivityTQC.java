/*
 * Shows a lock screen over a locked app and reacts to unlock attempts. onCreate builds the layout,
 * uses updateLockLayout to choose between the pattern view and an overlay passcode view, and shows
 * the locked app's icon. It also starts the intruder camera and the fingerprint session when their
 * settings allow. Settings are lazy values read on first use. Failed attempts go through
 * handleFailedAttempt, which counts them both per screen and in the static AppPrefs.failCount
 * shared across screens, and onAuthSuccess handles a success. onStop finishes the screen, and
 * onDestroy releases the camera and fingerprint session and may reset the shared counters.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import binding.LayoutBinding;

import toast.BatteryStatsHolder;

import androidx.core.content.res.ResourcesCompat;

import app.applock2.FingerprintState;

import app.fingerprint.FingerprintSession;

import app.intruder.DependencyProvider;
import app.intruder.FingerprintLockCallback;
import app.intruder.IdentifiedPayload;
import app.intruder.LockCallbackAdapter;
import app.intruder.LockSettingsProvider;
import app.intruder.LockToggleHolder;

import androidx.appcompat.app.AppCompatActivity;

import applock.apps.CameraCountdownTimer;
import applock.apps.CountdownListener;
import applock.apps.IntruderCamera;
import applock.apps.IntruderPhotoStore;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.applovin.impl.a.a.b_2;
import androidx.core.view.WindowCompat;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.applocktqc.views.FingerPrintViewTQC;

import prefs.AppPrefs;

import kotlin.Lazy;

public final class LockActivityTQC extends AppCompatActivity {
    /** Whether the detail panel starts open (read by the panel toggle b_2 kind 14). */
    public static final boolean DEFAULT_FLAG = false;
    /**
     * Static, so other code can tell whether the last lock screen has been destroyed; it is set
     * false at the start of onCreate and true in onDestroy.
     */
    public static boolean activityDestroyed;
    public LayoutBinding binding;
    /**
     * Each Lazy here computes its value on the first getValue call and keeps it, so a setting is
     * read once per screen; the second argument of LockSettingsProvider selects which value it
     * supplies.
     */
    public final Lazy maxAttempts = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 0));
    public final Lazy fingerprintAuth = kotlin.LazyKt.lazy(DependencyProvider.INSTANCE_PROVIDER);
    public final Lazy appInfo = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 1));
    public final Lazy fingerprintAvailable = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 3));
    public final Lazy tactileFeedbackEnabled = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 9));
    public final Lazy secondaryLock = kotlin.LazyKt.lazy(DependencyProvider.HANDLER_PROVIDER);
    public final Lazy fingerprintOnlyMode = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 8));
    public final Lazy fingerprintListening = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 7));
    public final Lazy appLockSetup = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 4));
    public final Lazy recoveryVerified = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 6));
    public final Lazy trustedDevice = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 5));
    /**
     * Registered as AppPrefs.countdownListener in onCreate and unregistered in onStop.
     */
    public final FingerprintLockCallback timerCallback = new FingerprintLockCallback(this);
    public final Lazy fingerprintHelper = kotlin.LazyKt.lazy(new LockSettingsProvider(this, 2));
    /**
     * Failures on this screen only; handleFailedAttempt compares this count with maxAttempts, and
     * onDestroy resets it to 0.
     */
    public int failedAttempts;
    /**
     * When true, onDestroy clears the shared failure count and the timer flag.
     */
    public boolean shouldResetAttempts;
    public boolean pending;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already false while the screen is being built.
        activityDestroyed = false;
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 the content is laid out behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        }

        this.binding = LayoutBinding.inflate(this.getLayoutInflater(), null, false);
        this.setContentView((ConstraintLayout) binding.root);
        // Hide the fingerprint button on short screens when fingerprint is unavailable
        if ((getResources().getDisplayMetrics().heightPixels > 1280 || !this.isFingerprintAvailable())
                && !this.isFingerprintAvailable()) {
            if (getResources().getDisplayMetrics().heightPixels <= 1280) {
                ((FingerPrintViewTQC) binding.fingerprintView).setVisibility(View.GONE);
            }
        }

        ((PatternLockView) binding.patternLock).addPatternLockListener(new IdentifiedPayload(this, 0));
        ((PatternLockView) binding.patternLock).setTactileFeedbackEnabled((Boolean) this.tactileFeedbackEnabled.getValue());
        // Must run after the binding is set, because it toggles the pattern view, the overlay
        // container and the status text.
        updateLockLayout();
        // The passcode view is inflated separately and placed in the overlay container, which
        // updateLockLayout shows only in fingerprint-only mode.
        View view2 = this.getLayoutInflater().inflate(2131558613, null);
        LockToggleHolder lockToggleController = new LockToggleHolder(view2, this);
        // Prefs are reloaded here before the stored passcode is read; with no stored value,
        // expectedCode is null.
        AppPrefs.prefs = this.getSharedPreferences(this.getPackageName(), 0);
        AppPrefs.editor = AppPrefs.prefs != null ? AppPrefs.prefs.edit() : null;
        lockToggleController.expectedCode = AppPrefs.prefs.getString("default_pass_code", null);
        lockToggleController.callback = new LockCallbackAdapter(this, 0);
        FrameLayout overlayContainer = (FrameLayout) binding.overlayContainer;
        overlayContainer.addView(view2);
        AppInfoTQC appInfo = (AppInfoTQC) this.appInfo.getValue();
        boolean iconSet = false;
        if (appInfo != null) {
            Drawable icon = appInfo.getIcon();
            if (icon != null) {
                ((ImageView) binding.appIcon).setImageDrawable(icon);
                iconSet = true;
            }
        }

        // Fall back to the default icon when the locked app has none
        if (!iconSet) {
            Resources resources = this.getResources();
            Resources.Theme theme = this.getTheme();
            ((ImageView) binding.appIcon).setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231304, theme));
        }

        FingerprintLockCallback callback = timerCallback;
        AppPrefs.countdownListener = callback;
        // If failures on an earlier lock screen already started the countdown, the new listener is
        // told at once so this screen reflects it.
        if (AppPrefs.timerRunning) {
            callback.onStart();
        }

        // A camera failure is only printed; the lock screen still opens.
        if (this.isFingerprintListening()) {
            try {
                ((IntruderCamera) this.fingerprintAuth.getValue()).openCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listening check keeps an already running session from being started twice.
        if (this.isFingerprintAvailable() && !((FingerprintSession) this.fingerprintHelper.getValue()).listening) {
            ((FingerprintSession) this.fingerprintHelper.getValue()).start();
        }

        ((FingerPrintViewTQC) binding.fingerprintView).setOnClickListener(new b_2(this, 14));
        // Picks the fingerprint button visibility. With fingerprint unavailable, a 1200-pixel-high
        // screen gets GONE, which frees the space, while a 1920-pixel screen gets INVISIBLE, which
        // keeps the space.
        byte visibility;
        if (this.isFingerprintAvailable()) {
            visibility = View.VISIBLE;
        } else if (getResources().getDisplayMetrics().heightPixels <= 1280) {
            visibility = View.GONE;
        } else {
            visibility = View.INVISIBLE;
        }

        ((FingerPrintViewTQC) binding.fingerprintView).setVisibility(visibility);
        // When fingerprint is available, the button starts in the OFF state.
        if (this.isFingerprintAvailable()) {
            ((FingerPrintViewTQC) binding.fingerprintView).setState(FingerprintState.OFF);
        }

    }

    @Override
    public final void onDestroy() {
        activityDestroyed = true;
        super.onDestroy();
        // Without this reset, failCount carries over to the next lock screen, so the 7-failure
        // countdown can be reached across several screens.
        if (this.shouldResetAttempts) {
            AppPrefs.failCount = 0;
            AppPrefs.timerRunning = false;
        }

        // Mirrors onCreate, so the camera is closed under the same setting that opened it.
        if (this.isFingerprintListening()) {
            ((IntruderCamera) this.fingerprintAuth.getValue()).closeCamera();
        }

        // The fingerprint session goes with the screen (onStop always finishes it), so the sensor
        // no longer reports to a closed lock screen.
        if (this.fingerprintHelper.isInitialized()) {
            ((FingerprintSession) this.fingerprintHelper.getValue()).stop();
        }

        this.failedAttempts = 0;
    }

    @Override
    public final void onBackPressed() {
        // Back closes the lock screen instead of using the default back handling.
        this.finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing the static listener keeps AppPrefs from holding this stopped screen. Finishing
        // means the lock screen never stays in the background, and a new one is built next time.
        AppPrefs.countdownListener = null;
        finish();
    }

    /**
     * Unboxes the lazily read setting; the two getters below follow the same pattern.
     */
    public final boolean isFingerprintAvailable() {
        return (Boolean) this.fingerprintAvailable.getValue();
    }

    public final boolean isFingerprintListening() {
        return (Boolean) this.fingerprintListening.getValue();
    }

    public final boolean isFingerprintOnlyMode() {
        return (Boolean) this.fingerprintOnlyMode.getValue();
    }

    /**
     * Fingerprint-only mode hides the pattern and shows the overlay passcode view; the other mode
     * does the reverse. Each mode picks one of two status strings depending on fingerprint
     * availability, giving four strings in all.
     */
    public final void updateLockLayout() {
        if (this.isFingerprintOnlyMode()) {
            ((PatternLockView) this.binding.patternLock).setVisibility(View.GONE);
            ((FrameLayout) this.binding.overlayContainer).setVisibility(View.VISIBLE);
            if (this.isFingerprintAvailable()) {
                ((AppCompatTextView) this.binding.statusText).setText(this
                        .getString(2131952640));
            } else {
                ((AppCompatTextView) this.binding.statusText).setText(this.getString(2131952639));
            }
        } else {
            ((PatternLockView) this.binding.patternLock).setVisibility(View.VISIBLE);
            ((FrameLayout) this.binding.overlayContainer).setVisibility(View.GONE);
            if (this.isFingerprintAvailable()) {
                ((AppCompatTextView) this.binding.statusText).setText(this
                        .getString(2131952638));
            } else {
                ((AppCompatTextView) this.binding.statusText).setText(this.getString(2131952637));
            }
        }

    }

    /**
     * Called on a successful unlock. The whole lock layout is hidden first; then, when
     * appLockSetup is true, the app lock list screen is opened.
     */
    public static final void onAuthSuccess(LockActivityTQC activity) {
        ((ConstraintLayout) activity.binding.root).setVisibility(View.GONE);
        if ((Boolean) activity.appLockSetup.getValue()) {
            activity.startActivity(new Intent(activity, AppLockListActivityTQC
                    .class));
        } else {
            if (!(Boolean) activity.recoveryVerified.getValue()) {
                if ((Boolean) activity.trustedDevice.getValue()) {
                }
            }

        }
    }

    /**
     * Called on each wrong attempt and updates two counters: the static AppPrefs.failCount, shared
     * by all lock screens until onDestroy resets it, and this screen's failedAttempts.
     */
    public static final void handleFailedAttempt(LockActivityTQC activity) {
        AppPrefs.failCount++;
        // After 7 failures in total, start the 30 second countdown once
        if (AppPrefs.failCount >= 7 && !AppPrefs.timerRunning) {
            (new CameraCountdownTimer(30 * 1000L, 1000L)).start();
            // This flag stops later failures from starting a second timer until onDestroy clears
            // it.
            AppPrefs.timerRunning = true;
            CountdownListener listener = AppPrefs.countdownListener;
            if (listener != null) {
                listener.onStart();
            }
        }

        activity.failedAttempts++;
        // The check uses >=, so with maxAttempts 3 the third failure and every one after it takes
        // a photo, as long as the camera setting is on.
        int attempts = activity.failedAttempts;
        // Enough failed attempts: take an intruder photo and remember it
        if (attempts >= ((Number) activity.maxAttempts.getValue()).intValue() &&
                activity.isFingerprintListening()) {
            ((IntruderCamera) activity.fingerprintAuth
                    .getValue()).takePicture(IntruderPhotoStore
                    .createIntruderPhotoFile(activity));
            AppPrefs.prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
            AppPrefs.editor =
                    AppPrefs.prefs != null ? AppPrefs.prefs.edit() : null;
            AppPrefs.editor.putBoolean("tag_in_trust_new", true);
            // commit writes synchronously, so the flag is stored before the toast below is shown.
            AppPrefs.editor.commit();
        }

        // A toast follows every failure, whether or not a photo was taken.
        BatteryStatsHolder.makeToast(activity, activity
                        .getString(2131952658), 2131231270,
                2131296261, 2131231096,
                2131099783, 2131100632, false,
                1600).show();
    }
}

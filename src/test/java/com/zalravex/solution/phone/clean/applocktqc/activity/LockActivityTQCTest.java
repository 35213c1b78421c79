package com.zalravex.solution.phone.clean.applocktqc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import prefs.AppPrefs;

/**
 * J2: the app's own lock screen takes the stored pattern and opens the app-lock list; a wrong
 * pattern is refused with a toast and counted; the seventh failure in a row starts the lockout;
 * a closed lock screen stops listening for a fingerprint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockActivityTQCTest {
    /** The pattern 0-1-2-5-8 (top row, then down the right column). */
    private static final int[][] STORED = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}};

    private static ActivityController<LockActivityTQC> open() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString("default_pass_code", "01258").putBoolean("is_pass_code_sssss", false)
                .putBoolean("is_enable_intruder", false).commit();
        AppPrefs.failCount = 0;
        AppPrefs.timerRunning = false;
        Intent intent = new Intent(app, LockActivityTQC.class).putExtra("IS_FROM_APP", true);
        return Robolectric.buildActivity(LockActivityTQC.class, intent).setup();
    }

    @Test
    public void rightPatternOpensTheListAndAWrongOneIsRefused() {
        LockActivityTQC activity = open().get();
        PatternLockView grid = activity.binding.patternLock;

        draw(grid, new int[][]{{0, 0}, {1, 1}, {2, 2}});
        assertEquals(1, AppPrefs.failCount);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.zalravex.solution.phone.clean.R.id.tvMessage);
        assertEquals(activity.getString(2131952658), toast.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        draw(grid, STORED);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppLockListActivityTQC.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void seventhFailureStartsTheLockout() {
        LockActivityTQC activity = open().get();
        for (int i = 0; i < 6; i++) {
            draw(activity.binding.patternLock, new int[][]{{2, 0}, {2, 1}});
        }
        assertTrue(!AppPrefs.timerRunning);
        draw(activity.binding.patternLock, new int[][]{{2, 0}, {2, 1}});
        assertTrue(AppPrefs.timerRunning);
    }

    @Test
    public void closedLockScreenNoLongerListensForAFingerprint() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        ActivityController<LockActivityTQC> controller = open();
        sensor.authenticationFails();
        assertEquals(1, AppPrefs.failCount);

        // Leaving the screen stops it (onStop finishes it); the sensor has no request left.
        controller.pause().stop().destroy();
        assertThrows(IllegalStateException.class, sensor::authenticationSucceeds);
    }

    /** Drags a finger through the given cells (row, column) of the 3x3 grid. */
    static void draw(PatternLockView grid, int[][] cells) {
        float cellW = grid.getWidth() / 3f;
        float cellH = grid.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, (cells[i][1] + 0.5f) * cellW, (cells[i][0] + 0.5f) * cellH, 0));
        }
        int[] last = cells[cells.length - 1];
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP, (last[1] + 0.5f) * cellW, (last[0] + 0.5f) * cellH, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}

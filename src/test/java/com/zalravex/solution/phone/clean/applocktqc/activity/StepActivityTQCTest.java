package com.zalravex.solution.phone.clean.applocktqc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.zalravex.solution.phone.clean.R;

import app.applock.ui.PasscodeFragment;

/**
 * J1: on a device without fingerprint the setup shows the pattern step; the pattern drawn twice
 * becomes the lock code, setup is marked done and the suggested-apps screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StepActivityTQCTest {
    @Test
    public void patternDrawnTwiceIsStoredAndSetupMovesOn() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
        prefs.edit().clear().commit();
        StepActivityTQC activity = Robolectric.buildActivity(StepActivityTQC.class).setup().get();
        PasscodeFragment step = (PasscodeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PasscodeFragment.class.getSimpleName());
        PatternLockView grid = (PatternLockView) step.binding.patternView;
        int[][] pattern = {{0, 0}, {1, 0}, {2, 0}, {2, 1}};

        LockActivityTQCTest.draw(grid, pattern);
        assertTrue(step.isConfirming);
        assertFalse(prefs.getBoolean("tag_is_setup", false));

        LockActivityTQCTest.draw(grid, pattern);
        assertEquals("0367", prefs.getString("default_pass_code", null));
        assertFalse(prefs.getBoolean("is_pass_code_sssss", true));
        assertTrue(prefs.getBoolean("tag_is_setup", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !RecommendAppLockActivityTQC.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(RecommendAppLockActivityTQC.class.getName(), next.getComponent().getClassName());
    }

    /** Setup asks for notifications first; refusing them is told in a toast. */
    @Test
    public void refusedNotificationPermissionIsToldInAToast() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit().clear().commit();
        StepActivityTQC activity = Robolectric.buildActivity(StepActivityTQC.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage);
        assertEquals(activity.getString(R.string.notification_permission_refused), message.getText().toString());
    }
}

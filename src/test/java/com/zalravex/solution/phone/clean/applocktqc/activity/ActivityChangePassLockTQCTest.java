package com.zalravex.solution.phone.clean.applocktqc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.andrognito.patternlockview.PatternLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.applock.ui.PatternLockFragment;

/**
 * J10: from a PIN lock, choosing the pattern (extra tag_pin_type 2) and drawing the new pattern
 * twice makes it the lock code and returns RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityChangePassLockTQCTest {
    @Test
    public void newPatternDrawnTwiceReplacesThePin() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
        prefs.edit().putString("default_pass_code", "1357").putBoolean("is_pass_code_sssss", true).commit();
        Intent intent = new Intent(app, ActivityChangePassLockTQC.class).putExtra("tag_pin_type", 2);
        ActivityChangePassLockTQC activity = Robolectric.buildActivity(ActivityChangePassLockTQC.class, intent).setup().get();
        PatternLockFragment step = (PatternLockFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PatternLockFragment.class.getSimpleName());
        PatternLockView grid = (PatternLockView) step.binding.patternLockView;
        int[][] pattern = {{0, 2}, {1, 1}, {2, 0}};

        LockActivityTQCTest.draw(grid, pattern);
        assertTrue(step.confirming);
        LockActivityTQCTest.draw(grid, pattern);

        assertEquals("246", prefs.getString("default_pass_code", null));
        assertFalse(prefs.getBoolean("is_pass_code_sssss", true));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}

package com.zalravex.solution.phone.clean.applocktqc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppTypeTQC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;

import app.applock.internal.ServiceHelper;

import app.applock2.LockOverlayView;
import applock.apps.AppListManager;
import prefs.AppPrefs;

/**
 * J6 + J7: with a PIN set and Maps locked, the service sees Maps come to the front through
 * UsageStats and covers it with the PIN pad; a wrong PIN is refused, the right one lets Maps
 * through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockServiceTQCTest {
    @Test
    public void lockedAppInFrontGetsPinOverlayThatOnlyTheRightPinOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString("default_pass_code", "1357").putBoolean("is_pass_code_sssss", true)
                .putBoolean("is_enable_intruder", false).commit();
        AppListManager.lockedAppsByPackage.put("com.example.maps", new AppInfoTQC("Maps", "com.example.maps", null, null, true, AppTypeTQC.Third, null, null, false, 1, false));
        AppPrefs.failCount = 0;
        // The user has granted the two permissions the settings sheet asks for (J4).
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(
                ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.maps").setClass("com.example.maps.Main")
                        .setTimeStamp(now).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());

        ServiceController<AppLockServiceTQC> controller = Robolectric.buildService(AppLockServiceTQC.class).create();
        LockOverlayView overlay = controller.get().lockMonitor.getValue();
        for (int i = 0; i < 1000 && overlay.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.VISIBLE, overlay.binding.passCodeContainer.getVisibility());
        assertEquals(View.GONE, overlay.binding.patternLockView.getVisibility());

        type(overlay.binding.passCodeContainer, "1111");
        assertEquals(1, AppPrefs.failCount);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        type(overlay.binding.passCodeContainer, "1357");
        assertEquals(View.GONE, overlay.getVisibility());
        controller.destroy();
    }

    /**
     * J7 without the overlay permission: the overlay's window is refused, so the lock cannot show;
     * the locked app is left for the home screen and the service is free to lock again.
     */
    @Test
    public void refusedOverlayWindowSendsTheLockedAppHome() {
        ServiceController<AppLockServiceTQC> controller = Robolectric.buildService(AppLockServiceTQC.class).create();
        AppLockServiceTQC service = controller.get();
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // Android refuses the window this way once the overlay permission is revoked.
        WindowManager refusing = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) {
                        throw new WindowManager.BadTokenException("permission denied for window type 2038");
                    }
                    try {
                        return method.invoke(windows, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        service.lastLockedPackage = "com.example.maps";
        AppLockServiceTQC.isLocking = true;

        new LockOverlayView(service, refusing, new WindowManager.LayoutParams(2038), new ServiceHelper(service)).setupViews();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent home = shadowOf(service).getNextStartedActivity();
        assertNotNull(home);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(AppLockServiceTQC.isLocking);
        assertNull(service.lastLockedPackage);
        controller.destroy();
    }

    /** Presses the pad's keys (each carries its digit as tag), then lets the check run. */
    private static void type(ViewGroup pad, String digits) {
        for (char digit : digits.toCharArray()) {
            pad.findViewWithTag(digit - '0').performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}

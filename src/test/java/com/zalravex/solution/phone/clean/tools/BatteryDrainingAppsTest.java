package com.zalravex.solution.phone.clean.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.ForceStopGuideActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryInformationActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import com.zalravex.solution.phone.clean.view.PermissionEnableGuideViewTQC;

import app.permission.AppSizeScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** J9: apps used recently show in the draining list; a tap opens the app's details and the force-stop guide (J7). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ToolsSteps.InternalStorage.class)
public class BatteryDrainingAppsTest {

    @Test
    public void showsTheAppsUsedAndOpensTheForceStopGuide() throws Exception {
        ToolsSteps.install("com.example.game", "Game", false);
        ToolsSteps.install("com.example.video", "Video", false);
        ToolsSteps.install("com.example.idle", "Idle", false);
        ToolsSteps.allowUsageAccess();
        long now = System.currentTimeMillis();
        used("com.example.game", now - 20 * 60_000L, now - 10 * 60_000L);
        used("com.example.video", now - 9 * 60_000L, now - 5 * 60_000L);
        ToolsSteps.scanApps();
        assertTrue(ToolsSteps.waitFor(() -> active() == 2));
        // The monitor marks used apps again every 5 s; stopped, its next pass cannot undo the click below.
        app.permission.AppSizeScanner.isMonitoring = false;

        // From the battery screen's active-apps row, as the user gets there.
        BatteryInformationActivityTQC battery = Robolectric.buildActivity(BatteryInformationActivityTQC.class).setup().get();
        battery.findViewById(R.id.layout_app_active).performClick();
        Intent open = shadowOf(battery).getNextStartedActivity();
        ListAppActiveTQC screen = Robolectric.buildActivity(ListAppActiveTQC.class, open).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_03ef);
        assertTrue(ToolsSteps.waitFor(() -> visibleRows(rows) == 2));

        View first = null;
        for (int i = 0; i < rows.getChildCount() && first == null; i++) {
            if (rows.getChildAt(i).getVisibility() == View.VISIBLE) {
                first = rows.getChildAt(i);
            }
        }
        first.performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // J7: the force-stop guide over the details names the app.
        Intent stopGuide = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForceStopGuideActivityTQC.class.getName(), stopGuide.getComponent().getClassName());
        ForceStopGuideActivityTQC guide = Robolectric.buildActivity(ForceStopGuideActivityTQC.class, stopGuide).setup().get();
        String hint = ((PermissionEnableGuideViewTQC) guide.findViewById(R.id.permission_force_stop_guide_view_t_q_c_04d3)).textView.getText().toString();
        assertTrue(hint, hint.equals(guide.getString(R.string.guide_force_stop, "Game")) || hint.equals(guide.getString(R.string.guide_force_stop, "Video")));
        assertEquals(1, active());
    }

    private static void used(String packageName, long resumed, long paused) {
        ShadowUsageStatsManager usage = shadowOf(ToolsSteps.app().getSystemService(UsageStatsManager.class));
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setTimeStamp(resumed)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setTimeStamp(paused)
                .setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build());
    }

    private static int active() {
        int count = 0;
        for (AppInfoTQC app : AppSizeScanner.results) {
            if (app.isActive()) {
                count++;
            }
        }
        return count;
    }

    private static int visibleRows(RecyclerView rows) {
        int count = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }
}

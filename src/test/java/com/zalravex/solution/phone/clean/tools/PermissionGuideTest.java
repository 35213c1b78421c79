package com.zalravex.solution.phone.clean.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.MainActivityTQC;
import com.zalravex.solution.phone.clean.activity.PermissionEnableGuideActivityTQC;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryInformationActivityTQC;
import com.zalravex.solution.phone.clean.view.PermissionEnableGuideViewTQC;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6: the permission guide over a settings page, and the way back once the access is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

    @Test
    public void guidesToUsageAccessAndBringsTheAppBackOnceGranted() throws Exception {
        AppOpsManager appOps = ToolsSteps.app().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ToolsSteps.app().getPackageName(), AppOpsManager.MODE_IGNORED);
        BatteryInformationActivityTQC battery = Robolectric.buildActivity(BatteryInformationActivityTQC.class).setup().get();
        battery.findViewById(R.id.layout_app_active).performClick();
        // The host hands back the latest start first: the guide over the usage-access settings.
        Intent overSettings = shadowOf(battery).getNextStartedActivity();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(battery).getNextStartedActivity().getAction());
        PermissionEnableGuideActivityTQC guide = Robolectric.buildActivity(PermissionEnableGuideActivityTQC.class, overSettings).setup().get();
        PermissionEnableGuideViewTQC card = guide.findViewById(R.id.permission_force_stop_guide_view_t_q_c_04d3);
        assertEquals(guide.getString(R.string.guide_usage_access, guide.getString(R.string.app_name)), card.textView.getText().toString());
        card.primaryButton.performClick();
        assertTrue(guide.isFinishing());

        ToolsSteps.allowUsageAccess();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivityTQC.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.zalravex.solution.phone.clean.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J3 app manager, J4 apps with sensitive permissions, J5 their details. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ToolsSteps.InternalStorage.class)
public class AppManagerTest {

    @Before
    public void threeUserAppsAndOneSystemApp() throws Exception {
        ToolsSteps.install("com.example.recorder", "Recorder", false, "android.permission.RECORD_AUDIO", "android.permission.INTERNET");
        ToolsSteps.install("com.example.maps", "Maps", false, "android.permission.ACCESS_FINE_LOCATION");
        ToolsSteps.install("com.example.notes", "Notes", false, "android.permission.INTERNET");
        ToolsSteps.install("com.android.settings.extra", "System Extra", true, "android.permission.RECORD_AUDIO");
        ToolsSteps.scanApps();
    }

    /** J3: the three user apps are listed; a selected app stays selectable after a list refresh and asks to uninstall. */
    @Test
    public void listsUserAppsAndUninstallsTheSelectedOne() throws Exception {
        AppManagerActivityTQC screen = Robolectric.buildActivity(AppManagerActivityTQC.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_03ef);
        assertTrue(ToolsSteps.waitFor(() -> rows.getChildCount() == 3));
        assertEquals("3.00 MB", ((TextView) rows.getChildAt(0).findViewById(R.id.text_view_0543)).getText().toString());
        TextView button = screen.findViewById(R.id.text_view_0551);
        assertFalse(button.isEnabled());
        rows.getChildAt(0).performClick();
        assertTrue(ToolsSteps.waitFor(button::isEnabled));
        screen.updateVisibility();
        assertTrue(button.isEnabled());
        button.performClick();
        ToolsSteps.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Intent uninstall = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
    }

    /** J4 + J5: the two apps asking for camera or location are listed; a tap shows that app's permissions. */
    @Test
    public void listsAppsWithSensitivePermissionsAndOpensTheirDetails() throws Exception {
        AppPermissionActivityTQC screen = Robolectric.buildActivity(AppPermissionActivityTQC.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_03ef);
        assertTrue(ToolsSteps.waitFor(() -> rows.getChildCount() == 2));
        assertEquals("1 " + screen.getString(0x7f130309).toLowerCase(), ((TextView) rows.getChildAt(0).findViewById(R.id.view_043f)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppSensitiveDetailsActivityTQC.class.getName(), details.getComponent().getClassName());
        AppSensitiveDetailsActivityTQC detailScreen = Robolectric.buildActivity(AppSensitiveDetailsActivityTQC.class, details).setup().get();
        assertEquals(AppSensitiveDetailsActivityTQC.appInfo.getNameApp(), ((TextView) detailScreen.findViewById(R.id.text_view_0521)).getText().toString());
        RecyclerView permissions = detailScreen.findViewById(R.id.recycler_view_0416);
        String label = AppSensitiveDetailsActivityTQC.appInfo.getListPermission().get(0).displayName;
        assertTrue(ToolsSteps.waitFor(() -> permissions.getChildCount() == 2
                && label.contentEquals(((TextView) permissions.getChildAt(1).findViewById(R.id.view_0525)).getText())));
    }
}

package com.zalravex.solution.phone.clean.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.service.NLServiceTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.utils.SharedPrefTQC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the organizer guide asks for listener access; once granted the organizer is on and its list opens. */
@RunWith(RobolectricTestRunner.class)
public class NotificationGuideTest {

    @Test
    public void continueAsksForListenerAccessThenOpensTheList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        NotificationGuideActivityTQC guide = Robolectric.buildActivity(NotificationGuideActivityTQC.class).setup().get();
        guide.findViewById(R.id.text_view_012d).performClick();
        // The host hands back the latest start first: the permission guide over the listener settings.
        Intent overSettings = shadowOf(guide).getNextStartedActivity();
        Intent settings = shadowOf(guide).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.getAction());
        assertEquals("Notification", String.valueOf(overSettings.getSerializableExtra("permissionType")));

        Settings.Secure.putString(guide.getContentResolver(), "enabled_notification_listeners",
                guide.getPackageName() + "/" + NLServiceTQC.class.getName());
        shadowOf(guide).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(SharedPrefTQC.companion.getInstance().prefs.getBoolean("KEY_STATES_NOTIFIER_ORGANIZER", false));
        assertEquals(ListNotificationOrganizerActivityTQC.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}

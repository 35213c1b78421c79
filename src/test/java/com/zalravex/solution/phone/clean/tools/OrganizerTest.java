package com.zalravex.solution.phone.clean.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.notifyorganizertqc.IgnoreListNotifyActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.service.NLServiceTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.utils.SharedPrefTQC;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13 listener service, J14 organizer list, J15 ignore list. */
@RunWith(RobolectricTestRunner.class)
public class OrganizerTest {
    private NLServiceTQC service;

    @Before
    public void organizerOn() {
        ToolsSteps.install("com.example.chat", "Chat", false);
        ToolsSteps.install("com.example.mail", "Mail", false);
        NLServiceTQC.notificationList.clear();
        // What the guide stores once listener access came back granted (J12).
        SharedPrefTQC.companion.getInstance().prefs.edit().putBoolean("KEY_STATES_NOTIFIER_ORGANIZER", true).commit();
        service = Robolectric.setupService(NLServiceTQC.class);
    }

    /** J13 + J14: three posts from two apps are held and #102 counts them; clearing two leaves one. */
    @Test
    public void collectsForeignNotificationsThenClearsTheSelectedOnes() throws Exception {
        post("com.example.chat", "Anna", 1);
        post("com.example.chat", "Ben", 2);
        post("com.example.mail", "Invoice", 3);
        assertEquals(3, NLServiceTQC.notificationList.size());
        Notification summary = shadowOf(manager()).getNotification(102);
        assertNotNull(summary);
        assertTrue(remoteTitle(summary, R.id.mTitle).startsWith("3 "));

        ListNotificationOrganizerActivityTQC screen = Robolectric.buildActivity(ListNotificationOrganizerActivityTQC.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        assertTrue(ToolsSteps.waitFor(() -> rows.getChildCount() == 3));
        // Keep the oldest (the mail), clear the other two.
        ((CheckBox) rows.getChildAt(0).findViewById(R.id.notify_check)).setChecked(false);
        screen.findViewById(R.id.clear_button).performClick();
        assertTrue(ToolsSteps.waitFor(screen::isFinishing));
        assertEquals(1, NLServiceTQC.notificationList.size());
        assertEquals("Invoice", NLServiceTQC.notificationList.get(0).title);
        // The organizer reposts #102 in its own status layout.
        assertTrue(remoteTitle(shadowOf(manager()).getNotification(102), R.id.stt_toolbarText).startsWith("1 "));
    }

    /** J14: a notification collected while the list is open shows in it at once. */
    @Test
    public void theOpenListShowsANewArrival() throws Exception {
        post("com.example.chat", "Anna", 1);
        ListNotificationOrganizerActivityTQC screen = Robolectric.buildActivity(ListNotificationOrganizerActivityTQC.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        assertTrue(ToolsSteps.waitFor(() -> rows.getChildCount() == 1));
        post("com.example.mail", "Invoice", 2);
        assertTrue(ToolsSteps.waitFor(() -> rows.getChildCount() == 2));
    }

    /** J15: unticking an app puts it on the ignore list, and its next notification is left alone. */
    @Test
    public void anAppUntickedInTheIgnoreListKeepsItsNotifications() throws Exception {
        IgnoreListNotifyActivityTQC screen = Robolectric.buildActivity(IgnoreListNotifyActivityTQC.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_03f1);
        assertTrue(ToolsSteps.waitFor(() -> rows.getChildCount() == 2));
        CheckBox chat = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Chat".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.ignore_name)).getText())) {
                chat = rows.getChildAt(i).findViewById(R.id.ignore_check);
            }
        }
        assertTrue(chat.isChecked());
        chat.setChecked(false);
        assertEquals(java.util.Collections.singletonList("com.example.chat"),
                SharedPrefTQC.getListString(ToolsSteps.app(), "KEY_PUT_LIST_PACKAGE"));

        post("com.example.chat", "Anna", 4);
        post("com.example.mail", "Invoice", 5);
        assertEquals(1, NLServiceTQC.notificationList.size());
        assertEquals("com.example.mail", NLServiceTQC.notificationList.get(0).packageName);
    }

    /** J13 rule: an ongoing notification and one without a tap action are never collected. */
    @Test
    public void ongoingOrActionlessNotificationsStay() {
        Notification ongoing = new Notification.Builder(ToolsSteps.app(), "c").setContentTitle("Music").setOngoing(true)
                .setContentIntent(tap()).build();
        service.onNotificationPosted(sbn("com.example.player", 6, ongoing));
        Notification noAction = new Notification.Builder(ToolsSteps.app(), "c").setContentTitle("Tip").build();
        service.onNotificationPosted(sbn("com.example.tips", 7, noAction));
        assertFalse(NLServiceTQC.notificationList.size() > 0);
    }

    private void post(String packageName, String title, int id) {
        Notification notification = new Notification.Builder(ToolsSteps.app(), "c").setContentTitle(title)
                .setContentText("text " + id).setContentIntent(tap()).build();
        service.onNotificationPosted(sbn(packageName, id, notification));
    }

    private static StatusBarNotification sbn(String packageName, int id, Notification notification) {
        return new StatusBarNotification(packageName, packageName, id, null, 10000 + id, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    private static PendingIntent tap() {
        return PendingIntent.getActivity(ToolsSteps.app(), 0, new Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE);
    }

    private static NotificationManager manager() {
        return (NotificationManager) ToolsSteps.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The summary's title as its custom view shows it. */
    private static String remoteTitle(Notification notification, int titleId) {
        android.view.View view = notification.contentView.apply(ToolsSteps.app(), new FrameLayout(ToolsSteps.app()));
        return ((TextView) view.findViewById(titleId)).getText().toString();
    }
}

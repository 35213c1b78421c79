/*
 * Handles both buttons of the notification guide screen, chosen by the action code given at
 * construction. Code 0 only closes the guide, and any other code moves the user toward
 * notification-listener access. When access is already on, it opens the organizer list and closes
 * the guide. Otherwise it requests access, and on API 33 and above it first asks for the
 * notification permission.
 */
package app.guide;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;

import kotlin.jvm.internal.Intrinsics;
import app.permission.PermissionHelper;

public final class GuideClickListener implements View.OnClickListener {
    /**
     * 0 means close; every other value runs the access flow.
     */
    public final int action;
    public final NotificationGuideActivityTQC activity;

    public GuideClickListener(NotificationGuideActivityTQC notificationGuideActivityTQC, int action) {
        this.action = action;
        this.activity = notificationGuideActivityTQC;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final NotificationGuideActivityTQC activity2 = this.activity;
        switch (action) {
            case 0:
                Handler handler = NotificationGuideActivityTQC.mainHandler;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            default:
                Handler handler2 = NotificationGuideActivityTQC.mainHandler;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (PermissionHelper.isNotificationListenerEnabled(activity2)) {
                    activity2.startActivity(new Intent(activity2, ListNotificationOrganizerActivityTQC.class));
                    activity2.finish();
                    return;
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // Notification permission must be granted before asking for listener access
                    if (androidx.core.content.ContextCompat.checkSelfPermission(activity2, "android.permission.POST_NOTIFICATIONS") == 0) {
                        PermissionHelper.requestNotificationAccess(activity2);
                    } else {
                        // Without the permission, this click only launches the permission request
                        // through settingsResultLauncher; listener access is not requested in the
                        // same click.
                        activity2.settingsResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                    return;
                } else {
                    PermissionHelper.requestNotificationAccess(activity2);
                    return;
                }
        }
    }
}

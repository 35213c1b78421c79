/*
 * Runs one of two actions for the notification organizer screen, chosen by `kind` when the handler
 * is built. Kind 0 refreshes or cancels the organizer notification after removals, records the
 * result and closes the activity. Any other kind opens the notification shade by reflection.
 */
package app.guide

import android.app.NotificationManager
import android.content.Context
import app.clean.callback.FunctionType
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.activity.ResultActivityTQC
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC
import com.zalravex.solution.phone.clean.notifyorganizertqc.service.NLServiceTQC

class NotificationClickHandler(private val activity: ListNotificationOrganizerActivityTQC, private val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // When nothing was removed, kind 0 does nothing and the activity stays open.
                if (activity.removedCount > 0) {
                    val notificationList = NLServiceTQC.notificationList
                    val s = "${notificationList.size} ${activity.getString(R.string.item_save)}"
                    // An empty list cancels notification id 102 instead of showing a count of
                    // zero.
                    if (notificationList.isEmpty()) {
                        (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                            102
                        )
                    } else {
                        activity.showOrganizerNotification(s, false)
                    }
                    // The removed count is recorded under CLEAN_NOTIFY before the activity
                    // finishes, so it is read while the activity is still live.
                    ResultActivityTQC.record(
                        activity,
                        FunctionType.CLEAN_NOTIFY,
                        activity.removedCount
                    )
                    activity.finish()
                }
            }
            else -> {
                try {
                    // Expands the notification shade through reflection on StatusBarManager
                    val statusBarService = activity.getSystemService("statusbar")
                    Class.forName("android.app.StatusBarManager")
                        .getMethod("expandNotificationsPanel")
                        .invoke(statusBarService)
                } catch (ignored: Exception) {
                    // Any failure, such as a missing class or method or a denied call, is only
                    // printed, and the shade stays closed.
                    ignored.printStackTrace()
                }
            }
        }
    }
}

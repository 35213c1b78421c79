/*
 * Runs as a notification listener that, while the organizer preference is on, takes over
 * notifications from other apps. Each qualifying notification becomes a NotificationItem at the
 * front of the shared notificationList. A "NOTIFICATION_LISTENER" broadcast then goes out and the
 * original is cancelled. Next, showNotification posts or updates one ongoing summary, id 102,
 * which gives the item count and opens the list activity when tapped. onStartCommand registers the
 * receiver for that broadcast only when the preference is on, and onDestroy unregisters it.
 */
package com.zalravex.solution.phone.clean.notifyorganizertqc.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import channel.OreoSupport
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC
import com.zalravex.solution.phone.clean.notifyorganizertqc.utils.SharedPrefTQC
import compat.ChannelSupport
import model.NotificationItem
import app.notify.IntentReceiver
import app.notify.NotificationServiceLookup
import remote.ActivityLauncher

class NLServiceTQC : NotificationListenerService() {

    var notificationBuilder: NotificationCompat.Builder? = null

    companion object {
        /**
         * Shared through the companion; this service only inserts at index 0, so the newest item
         * comes first.
         */
        @JvmField
        val notificationList: MutableList<NotificationItem> = ArrayList()
    }

    /**
     * Both are looked up lazily on first use, so the receiver object is created only when
     * onStartCommand or onDestroy first touches it.
     */
    val notificationManager: NotificationManager by lazy { NotificationServiceLookup(this, 1).invoke() as NotificationManager }
    val receiver: IntentReceiver by lazy { NotificationServiceLookup(this, 0).invoke() as IntentReceiver }

    @SuppressLint("RemoteViewLayout")
    fun showNotification(title: String?) {
        // From Android O a notification needs a channel, so the channel is created and registered
        // with the manager before every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.prepare()
            val mChannel = OreoSupport.createChannel(title)
            OreoSupport.setupChannel(mChannel)
            notificationManager.createNotificationChannel(mChannel)
        }
        val remotes = RemoteViews(packageName, R.layout.custom_notification)
        remotes.setTextViewText(R.id.mTitle, title)
        remotes.setViewVisibility(R.id.mSeparatedLine, View.VISIBLE)
        remotes.setViewVisibility(R.id.mTitleDetail, View.VISIBLE)
        remotes.setTextViewText(R.id.mDetail, getString(R.string.notification_drop))
        ActivityLauncher.applyTo(remotes)
        notificationBuilder = NotificationCompat.Builder(this, "KEY_NOTIFY_ORGANIZER_CHANEL")
        val mIntent =
            Intent(this, ListNotificationOrganizerActivityTQC::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val intentPending: PendingIntent
        // FLAG_IMMUTABLE exists only from API 23, so older versions use FLAG_UPDATE_CURRENT alone.
        // With request code 0 and the same intent, every post reuses and updates one
        // PendingIntent.
        intentPending = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                0,
                mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, 0, mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        notificationBuilder?.setContentIntent(intentPending)
        notificationBuilder?.setTicker(getString(R.string.app_name))
        notificationBuilder?.setSmallIcon(R.drawable.ic_stat_name)
        notificationBuilder?.setAutoCancel(false)
        // With the sound switch off (it defaults to on), only the first post of id 102 alerts, and
        // later count updates stay silent.
        notificationBuilder?.setOnlyAlertOnce(
            !SharedPrefTQC.companion.getInstance().prefs.getBoolean("KEY_STATES_SWITCH_SOUND_NOTIFY", true)
        )
        notificationBuilder?.setPriority(Notification.PRIORITY_HIGH)
        notificationBuilder?.setOngoing(true)
        notificationBuilder?.setWhen(System.currentTimeMillis())
        notificationBuilder?.setCustomContentView(remotes)

        // Before Android O the sound is set on the notification itself instead of the channel
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && SharedPrefTQC.companion.getInstance().prefs.getBoolean(
                "KEY_STATES_SWITCH_SOUND_NOTIFY", true)) {
            // The compat builder also sets the default stream and sonification/notification
            // audio attributes for this sound.
            notificationBuilder?.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        // The fixed id 102 makes each call replace the earlier summary instead of adding another
        // one.
        notificationManager.notify(102, notificationBuilder?.build())
        SharedPrefTQC.companion.getInstance().prefs.edit()
            .putBoolean("KEY_SHOW_NOTIFY_FIRST", true).apply()
    }


    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Unregistering a receiver that onStartCommand never registered throws
     * IllegalArgumentException, which is caught and printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A notification is left alone, in this order, when the organizer is switched off, when it is
     * ongoing, when this app posted it, when it is older than 30 minutes, or when its package is
     * listed under "KEY_PUT_LIST_PACKAGE".
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        try {
            if (!SharedPrefTQC.companion.getInstance()
                    .prefs.getBoolean("KEY_STATES_NOTIFIER_ORGANIZER", false)
            ) {
                return
            }
            if (sbn.isOngoing) {
                return
            }

            if (sbn.packageName == applicationContext.packageName) {
                return
            }
            // 30 * 60 * 1000 = 1,800,000 ms, so a notification posted 31 minutes ago fails this
            // check and stays untouched.
            if (System.currentTimeMillis() - sbn.postTime > 30 * 60 * 1000) return
             val listPkg =
                SharedPrefTQC.getListString(applicationContext, "KEY_PUT_LIST_PACKAGE")

            for (pk in listPkg) {
                 if (sbn.packageName == pk) {
                     return
                 }
            }
            var title:String
            var text:String
            val extras = sbn.notification.extras
            if (extras != null) {
                // Adding a missing value to "" produces the four-letter string "null", which the
                // title check below looks for.
                title = "" + sbn.notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                text = "" + sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT)
            } else {
                text = ""
                title = ""
            }
            val packs = sbn.packageName
            var icon: Drawable? = null
            // When the package cannot be found, icon stays null and item.icon is not set below.
            try {
                icon = packageManager.getApplicationIcon(packs)
            } catch (ie: PackageManager.NameNotFoundException) {
                ie.printStackTrace()
            }
            val item = NotificationItem()
            if (sbn.notification.contentIntent == null) {
                return
            }
            // Example: with no EXTRA_TITLE the title is "null", so the app label is used instead;
            // if that lookup also fails, the title becomes an empty string.
            if (title.isEmpty() || title == "null") {
                val pName1: String = sbn.packageName
                val pm: PackageManager = applicationContext.packageManager
                var applicationName = ""
                try {
                    // getApplicationLabel returns a CharSequence, taken as its text.
                    applicationName = pm.getApplicationLabel(
                        pm.getApplicationInfo(pName1, PackageManager.GET_META_DATA)
                    ).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                item.title = applicationName

            } else {
                item.title = title
            }


            item.text = text
            item.contentIntent = sbn.notification.contentIntent
            item.packageName = sbn.packageName
            icon?.let {
                item.icon = it
            }
            item.selected = true
            if (item.title == null) {
                return
            }
            // The item is stored first and the broadcast announces it. The original then leaves
            // the shade, and the summary shows the new size: the third capture gives "3 " followed
            // by the drop text.
            notificationList.add(0, item)
            sendBroadcast(Intent("NOTIFICATION_LISTENER"))
            cancelNotification(sbn.key)
            showNotification(notificationList.size.toString() + " " + getString(R.string.notification_drop_pluss))

        } catch (e: Exception) {
            // Any failure while handling one notification is printed and swallowed, so later
            // notifications are still received.
            e.printStackTrace()
        }
    }


    /**
     * Removals are ignored, so items stay in notificationList after their source notification goes
     * away.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {}

    /**
     * The receiver is registered on each start while the organizer preference is on.
     * START_NOT_STICKY means the system does not recreate the service for this command after it
     * kills it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (SharedPrefTQC.companion.getInstance()
                .prefs.getBoolean("KEY_STATES_NOTIFIER_ORGANIZER", false)
        ) {
            val filter = IntentFilter()
            filter.addAction("NOTIFICATION_LISTENER")
            // 4: register the receiver as not exported
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        }
        return START_NOT_STICKY
    }
}

package com.zalravex.solution.phone.clean.applocktqc.service

import H.K_2
import H.u_2
import H8.I_2
import M8.p_2
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.RemoteViews
import com.bumptech.glide.c_2
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC
import provider.ProviderFactory
import compat.PermissionChecker
import prefs.AppPrefs
import app.applock.internal.ErrorIgnorer
import applock.ForegroundAppMonitor
import app.applock.internal.ForegroundAppQuery
import app.applock.internal.LambdaAdapter
import app.applock.internal.LockTrigger
import app.applock.internal.ServiceHelper
import app.applock.internal.ServiceTask
import app.permission.PermissionHelper
import helper.ChannelHelper
import app.ui2.MultiplexBroadcastReceiver
import broadcast.AudioItemViewHolder
import broadcast.BroadcastHelper
import lockview.LockViewController
import receiver.PackageReceiver
import x8.h_2
import java.util.concurrent.TimeUnit

@SuppressLint("NewApi")
class AppLockServiceTQC : Service() {


    companion object {
        @JvmField
        var lockController: ServiceHelper? = null

        var homeOnExit = false

        @JvmField
        var reLockType: LockTrigger = LockTrigger.AFTER_EXIT

        fun goHome(appLockService: AppLockServiceTQC) {
            if (homeOnExit) {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                appLockService.startActivity(startMain)
            }
            // The ServiceTask is posted 150 ms later whether or not the home screen was launched.
            appLockService.handler.postDelayed(ServiceTask(appLockService, 0), 150L)
        }
    }


    /**
     * Both scopes share this job, so cancelling it stops main and background work together.
     */
    private val job = c_2.a()
    private val mainScope = h_2.a(p_2.a.plus(job))
    private val backgroundScope = h_2.a(I_2.b.plus(job))
    private val handler = Handler(Looper.getMainLooper())
    private val scheduler by lazy { ForegroundAppMonitor(this) }
    internal val screenReceiver = MultiplexBroadcastReceiver(this, 13)
    private val broadcastHelper by lazy { BroadcastHelper(this) }
    private val lockMonitor by lazy { LockViewController(this) }
    private val packageReceiver by lazy { PackageReceiver() }
    private val disposables = T7.a_2(0)
    private var lastCheckTime: Long = -1L

    private var subscription: c8.c_2? = null
    private var lastLockedPackage: String? = null
    private val packageSet: HashSet<String> = HashSet()


    override fun onCreate() {
        super.onCreate()
        // Records that the service has started at least once.
        AppPrefs.putBoolean(this, "tag_start_service", true)
        broadcastHelper.helper = ServiceHelper(this)
        broadcastHelper.receiver = AudioItemViewHolder(broadcastHelper)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelHelper.setup()
            val notificationChannel = ChannelHelper.create()
            ChannelHelper.register(notificationChannel)
            val notificationManager =
                getSystemService("notification") as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val activity = PendingIntent.getActivity(
            this,
            0,
            Intent(this, SplashActivityTQC::class.java),
            if (Build.VERSION.SDK_INT >= 31) 67108864 else 134217728
        )
        val notificationBuilder =
            u_2(this, "CHANNEL_ID_APPLOCKER_SERVICE")
        notificationBuilder.r.icon = R.drawable.icon_home_foreground
        val remoteViews = RemoteViews(packageName, R.layout.foreground_service_layout)
        notificationBuilder.r.contentView = remoteViews
        notificationBuilder.h = 0
        notificationBuilder.g = activity
        val build = notificationBuilder.a()

        // The same notification id 1 is posted through both contexts; the second post replaces the
        // first, so only one shows.
        val notificationCompatManager =
            K_2(this)
        notificationCompatManager.b(1, build)

        val notificationCompatManager2 =
            K_2(applicationContext)
        notificationCompatManager2.b(1, build)

        // The intruder setting takes precedence over the API 34 branch; below API 29 the type is
        // always 0.
        if (Build.VERSION.SDK_INT >= 29) {
            val sharedPreferences =
                getSharedPreferences(packageName, 0)
            AppPrefs.prefs = sharedPreferences
            AppPrefs.editor = sharedPreferences?.edit()
            // prefs was assigned just above, so it is not read before being set.
            if (AppPrefs.prefs!!.getBoolean("is_enable_intruder", false)) {
                PermissionChecker.startForegroundCompat(this, build, 64)
            } else if (Build.VERSION.SDK_INT >= 34) {
                PermissionChecker.startForegroundCompat(
                    this,
                    build,
                    1073741824
                )
            } else {
                PermissionChecker.startForegroundCompat(this, build, 0)
            }
        } else {
            PermissionChecker.startForegroundCompat(this, build, 0)
        }
        val filter = IntentFilter()
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.SCREEN_OFF")
        c_2.C(
            this,
            screenReceiver,
            filter,
            4
        )
        val filter2 = IntentFilter()
        filter2.addAction("android.intent.action.PACKAGE_INSTALL")
        filter2.addAction("android.intent.action.INSTALL_PACKAGE")
        filter2.addAction("android.intent.action.PACKAGE_ADDED")
        filter2.addAction("android.intent.action.PACKAGE_FULLY_REMOVED")
        filter2.addDataScheme("package")
        c_2.C(
            this,
            packageReceiver,
            filter2,
            4
        )

        // Builds the polling chain only when no live subscription exists, so a repeated pass never
        // starts a second poller.
        if (subscription == null || subscription!!.get() == d8.a_2.CANCELLED) {
            val monitor = scheduler
            // Poll the foreground app every 50 ms
            val unit = TimeUnit.MILLISECONDS
            val intervalScheduler = f8.e_2.a
            X7.b_2.a(unit, "unit is null")
            X7.b_2.a(intervalScheduler, "scheduler is null")
            // Initial delay and period are both 50 ms; Math.max clamps them so neither can go
            // negative.
            val interval = Z7.g_2(
                Math.max(0L, 50L),
                Math.max(0L, 50L),
                unit,
                intervalScheduler
            )
            val mapped = Z7.d_2(interval, LambdaAdapter(0, ForegroundAppQuery(monitor, 0)), 0)
            val filtered = Z7.d_2(mapped, LambdaAdapter(1, ForegroundAppQuery(monitor, 1)), 1)
            val workerScheduler = f8.e_2.b
            X7.b_2.a(workerScheduler, "scheduler is null")
            val subscribedOn = Z7.n_2(filtered, workerScheduler)
            val bufferSize = S7.a_2.a
            // A non-positive buffer size throws here, before anything is subscribed.
            if (bufferSize <= 0) {
                throw IllegalArgumentException("bufferSize > 0 required but it was $bufferSize")
            }
            val observedOn: S7.a_2 = Z7.l_2(subscribedOn, workerScheduler, bufferSize)
            val subscriber = c8.c_2(
                LambdaAdapter(2, ProviderFactory(this, 2)),
                LambdaAdapter(3, ErrorIgnorer)
            )
            observedOn.a(subscriber)
            // Kept in the field for the cancelled check above and in disposables so it can be
            // cleared with the rest.
            this.subscription = subscriber
            disposables.a(subscriber)
            val receiver = broadcastHelper.receiver
            if (receiver != null) {
                c_2.C(
                    broadcastHelper.context,
                    receiver,
                    broadcastHelper.filter,
                    4
                )
            }
        }

        // Lock views are created only when the overlay permission is granted; otherwise they are
        // never set up here.
        if (PermissionHelper.isOverlayOpGranted(this)) {
            lockMonitor.setupViews()
        }
        // Only a stored SCREEN_OFF name selects screen-off relocking; a missing key or any other
        // value falls back to AFTER_EXIT.
        reLockType =
            if (AppPrefs.getString(
                    this,
                    "tag_re_lock_type",
                    LockTrigger.AFTER_EXIT.name
                )
            == LockTrigger.SCREEN_OFF.name
        ) {
            LockTrigger.SCREEN_OFF
        } else {
            LockTrigger.AFTER_EXIT
        }

        // Replaced on every onCreate, so the shared static reference points at the newest service
        // instance.
        lockController = ServiceHelper(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stop action returns START_NOT_STICKY so the system does not restart the service; a
        // null intent falls through to START_STICKY.
        if ("STOP_SERVICE" == intent?.action) {
            stopSelf()
            return START_NOT_STICKY
        }

        return START_STICKY
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        unregisterReceiver(screenReceiver)
        unregisterReceiver(packageReceiver)
        super.onDestroy()
        // Cancels the shared job after teardown, ending every coroutine started from either scope.
        com.bumptech.glide.e_2.c(job)
    }

}

package com.zalravex.solution.phone.clean.applocktqc.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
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
import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.activity.SplashActivityTQC
import prefs.AppPrefs
import app.applock.internal.ErrorIgnorer
import app.applock.internal.ForegroundAppQuery
import app.applock.internal.LambdaAdapter
import app.applock.internal.LockScreenSetup
import app.applock.internal.LockTrigger
import app.applock.internal.ServiceFactory
import app.applock.internal.ServiceHelper
import app.applock.internal.ServiceTask
import app.applock.internal.UsageStatsHolder
import app.applock2.LockOverlayView
import app.permission.PermissionHelper
import app.ui2.MultiplexBroadcastReceiver
import applock.apps.AppListManager
import broadcast.AudioItemViewHolder
import broadcast.BroadcastHelper
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import receiver.PackageReceiver
import java.util.concurrent.TimeUnit

@SuppressLint("NewApi")
class AppLockServiceTQC : Service() {


    companion object {
        @JvmField
        var lockController: ServiceHelper? = null

        @JvmField
        var homeOnExit = false

        /**
         * True from the moment the overlay is ordered for a package until it is unlocked or closed;
         * no second overlay is ordered meanwhile.
         */
        @JvmField
        @Volatile
        var isLocking = false

        /** True once the locked app now in front was unlocked; false again when another app comes up. */
        @JvmField
        @Volatile
        var isUnlocked = false

        @JvmField
        var reLockType: LockTrigger = LockTrigger.AFTER_EXIT

        @JvmStatic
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

        /**
         * Back on the overlay leaves the locked app for the home screen; the overlay then closes.
         */
        @JvmStatic
        fun handleBackPress(appLockService: AppLockServiceTQC) {
            homeOnExit = true
            goHome(appLockService)
        }
    }


    /**
     * Both scopes share this job, so cancelling it stops main and background work together.
     */
    private val job = Job()
    private val mainScope = CoroutineScope(Dispatchers.Main.plus(job))
    private val backgroundScope = CoroutineScope(Dispatchers.IO.plus(job))
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    private val scheduler by lazy { UsageStatsHolder(this) }
    internal val screenReceiver = MultiplexBroadcastReceiver(this, 13)
    private val broadcastHelper by lazy { BroadcastHelper(this) }
    /** The overlay, built with its window parameters on first use. */
    @JvmField
    val lockMonitor: Lazy<LockOverlayView> = lazy { ServiceFactory(this, 2).invoke() as LockOverlayView }
    private val packageReceiver by lazy { PackageReceiver() }
    private val disposables = CompositeDisposable()
    @JvmField
    @Volatile
    var lastCheckTime: Long = -1L

    private var subscription: Disposable? = null
    /** The locked app now in front that was locked (and maybe unlocked) last; null once the user left it. */
    @JvmField
    @Volatile
    var lastLockedPackage: String? = null
    /** Apps unlocked since the screen went off (relock mode SCREEN_OFF only). */
    @JvmField
    val unlockedApps: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())


    override fun onCreate() {
        super.onCreate()
        // Records that the service has started at least once.
        AppPrefs.putBoolean(this, "tag_start_service", true)
        broadcastHelper.helper = ServiceHelper(this)
        broadcastHelper.receiver = AudioItemViewHolder(broadcastHelper)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "CHANNEL_ID_APPLOCKER_SERVICE",
                getString(R.string.app_lock_service_channel),
                NotificationManager.IMPORTANCE_LOW
            )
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
            NotificationCompat.Builder(this, "CHANNEL_ID_APPLOCKER_SERVICE")
        notificationBuilder.setSmallIcon(R.drawable.icon_home_foreground)
        val remoteViews = RemoteViews(packageName, R.layout.foreground_service_layout)
        notificationBuilder.setContent(remoteViews)
        notificationBuilder.setPriority(0)
        notificationBuilder.setContentIntent(activity)
        val build = notificationBuilder.build()

        // The same notification id 1 is posted through both contexts; the second post replaces the
        // first, so only one shows.
        val notificationCompatManager =
            NotificationManagerCompat.from(this)
        notificationCompatManager.notify(1, build)

        val notificationCompatManager2 =
            NotificationManagerCompat.from(applicationContext)
        notificationCompatManager2.notify(1, build)

        // The intruder setting takes precedence over the API 34 branch; below API 29 the type is
        // always 0.
        if (Build.VERSION.SDK_INT >= 29) {
            val sharedPreferences =
                getSharedPreferences(packageName, 0)
            AppPrefs.prefs = sharedPreferences
            AppPrefs.editor = sharedPreferences?.edit()
            // prefs was assigned just above, so it is not read before being set. Unset, the intruder
            // selfie is on, as on every other screen.
            if (AppPrefs.prefs!!.getBoolean("is_enable_intruder", true)) {
                startForegroundCompat(this, build, 64)
            } else if (Build.VERSION.SDK_INT >= 34) {
                startForegroundCompat(
                    this,
                    build,
                    1073741824
                )
            } else {
                startForegroundCompat(this, build, 0)
            }
        } else {
            startForegroundCompat(this, build, 0)
        }
        val filter = IntentFilter()
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.SCREEN_OFF")
        registerReceiverCompat(
            this,
            screenReceiver,
            filter
        )
        val filter2 = IntentFilter()
        filter2.addAction("android.intent.action.PACKAGE_INSTALL")
        filter2.addAction("android.intent.action.INSTALL_PACKAGE")
        filter2.addAction("android.intent.action.PACKAGE_ADDED")
        filter2.addAction("android.intent.action.PACKAGE_FULLY_REMOVED")
        filter2.addDataScheme("package")
        registerReceiverCompat(
            this,
            packageReceiver,
            filter2
        )

        // Builds the polling chain only when no live subscription exists, so a repeated pass never
        // starts a second poller.
        if (subscription == null || subscription!!.isDisposed) {
            val monitor = scheduler
            // Poll the foreground app every 50 ms
            val unit = TimeUnit.MILLISECONDS
            val intervalScheduler = Schedulers.computation()
            // Initial delay and period are both 50 ms; Math.max clamps them so neither can go
            // negative.
            val interval = Flowable.interval(
                Math.max(0L, 50L),
                Math.max(0L, 50L),
                unit,
                intervalScheduler
            )
            val filtered = interval.filter(LambdaAdapter(0, ForegroundAppQuery(monitor, 0)))
            val mapped = filtered.map(LambdaAdapter(1, ForegroundAppQuery(monitor, 1)))
            val workerScheduler = Schedulers.io()
            val subscribedOn = mapped.subscribeOn(workerScheduler)
            val observedOn: Flowable<Any> = subscribedOn.observeOn(workerScheduler, false, Flowable.bufferSize())
            val subscriber = observedOn.subscribe(
                LambdaAdapter(2, { packageName: Any? -> onForegroundApp(packageName as String) }),
                LambdaAdapter(3, ErrorIgnorer.INSTANCE)
            )
            // Kept in the field for the cancelled check above and in disposables so it can be
            // cleared with the rest.
            this.subscription = subscriber
            disposables.add(subscriber)
            val receiver = broadcastHelper.receiver
            if (receiver != null) {
                registerReceiverCompat(
                    broadcastHelper.context,
                    receiver,
                    broadcastHelper.filter
                )
            }
        }

        // Lock views are created only when the overlay permission is granted; otherwise they are
        // never set up here.
        if (PermissionHelper.isOverlayOpGranted(this)) {
            lockMonitor.value.setupViews()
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
        // The poller, the key watcher and the overlay go with the service.
        disposables.clear()
        broadcastHelper.receiver?.let { unregisterReceiver(it) }
        if (lockMonitor.isInitialized()) {
            lockMonitor.value.dismiss(true)
        }
        super.onDestroy()
        // Cancels the shared job after teardown, ending every coroutine started from either scope.
        job.cancel()
    }

    /**
     * Runs for each poll on the IO thread with the package last moved to the front ("" when none in
     * the last 10 s). Our own screens (the blank fingerprint activity) and "" leave the state as it
     * is. Another app in front ends the unlock of the previous one; a locked app that was not
     * unlocked since the last screen-off (SCREEN_OFF mode) gets the overlay, once.
     */
    fun onForegroundApp(packageName: String) {
        if (packageName.isEmpty() || packageName == this.packageName) {
            return
        }
        lastCheckTime = System.currentTimeMillis()
        if (isLocking || packageName == lastLockedPackage) {
            return
        }
        lastLockedPackage = null
        isUnlocked = false
        if (AppListManager.lockedAppsByPackage.containsKey(packageName) && !unlockedApps.contains(packageName)) {
            lastLockedPackage = packageName
            isLocking = true
            @Suppress("UNCHECKED_CAST")
            mainScope.launch(block = LockScreenSetup(this, packageName, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Service.startForeground with the service type from API 29 on (ServiceCompat's job in newer androidx). */
    private fun startForegroundCompat(service: Service, notification: android.app.Notification, type: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(1, notification, type)
        } else {
            service.startForeground(1, notification)
        }
    }

    /** Registers a receiver not exported to other apps (flag RECEIVER_NOT_EXPORTED from API 33). */
    private fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, 4)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

}

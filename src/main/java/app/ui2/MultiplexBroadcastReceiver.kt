/*
 * Routes broadcasts to one of many unrelated handlers, picked by the integer kind fixed when the
 * receiver is built, with target as the object that handler acts on. onReceive switches on kind,
 * casts target to the type that branch expects, and then does one of three things: updates that
 * object's state, hands work to an executor, handler or coroutine scope, or dispatches the intent
 * further. Battery broadcasts go through onBatteryBroadcast. Each kind must be paired with a
 * target of the matching type, or the cast throws ClassCastException.
 */
package app.ui2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.permission.AppSizeScanner
import app.clean.callback.ActivityActionDispatcher as AppListListener
import app.clean.callback.NotifyPermissionListChangedCoroutine
import app.clean.callback.RemoveAppCoroutine
import app.alnonix.BatteryHistoryRecorder as BatteryMonitor
import app.view.AppListRefreshJob
import com.google.android.gms.internal.ads.F4_2
import com.google.android.gms.internal.ads.X3_2
import com.google.android.gms.internal.ads.av
import com.google.android.gms.internal.ads.uu
import com.google.android.gms.internal.ads.wx
import com.google.android.gms.internal.measurement.n5_2
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC
import com.zalravex.solution.phone.clean.model.AppInfoTQC
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC
import common.IndexedRunnable
import common.LocalBroadcaster
import common.ScreenState
import app.dispatch2.TaskDispatcher
import events.HandlerHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core2.Logger
import measurement.MeasurementFlags
import measurement.MeasurementService
import language.LanguageName as PermissionItem
import runnables.IndexedTask
import scheduling.Scheduler
import scheduling.SchedulerTask
import screen.ScreenObserver
import text.TextMatching
import language.TaggedLanguage
import trackers.BroadcastTracker
import trackers.NetworkTracker
import app.clean.ui.WifiListFragment
import wifi.WifiResultFragment
import java.util.ArrayList

/**
 * Broadcast receiver shared by several components: [kind] selects the handler
 * and [target] is the component the broadcast is reported to.
 */
class MultiplexBroadcastReceiver(
    val target: Any,
    var kind: Int
) : BroadcastReceiver() {

    constructor(target: Any, kind: Int, variant: Int) : this(target, kind)
    /**
     * Fixes kind 10, the branch that casts target to MeasurementService and handles measurement
     * trigger broadcasts.
     */
    constructor(target: MeasurementService) : this(target, 10)
    /**
     * Fixes kind 4, the branch that posts work to the target's handler.
     */
    constructor(target: HandlerHost) : this(target, 4)

    /**
     * A kind outside 0 to 15 falls to the else branch, which treats target as the notification
     * organizer activity. Kinds 0, 3, 4, 7, 8 and 9 and the else branch act without reading the
     * intent, so a null intent does not stop them.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> (target as ChangeWatcher).onChange()
            1 -> if (intent != null) (target as BroadcastTracker).handleBroadcast(intent)
            2 -> {
                target as NetworkTracker
                // Only the connectivity change action triggers a fresh read, which is then stored
                // through setState.
                if (intent != null && intent.action != null && intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                    Logger.get().debug(NetworkTracker.TAG, "Network broadcast received")
                    target.setState(target.readState())
                }
            }
            3 -> {
                target as Scheduler
                // The task runs on the shared Scheduler executor rather than on the thread that
                // delivered the broadcast.
                Scheduler.executor.execute(SchedulerTask(target, 2))
            }
            4 -> {
                target as HandlerHost
                // The work is posted to the target's handler, so it runs on that handler's thread
                // after onReceive returns.
                target.handler.post(IndexedTask(target, 23))
            }
            5 -> {
                target as LocalBroadcaster
                // Holding the target's lock keeps the receivers map steady during the scan.
                // Matching receivers are collected first and called afterwards, so the delivery
                // loop does not iterate the map itself.
                synchronized(target) {
                    val matching = ArrayList<BroadcastReceiver>()
                    val entries = target.receivers.entries.iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next()
                        // The action passed here is null when the intent or its action is null;
                        // hasAction decides whether that matches.
                        if (entry.value.hasAction(intent?.action)) {
                            matching.add(entry.key)
                        }
                    }
                    val count = matching.size
                    var index = 0
                    while (index < count) {
                        // Each matching receiver gets the same context and intent, in the map's
                        // iteration order, still inside the lock.
                        matching[index].onReceive(context, intent)
                        index++
                    }
                }
            }
            6 -> {
                val userPresent = "android.intent.action.USER_PRESENT" == intent?.action
                target as ScreenState
                // USER_PRESENT sets the flag true and SCREEN_OFF sets it false; any other action
                // leaves it as it was.
                if (userPresent) {
                    target.userPresent = true
                } else if ("android.intent.action.SCREEN_OFF" == intent?.action) {
                    target.userPresent = false
                }
            }
            7 -> (target as X3_2).c()

            8 -> {
                target as F4_2
                target.c(3)
            }
            9 -> {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // 0 is reported when the network state cannot be read
                var networkType = 0
                if (connectivityManager != null) {
                    var networkInfo: NetworkInfo? = null
                    // Stays true unless reading the active network throws SecurityException, in
                    // which case networkType keeps 0.
                    var readable = true
                    try {
                        networkInfo = connectivityManager.activeNetworkInfo
                    } catch (unused: SecurityException) {
                        readable = false
                    }
                    if (readable) {
                        // Worked examples: no active or connected network gives 1; type 1 gives 2;
                        // type 0 with subtype 13 gives 5; type 0 with subtype 20 gives 9 only when
                        // wx.a is at least 29, otherwise 0.
                        networkType = if (networkInfo == null || !networkInfo.isConnected) {
                            1
                        } else {
                            when (networkInfo.type) {
                                // mobile connections are classified by their subtype
                                0, 4, 5 -> when (networkInfo.subtype) {
                                    1, 2 -> 3
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    18 -> 2
                                    20 -> if (wx.a >= 29) 9 else 0
                                    else -> 6
                                }
                                1 -> 2
                                6 -> 5
                                9 -> 7
                                else -> 8
                            }
                        }
                    }
                }
                target as av
                // Only the value 5, when wx.a is at least 31, takes the telephony path. Every
                // other result, including 5 below that bound, goes straight to av.f.
                if (wx.a >= 31 && networkType == 5) {
                    val telephonyManager = try {
                        context.getSystemService("phone") as TelephonyManager?
                    } catch (unused: RuntimeException) {
                        // Failing to obtain the telephony service still reports 5 and ends the
                        // branch.
                        av.f(5, target)
                        return
                    }
                    val manager = telephonyManager!!
                    try {
                        val callback = uu(target)
                        // The callback is registered on the main executor and unregistered right
                        // away. In this path av.f is called only when either call throws, and then
                        // it reports 5.
                        manager.registerTelephonyCallback(context.mainExecutor, callback)
                        manager.unregisterTelephonyCallback(callback)
                    } catch (unused: RuntimeException) {
                        av.f(5, target)
                    }
                } else {
                    av.f(networkType, target)
                }
            }
            10 -> {
                target as MeasurementService
                // A null intent, a null action, or any action other than the triggers one only
                // logs a warning and does nothing else.
                if (intent == null) {
                    val logger = target.logger
                    // checkInitialized is called on each component right before it is used, in
                    // every path of this branch.
                    MeasurementService.checkInitialized(logger)
                    logger.warn.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = target.logger
                        MeasurementService.checkInitialized(logger)
                        logger.warn.log("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val logger = target.logger
                        MeasurementService.checkInitialized(logger)
                        logger.warn.log("App receiver called with unknown action")
                    } else {
                        // n5_2.a() runs for every triggers broadcast, before the flag check and
                        // whatever its result.
                        n5_2.a()
                        // Only with the trigger notification flag on is the verbose log written
                        // and IndexedRunnable(target, 7) posted to the service's scheduler.
                        if (target.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                            val logger = target.logger
                            MeasurementService.checkInitialized(logger)
                            logger.verbose.log("App receiver notified triggers are available")
                            val scheduler = target.scheduler
                            MeasurementService.checkInitialized(scheduler)
                            scheduler.post(IndexedRunnable(target, 7))
                        }
                    }
                }
            }
            11 -> {
                val data = intent?.data
                // The package name is the scheme-specific part of the intent's data URI; without
                // one the whole branch is skipped.
                val packageName = data?.schemeSpecificPart
                if (packageName != null) {
                    target as PhoneCleanApplicationTQC
                    // ADDED and REMOVED are tested separately, so the package name flows through
                    // whichever one matches.
                    if (intent?.action == "android.intent.action.PACKAGE_ADDED") {
                        var appLockInfoTQC: AppInfoTQC? = null
                        for (clazz in AppSizeScanner.installedApps) {
                            if (clazz.packageName == packageName) {
                                appLockInfoTQC = clazz
                                break
                            }
                        }
                        // A package already in installedApps is not added again, and its listeners
                        // are not notified.
                        if (appLockInfoTQC == null) {
                            // The full installed list is fetched with permissions and scanned
                            // linearly for this one package.
                            val packageInfoList = target.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                            var packageInfo: PackageInfo? = null
                            for (candidate in packageInfoList) {
                                if (candidate.packageName == packageName) {
                                    packageInfo = candidate
                                    break
                                }
                            }
                            // If the package is not found, nothing is added and no listener is
                            // called.
                            packageInfo?.let { info ->
                                try {
                                    val appName = info.applicationInfo!!.loadLabel(target.packageManager).toString()
                                    val icon = info.applicationInfo!!.loadIcon(target.packageManager)
                                    // The lowest flag bit is read as isSystemApp. System apps,
                                    // this app's own package and excluded packages are not added.
                                    val isSystemApp = (info.applicationInfo!!.flags and 1) != 0
                                    val appPackageName = info.packageName
                                    if (!isSystemApp && appPackageName != target.packageName) {
                                        if (!AppSizeScanner.isExcluded(target, appPackageName)) {
                                            // A package that requests no permissions yields an
                                            // empty array, giving zero tracked and zero normal
                                            // permissions.
                                            val requestedPermissions = info.requestedPermissions ?: emptyArray()
                                            val permissionCount = requestedPermissions.size
                                            // keep only the requested permissions that are tracked
                                            val matchedPermissions = LinkedHashMap<String, PermissionItem>()
                                            // Matching walks permissionMap in its own order, so
                                            // each tracked permission appears at most once and the
                                            // list follows that order.
                                            for ((permission, item) in AppSizeScanner.permissionMap) {
                                                for (requestedPermission in requestedPermissions) {
                                                    if (permission == requestedPermission) {
                                                        matchedPermissions[permission] = item
                                                        break
                                                    }
                                                }
                                            }
                                            val permissions = matchedPermissions.map { it.value }
                                            // normalPermissionCount is the requested count minus
                                            // the tracked count. For example, with 10 requested of
                                            // which 3 are in permissionMap, listPermission holds 3
                                            // items and normalPermissionCount is 7.
                                            AppSizeScanner.installedApps.add(
                                                AppInfoTQC(
                                                    appName, info.packageName, icon,
                                                    listPermission = permissions.toMutableList(),
                                                    normalPermissionCount = permissionCount - permissions.size
                                                )
                                            )
                                        }
                                    }
                                    // Listeners are told about the package even when it was
                                    // skipped as a system, own or excluded app. Each listener is
                                    // cast to AppListListener.
                                    for (change in AppSizeScanner.listeners) {
                                        (change as AppListListener).runSearch(packageName)
                                    }
                                } catch (e: Exception) {
                                    // Any failure while loading the label or icon or building the
                                    // entry is printed and swallowed, which also skips the
                                    // listener calls.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    if (intent?.action == "android.intent.action.PACKAGE_REMOVED") {
                        // Every entry with this package name is removed, duplicates included; an
                        // absent package leaves the list unchanged.
                        AppSizeScanner.installedApps.removeAll { it.packageName == packageName }
                        for (change in AppSizeScanner.listeners) {
                            val listener = change as AppListListener
                            // The listener's kind selects the activity its target is cast to. Kind
                            // 0 launches RemoveAppCoroutine with the package name for
                            // AppManagerActivityTQC, 1 launches
                            // NotifyPermissionListChangedCoroutine for AppPermissionActivityTQC,
                            // and any other value launches AppListRefreshJob for ListAppActiveTQC.
                            when (listener.kind) {
                                0 -> {
                                    val appManagerActivityTQC = listener.target as AppManagerActivityTQC
                                    // Each coroutine object is built with a null continuation and
                                    // cast to a suspend block, so launch can run it on the
                                    // activity's UI scope.
                                    appManagerActivityTQC.uiScope.launch(
                                        block = RemoveAppCoroutine(appManagerActivityTQC, packageName, null) as suspend CoroutineScope.() -> Unit
                                    )
                                }
                                1 -> {
                                    val appPermissionActivityTQC = listener.target as AppPermissionActivityTQC
                                    appPermissionActivityTQC.uiScope.launch(
                                        block = NotifyPermissionListChangedCoroutine(appPermissionActivityTQC, null) as suspend CoroutineScope.() -> Unit
                                    )
                                }
                                else -> {
                                    val listAppActiveTQC = listener.target as ListAppActiveTQC
                                    listAppActiveTQC.uiScope.launch(
                                        block = AppListRefreshJob(listAppActiveTQC, null) as suspend CoroutineScope.() -> Unit
                                    )
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                if (intent?.action != null && intent.action == "android.intent.action.SCREEN_OFF") {
                    target as ScreenObserver
                }
            }
            13 -> {
                if (intent?.action != null && intent.action == "android.intent.action.SCREEN_OFF") {
                    target as AppLockServiceTQC
                    // On screen off the service forgets every app unlocked so far and clears the
                    // shared isUnlocked flag and the last locked package. It then calls
                    // updateLock(true).
                    target.unlockedApps.clear()
                    AppLockServiceTQC.isUnlocked = false
                    target.lastLockedPackage = null
                    target.lockMonitor.value.updateLock(true)
                }
            }
            14 -> {
                // Null intents are dropped here, so the battery handler always receives an intent.
                if (intent != null) onBatteryBroadcast(intent)
            }
            15 -> {
                if (intent != null && "android.net.wifi.STATE_CHANGE" == intent.action) {
                    target as WifiListFragment
                    // Nothing happens while wifiList is empty, since its first entry is the one
                    // compared.
                    if (target.wifiList.size > 0) {
                        val networkInfo = intent.getParcelableExtra<NetworkInfo>("networkInfo")!!
                        // Only network info of type 1 leads on to the SSID check.
                        if (1 == networkInfo.type) {
                            val ssid = (context.getSystemService("wifi") as WifiManager).connectionInfo.ssid
                            // When the current SSID does not match the language of the first
                            // wifiList entry, the result screen is shown.
                            if (!TextMatching.matches(ssid, (target.wifiList[0] as TaggedLanguage).language)) {
                                val fragment = WifiResultFragment()
                                // The fragment manager is used only while the fragment is added.
                                // commitAllowingStateLoss lets the commit go through even after
                                // state has been saved, and the back stack entry is named after
                                // WifiResultFragment.
                                if (target.isAdded) {
                                    val transaction = target.requireFragmentManager().beginTransaction()
                                    transaction.replace(R.id.frame_layout_01a8, fragment, null)
                                    transaction.addToBackStack(WifiResultFragment::class.java.simpleName)
                                    transaction.commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                target as ListNotificationOrganizerActivityTQC
                // The adapter, if present, redraws first, then refreshList runs.
                target.getNotificationAdapter()?.notifyDataSetChanged()
                target.refreshList()
            }
        }
    }

    /**
     * Handles battery-related broadcasts for a BatteryMonitor target; actions not listed are
     * ignored.
     */
    private fun onBatteryBroadcast(intent: Intent) {
        when (intent.action) {
            "android.intent.action.SCREEN_ON" -> {
                target as BatteryMonitor
                // Screen on re-applies the shared chargeState to the monitor.
                target.updateState(BatteryMonitor.chargeState)
            }
            "android.intent.action.ACTION_POWER_CONNECTED", "android.intent.action.ACTION_POWER_DISCONNECTED", "android.intent.action.BATTERY_LOW", "android.intent.action.BATTERY_OKAY" -> {
            }
            "android.intent.action.BATTERY_CHANGED" -> {
                val percent = intent.getIntExtra("level", -1) * 100 / intent.getIntExtra("scale", -1)
                target as BatteryMonitor
                // The intent is also handed to TaskDispatcher(target, 15, intent) on the
                // application's executor, so that work runs off this thread.
                PhoneCleanApplicationTQC.instance2.getExecutor().execute(TaskDispatcher(target, 15, intent))
                // The raw level extra is stored, not a percentage; a missing extra stores -1.
                target.batteryLevel = intent.getIntExtra("level", -1)
                val status = intent.getIntExtra("status", 0)
                // Status 2 is charging, 3 discharging and 5 full. Full counts as charging; other
                // statuses keep the previous charging value.
                if (status == 2) {
                    target.isCharging = true
                } else if (status == 3) {
                    target.isCharging = false
                    BatteryMonitor.chargeState = 0
                } else if (status == 5) {
                    target.isCharging = true
                }
                // updateState(1) is skipped while the shared chargeState is already 1, but
                // updateState(0) runs on every non-charging broadcast. For example, status 2 with
                // chargeState 0 calls updateState(1), and status 3 zeroes chargeState and calls
                // updateState(0).
                if (target.isCharging && BatteryMonitor.chargeState != 1) {
                    target.updateState(1)
                } else if (!target.isCharging) {
                    target.updateState(0)
                }
            }
        }
    }
}

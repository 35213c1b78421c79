/*
 * Keeps an in-memory catalog of launchable apps with their lock and hide-notification flags,
 * backed by the lockedAppDao table, and refreshes registered listeners when the catalog changes.
 * loadAppList adds one package to allApps, re-sorts it, marks section headers and rebuilds the
 * three filtered lists from it, while unlockApp removes a package from every list, the map and the
 * table. lockApp, reloadApps and both suspend functions touch the lists, map and listeners only
 * while holding mutex. Every listener must be an AppInfoListener whose kind matches its owner
 * fragment.
 */
package applock.apps

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Settings
import app.applock.ui.AppListFragment
import app.applock.ui.AppListFragment2
import app.applock.ui.LockedAppsFragment
import app.applock.ui.AppInfoListener
import app.lockedapp.LockedAppEntity
import com.zalravex.solution.phone.clean.applocktqc.db.dbAppLock
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC
import com.zalravex.solution.phone.clean.applocktqc.model.AppTypeTQC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.Collections

object AppListManager {
    @JvmField
    val listeners = mutableListOf<PackageProviderListener>()
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + Job())

    @JvmField
    val allApps = mutableListOf<AppInfoTQC>()
    @JvmField
    val advanceApps = mutableListOf<AppInfoTQC>()
    @JvmField
    val lockedApps = mutableListOf<AppInfoTQC>()
    @JvmField
    val hiddenNotificationApps = mutableListOf<AppInfoTQC>()
    /**
     * Holds only locked entries keyed by packageName, and the first entry stored for a package is
     * kept.
     */
    @JvmField
    val lockedAppsByPackage = HashMap<String, AppInfoTQC>()

    @JvmField
    var initialized = false
    /**
     * Mutex is not reentrant, so code already holding it must not call lockApp or the suspend
     * functions.
     */
    val mutex = Mutex()


    @JvmStatic
    fun getAppsForType(type: LockFilter): MutableList<AppInfoTQC> {
        return when (type) {
            LockFilter.ALL -> allApps
            LockFilter.SUGGEST -> advanceApps
            LockFilter.LOCKED -> lockedApps
            LockFilter.HIDED -> hiddenNotificationApps
        }
    }

    @JvmStatic
    fun getLockState(tqc: AppInfoTQC): LockState = if (tqc.isLocked && tqc.isHideNotification) LockState.ALL
    else if (tqc.isLocked) LockState.LOCKED
    else if (tqc.isHideNotification) LockState.HIDED
    else LockState.NONE

    @JvmStatic
    fun lockApp(appInfo: AppInfoTQC) {
        appInfo.isLocked = true
        runBlocking {
            mutex.withLock {
                if (!lockedAppsByPackage.containsKey(appInfo.packageName)) {
                    lockedAppsByPackage[appInfo.packageName] = appInfo
                }
                if (lockedApps.firstOrNull { it.packageName == appInfo.packageName } == null) {
                    lockedApps.add(appInfo)
                }
            }
        }
        // Deleting before inserting leaves one row per package that holds the current combined
        // state.
        dbAppLock.lockedAppDao().delete(appInfo.packageName)
        dbAppLock.lockedAppDao().insert(
            LockedAppEntity(appInfo.packageName, getLockState(appInfo).value)
        )

        // Runs on the IO scope, so lockApp returns before the open lists redraw.
        scope.launch {
            mutex.withLock {
                listeners.forEach { it.onAppLocked(appInfo) }
            }
        }
    }

    @JvmStatic
    fun getSettingsPackage(context: Context): String {
        val intent = Intent(Settings.ACTION_SETTINGS)
        val list =
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return if (list.isEmpty()) "" else list[0].activityInfo.packageName
    }

    @JvmStatic
    fun removeListener(packageProviderListener: PackageProviderListener) {
        listeners.remove(packageProviderListener)
    }

    @JvmStatic
    fun reloadApps(packageProviderListener: PackageProviderListener) {
        scope.launch {
            mutex.withLock {
                listeners.add(packageProviderListener)
            }
        }
    }


    /**
     * Builds an entry only when the package is missing from allApps, but it always re-sorts,
     * rebuilds the filtered lists and refreshes listeners, even when nothing was added.
     */
    suspend fun loadAppList(context: Context, packageName: String) = mutex.withLock {
        val app = allApps.firstOrNull { it.packageName == packageName }
        if (app == null) {
            val pm = context.packageManager
            val settingPackage = getSettingsPackage(context)
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val launchables = pm.queryIntentActivities(intent, 0)
            Collections.sort(launchables, ResolveInfo.DisplayNameComparator(pm))
            // Reads the whole table on each call, and the matching rows set the two flags below.
            val lockedAppList = dbAppLock.lockedAppDao().getAll()
            val appResolveInfo = launchables.firstOrNull { it.activityInfo.packageName == packageName }
            if (appResolveInfo != null) {
                val applabel = appResolveInfo.activityInfo.applicationInfo.loadLabel(pm).toString()
                val pkg = appResolveInfo.activityInfo.packageName
                // GET_PERMISSIONS fills requestedPermissions for the check below, which only
                // applies from API 31.
                val info = pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS)
                // this app and apps allowed to hide overlay windows are left out
                val itemApp = when {
                    (pkg != context.packageName) && (Build.VERSION.SDK_INT < 31 || (info.requestedPermissions?.any { it == "android.permission.HIDE_OVERLAY_WINDOWS" || it == "android.permission.HIDE_NON_SYSTEM_OVERLAY_WINDOWS" } != true)) -> {
                        val itemApp = AppInfoTQC(
                            appName = applabel,
                            packageName = pkg,
                            icon = appResolveInfo.loadIcon(pm)
                        )
                        itemApp.type = when {
                            // This test comes first, so the settings app and com.android.vending
                            // are Advance even if they carry the system flag.
                            pkg == settingPackage || pkg == "com.android.vending" -> AppTypeTQC.Advance
                            // Infix and binds tighter than !=, so this tests the masked
                            // FLAG_SYSTEM bit.
                            appResolveInfo.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 -> AppTypeTQC.System
                            else -> AppTypeTQC.Third
                        }
                        // State 1 or 3 marks the app locked, and state 2 or 3 marks it hidden, so
                        // a row with state 3 sets both flags.
                        itemApp.isLocked = (lockedAppList.find {
                            it.packageName == pkg && (it.state == 1 || it.state == 3)
                        } != null)
                        itemApp.isHideNotification = (lockedAppList.find {
                            it.packageName == pkg && (it.state == 2 || it.state == 3)
                        } != null)
                        itemApp
                    }

                    else -> null
                }
                if (itemApp != null) {
                    // If the package vanished, install date, version and size keep their defaults
                    // and the entry is still added.
                    try {
                        val pin = pm.getPackageInfo(itemApp.packageName, 0)
                        itemApp.dateInstall = pin.firstInstallTime
                        itemApp.versionName = pin.versionName
                        // Size is the length of the file at publicSourceDir only, and File.length
                        // gives 0 when that file is missing.
                        itemApp.size = File(pm.getApplicationInfo(itemApp.packageName, 0).publicSourceDir).length()
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    if (!lockedAppsByPackage.containsKey(itemApp.packageName) && itemApp.isLocked) {
                        lockedAppsByPackage[pkg] = itemApp
                    }
                    allApps.add(itemApp)
                }
            }
        }
        if (allApps.size > 1) {
            // Sorting is ascending and case-sensitive, so "Maps" comes before "Zoom".
            allApps.sortWith(compareBy { it.appName })
        }
        // After sorting, the first app of each type is flagged, for example [A Third, B System, C
        // Third] flags A and B.
        allApps.forEach { it.isHeader = false }
        allApps.firstOrNull { it.type == AppTypeTQC.System }?.isHeader = true
        allApps.firstOrNull { it.type == AppTypeTQC.Advance }?.isHeader = true
        allApps.firstOrNull { it.type == AppTypeTQC.Third }?.isHeader = true
        // The filtered lists are rebuilt from allApps, so an entry that lockApp added but that is
        // absent from allApps is dropped here.
        advanceApps.clear()
        advanceApps.addAll(allApps.filter { it.type == AppTypeTQC.Advance })
        hiddenNotificationApps.clear()
        hiddenNotificationApps.addAll(allApps.filter { it.isHideNotification })
        lockedApps.clear()
        lockedApps.addAll(allApps.filter { it.isLocked })
        listeners.forEach {
            // Kind 0 expects AppListFragment, kind 1 AppListFragment2, and any other kind
            // LockedAppsFragment; a mismatched owner throws ClassCastException.
            val listener = it as AppInfoListener
            when (listener.kind) {
                0 -> AppListFragment.refresh(listener.owner as AppListFragment)
                1 -> AppListFragment2.refreshList(listener.owner as AppListFragment2)
                else -> LockedAppsFragment.refreshList(listener.owner as LockedAppsFragment)
            }
        }
    }


    /**
     * Removes the package from the catalog entirely rather than only clearing its flags, and
     * deletes its table row.
     */
    suspend fun unlockApp(packageName: String) = mutex.withLock {
        allApps.removeAll { it.packageName == packageName }
        if (lockedAppsByPackage.containsKey(packageName)) {
            lockedAppsByPackage.remove(packageName)
        }
        // Flags are set but not cleared first, so if the removed app was a header, the next app of
        // that type becomes one.
        allApps.firstOrNull { it.type == AppTypeTQC.System }?.isHeader = true
        allApps.firstOrNull { it.type == AppTypeTQC.Advance }?.isHeader = true
        allApps.firstOrNull { it.type == AppTypeTQC.Third }?.isHeader = true
        lockedApps.removeAll { it.packageName == packageName }
        advanceApps.removeAll { it.packageName == packageName }
        hiddenNotificationApps.removeAll { it.packageName == packageName }

        dbAppLock.lockedAppDao().delete(packageName)
        listeners.forEach {
            val listener = it as AppInfoListener
            when (listener.kind) {
                0 -> AppListFragment.refresh(listener.owner as AppListFragment)
                1 -> AppListFragment2.refreshList(listener.owner as AppListFragment2)
                else -> LockedAppsFragment.refreshList(listener.owner as LockedAppsFragment)
            }
        }
    }
}

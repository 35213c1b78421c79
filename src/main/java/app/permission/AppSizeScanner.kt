/*
 * Builds the list of user-installed apps with each one's label, icon, the requested permissions
 * found in permissionInfos, a count of the other requested permissions, and a size, and stores it
 * in the shared results list. scanApps calls runLoad on every listener, clears and refills
 * results, then calls runReload, and runReload is still sent when the scan throws. The size comes
 * from storage stats on O and later, or a reflective package-size query below O, when usage-stats
 * access is granted, and from APK file lengths otherwise. With usage access, the scan also sets
 * filterMode and starts the active-app monitor once per process.
 */
package app.permission

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import androidx.core.content.ContextCompat
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import com.zalravex.solution.phone.clean.model.AppInfoTQC
import language.LanguageName
import android.content.pm.IPackageStatsObserver
import java.io.File
import java.util.Collections
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object AppSizeScanner {
    /**
     * Set the first time the monitor is launched and never cleared, so later scans do not start a
     * second monitor.
     */
    private var scanStarted = false
    /** Filled by the Application with the permissions the permission screens list. */
    @JvmField val permissionInfos = HashMap<String, LanguageName>()
    /**
     * True for the duration of scanApps and set back to false on both the success and the failure
     * path.
     */
    @JvmField var scanning = false
    /**
     * Cleared and refilled by each scan; readers that look at it during a scan may see a partial
     * list.
     */
    @JvmField val results = ArrayList<AppInfoTQC>()
    /** The usage window the active-app monitor starts with (see ActiveAppMonitorTask). */
    @JvmField var filterMode = 1
    /**
     * Each listener gets runLoad before the scan and runReload after it.
     */
    @JvmField val listeners = ArrayList<PermissionActions>()
    /** The active-app monitor runs while this stays true. */
    @JvmField var isMonitoring = true

    /** Java callers reach the object as AppSizeScanner.instance. */
    @JvmField val instance: AppSizeScanner = this

    /** The package broadcast receiver reads the app list and permission table under these names. */
    val installedApps get() = results
    val permissionMap get() = permissionInfos

    /**
     * Adds the length of the base APK to the lengths of all split APKs, so a 10,000,000-byte base
     * with two 1,000,000-byte splits gives 12,000,000; an unknown package logs the exception and
     * returns 0.
     */
    fun getApkSize(context: Context, pkgName: String): Long {
        val pm = context.packageManager
        try {
            return pm.getPackageInfo(pkgName, 0).let {
                File(it.applicationInfo!!.sourceDir).length() + (it.applicationInfo!!.splitSourceDirs?.fold(0L) { sum, path ->
                    sum + File(path).length()
                } ?: 0L)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0L
    }

    /**
     * Queries the volume holding filesDir on P and later, or the default volume before that, and
     * counts externalCacheBytes only on S and later; exceptions from the query are not caught here
     * and reach scanApps's catch.
     */
    fun getStorageSize(context: Context, pkgName: String): Long {
        val statsMgr = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val storageMgr = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            storageMgr.getUuidForPath(context.filesDir)
        else
            StorageManager.UUID_DEFAULT).let {
            statsMgr.queryStatsForPackage(it, pkgName, Process.myUserHandle()).let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    it.appBytes + it.dataBytes + it.cacheBytes + it.externalCacheBytes
                else
                    it.appBytes + it.dataBytes + it.cacheBytes
            }
        }
    }

    /**
     * Calls getPackageSizeInfo through reflection and stays suspended until cxt is resumed, which
     * on success is left to PackageStatsObserverStub; a reflection failure resumes with that
     * exception so it is thrown into scanApps.
     */
    @SuppressLint("PrivateApi")
    private suspend fun queryPackageSize(context: Context, pkgName: String): Long = suspendCancellableCoroutine { cxt ->
        val pm = context.packageManager
        try {
            pm::class.java.getMethod("getPackageSizeInfo", String::class.java, IPackageStatsObserver::class.java).invoke(
                pm,
                pkgName,
                PackageStatsObserverStub(cxt)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            cxt.resumeWith(Result.failure(e))
        }
    }

    /** Active device admins are left out of the app lists. */
    fun isExcluded(context: Context, pkgName: String): Boolean {
        // A missing DevicePolicyManager or no active admins both give false.
        return (ContextCompat.getSystemService(
            context,
            DevicePolicyManager::class.java
        ) as DevicePolicyManager?)?.activeAdmins?.any {
            it.packageName == pkgName
        } ?: false
    }

    @JvmStatic
    suspend fun scanApps(tqc: PhoneCleanApplicationTQC) {
        scanning = true
        // The wrapper shares this.listeners as its backing list; each iteration below holds the
        // wrapper's lock, as synchronizedList requires for iteration.
        val listeners = Collections.synchronizedList(this.listeners)
        try {
            synchronized(listeners){
                listeners.forEach {
                    it.runLoad()
                }
            }
            // Cleared only after runLoad, so listeners are told a load is starting before the list
            // empties.
            results.clear()
            // The permission-bearing package list is fetched once and searched by packageName for
            // each app in the metadata list below.
            val pkgPermissionInfos =
                tqc.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            tqc.packageManager.getInstalledPackages(PackageManager.GET_META_DATA).forEach {
                val name = it.applicationInfo!!.loadLabel(tqc.packageManager).toString()
                val icon = it.applicationInfo!!.loadIcon(tqc.packageManager)
                // System apps, this app itself and active device admins are skipped.
                if (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0 ||
                    it.packageName == tqc.packageName ||
                    isExcluded(
                        tqc,
                        it.packageName
                    )
                ) {
                    return@forEach
                }
                val pkg = pkgPermissionInfos.find { pkg ->
                    pkg.packageName == it.packageName
                }
                // sum counts every requested permission and otherSum is what remains after the
                // known ones; an app requesting 12 permissions, 3 of them keys in permissionInfos,
                // gets 3 listed and normalPermissionCount 9.
                val sum = pkg?.requestedPermissions?.size ?: 0
                val infos = (pkg?.requestedPermissions?.let { requestedPermissions ->
                    permissionInfos.filter { info ->
                        requestedPermissions.contains(info.key)
                    }
                } ?: emptyMap()).values.toList()
                val permissions = ArrayList<LanguageName>().also {
                    it.addAll(infos.toMutableList())
                }.toMutableList()
                val otherSum = sum - permissions.size
                val size =
                    if (PermissionHelper.hasUsageStatsPermission(tqc)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            getStorageSize(tqc, it.packageName)
                        else
                            queryPackageSize(tqc, it.packageName)
                    } else {
                        getApkSize(tqc, it.packageName)
                    }
                results.add(
                    AppInfoTQC(
                        name,
                        it.packageName,
                        icon,
                        listPermission = permissions,
                        normalPermissionCount = otherSum,
                        size = size
                    )
                )
            }
            if (PermissionHelper.hasUsageStatsPermission(tqc)) {
                //当前时间
                val nowTime = System.currentTimeMillis()
                //上次活动时间
                val lastActiveTime = PermissionHelper.settings.getLong("TAG_SAVE_TIME_ACTIVE", nowTime)
                val timeSpace = nowTime - lastActiveTime
                // The saved time defaults to now, so a missing value gives a gap of 0 and mode 3,
                // as does a gap above 86,400,000 ms; a save 30 hours ago gives 3, one 2 hours ago
                // gives 1.
                filterMode = if (timeSpace == 0L || timeSpace > 24 * 60 * 60 * 1000L) { //24小时不活跃
                    3
                } else {
                    1
                }
                if (!scanStarted) {
                    scanStarted = true
                    // Runs on the application's scope, so the monitor outlives this suspend call.
                    PhoneCleanApplicationTQC.instance2.scope2.launch {
                        ActiveAppMonitorTask(tqc).invokeSuspend()
                    }
                }
            }
            synchronized(listeners){
                listeners.forEach {
                    it.runReload()
                }
            }
        }catch (e:Exception){
            // On failure, the error is logged and listeners still get runReload, and results may
            // hold only part of the scan.
            e.printStackTrace()
            // Cleared here as well as after the try, so listeners reading it in runReload see
            // false.
            scanning = false
            synchronized(listeners){
                listeners.forEach {
                    it.runReload()
                }
            }
        }
        scanning = false
    }
}

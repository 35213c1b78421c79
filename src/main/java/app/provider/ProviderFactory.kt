/*
 * Builds or looks up one object on demand and picks which one by the integer kind it was made
 * with. Each instance pairs an untyped source with that selector, and invoke casts the source to
 * the type its branch expects. It then returns a data file, view model provider, compiled
 * statement, database helper, adapter, fragment, system service, paint or view. Nothing is cached,
 * so each call runs its branch again, and a source of the wrong type throws ClassCastException.
 * Any kind without its own branch falls to the last branch, which treats the source as a
 * FullscreenVideoAdPlayer.
 */
package app.provider

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.hardware.camera2.CameraManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ads.ima.sdk.CompactVideoAdPlayer
import ads.ima.sdk.FullscreenVideoAdPlayer
import app.ads.primary.VideoAdPlayerView
import app.bigfile.adapter.BigFileAdapter
import app.intruder.RecommendLockHolder
import app.ui.adapter.AppListAdapter
import app.ui.adapter.AppWithPermissionAdapter
import app.ui.adapter.SensitivePermissionAdapter
import app.applock.ui.AppListFragment
import app.applock.ui.AppListFragment2 as AppLockListFragment
import app.applock.ui.IndexedListener
import app.applock.ui.LockedAppsFragment
import app.applock.ui.PatternLockFragment
import app.lock.ui.AppTab
import app.lock.ui.IntruderPhotoAdapter
import app.lock.ui.AppListAdapter as LockAppAdapter
import app.elviza.ui.GalleryDetailPresenter
import app.collections.ItemAdapter
import app.ui2.MessageHandler
import applock.apps.AppListManager
import applock.apps.IntruderCamera
import applock.apps.IntruderPhotoStore
import applock.apps.LockFilter
import battery.ActiveAppAdapter
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC
import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC
import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityChangePassLockTQC
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC
import com.zalravex.solution.phone.clean.applocktqc.activity.RecommendAppLockActivityTQC
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC
import com.lorlebex.wifisdk.wifiscan.WifiScanClient
import com.wenhui.shimmerimageview.ShimmerImageView
import data.ItemData
import prefs.AppPreferences
import db.SharedStatement
import gallery.hide.HiddenDirPaths
import java.io.File
import java.util.Hashtable
import kotlin.jvm.internal.Lambda
import prinevia.adapter.PrineViaProvider
import ref.ReferenceHolder
import sqlite.DatabaseOpenHelper
import sqlite.OpenHelperHolder
import network.nsd.DiscoveryState as WifiScanHelper

/**
 * A zero-argument function whose result depends only on source and kind, both fixed at
 * construction.
 */
class ProviderFactory(
    val source: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val file = (source as FileDataStore).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // Only one store may be active per file path
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    // Checking and adding under one lock keeps two threads from both passing the
                    // check for the same path. Nothing in this branch removes the path again, so a
                    // second invoke on the same instance, or another store whose file resolves to
                    // the same absolute path, throws IllegalStateException here.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }

            1 -> {
                // File.extension is the text after the last dot, so "settings.preferences_pb"
                // passes while "settings.pb" or a name with no dot throws IllegalStateException.
                val file = (source as Function0<*>).invoke() as File
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                file
            }

            // Each call builds a new provider around the given store owner.
            2 -> ViewModelProvider(source as ViewModelStoreOwner)
            3 -> {
                val recipe = source as SharedStatement
                // The SQL comes from the statement holder, and compiling it needs its database to
                // be a Room database, or the cast throws.
                val sql = recipe.createQuery()
                (recipe.database as androidx.room.RoomDatabase).compileStatement(sql)
            }

            4 -> {
                val ctx = source as OpenHelperHolder
                // The no-backup directory is used only when all three conditions hold. Otherwise
                // the file name goes to the helper unchanged, including when it is null.
                if (android.os.Build.VERSION.SDK_INT >= 23 &&
                    ctx.fileName != null &&
                    ctx.noBackup
                ) {
                    val target = File(ctx.context.noBackupFilesDir, ctx.fileName)
                    DatabaseOpenHelper(
                        ctx.context, target.absolutePath, ReferenceHolder(null,
                            10), ctx.errorHandler,
                    )
                } else {
                    DatabaseOpenHelper(
                        ctx.context, ctx.fileName, ReferenceHolder(null,
                            10), ctx.errorHandler,
                    )
                }.also { it.setWriteAheadLoggingEnabled(ctx.writeAheadLogging) }
            }

            5 -> {
                val activity = source as AppManagerActivityTQC
                AppListAdapter(activity.appManager.value as List<*>, activity.dataChangeListener)
            }

            6 -> {
                val activity = source as AppPermissionActivityTQC
                AppWithPermissionAdapter(
                    activity,
                    AppPermissionActivityTQC.filterAppsWithPermissions(),
                )
            }

            7 -> {
                val activity = source as AppSensitiveDetailsActivityTQC
                SensitivePermissionAdapter(
                    R.layout.item_sensitive_permission_full,
                    (activity.items.value as List<*>).toMutableList(),
                )
            }

            8 -> {
                val context: Context = source as WifiSecurityActivityTQC
                // Every field of the client is filled before the scan starts. The message handler
                // is bound to the main looper, so its messages are handled on the main thread.
                val client = WifiScanClient()
                client.scanResults = HashMap()
                client.arpEntries = HashMap()
                client.deviceMap = HashMap<Any?, Any?>()
                client.lastResult = 1
                client.count = 0
                client.isReady = false
                client.ssid = ""
                client.ipAddress = ""
                client.deviceModel = ""
                client.deviceManufacturer = ""
                client.macVendors = Hashtable<String, String>()
                client.messageHandler = MessageHandler(client, Looper.getMainLooper(), 7)
                client.context = context
                // "wifi" is the value of Context.WIFI_SERVICE. The result of startScan is not
                // checked, and loadWifiInfo runs only after context and wifiManager are set.
                val wifiManager = context.getSystemService("wifi") as WifiManager
                client.wifiManager = wifiManager
                wifiManager.startScan()
                client.loadWifiInfo(context)
                val scanHelper = WifiScanHelper()
                scanHelper.devices = HashMap<Any?, Any?>()
                scanHelper.serviceList = ArrayList<Any?>()
                scanHelper.context = context
                client.taskRunner = scanHelper
                client
            }

            9 -> prefs.AppPreferences(source as Context)
            10 -> {
                val activity = source as ActivityChangePassLockTQC
                // When the intent has no "tag_pin_type" extra, the fragment's step becomes -1.
                val selectedSecureType = activity.intent.getIntExtra("tag_pin_type", -1)
                PatternLockFragment().apply {
                    callback = activity.passLockHelper
                    step = selectedSecureType
                }
            }

            11 -> {
                val activity = source as ActivityNewAppTQC
                // Returns the first app whose package name equals the intent extra, or null when
                // no app matches.
                AppListManager.getAppsForType(LockFilter.ALL).firstOrNull { info ->
                    info.packageName == activity.intent.getStringExtra("tag_new_package_name")
                }
            }

            12 -> {
                val activity = source as IntruderActivityTQC
                IntruderPhotoAdapter(IntruderPhotoStore.photoFiles, activity.permissionHelper)
            }

            13 -> {
                val activity = source as RecommendAppLockActivityTQC
                val holder = RecommendLockHolder(activity)
                LockedAppsFragment().apply {
                    listSource = AppTab.APP
                    filterType = LockFilter.ALL
                    legacyBinding = holder
                }
            }

            // Returns the camera system service, taken from the context the intruder camera holds.
            14 -> (source as IntruderCamera).context.getSystemService(
                Context.CAMERA_SERVICE) as CameraManager
            16 -> {
                val fragment = source as AppListFragment
                // The three lock-list branches differ in which fragment supplies the filter and
                // list source, and in the second argument of IndexedListener: 0, 1 or 2.
                LockAppAdapter(
                    AppListManager.getAppsForType(fragment.filter),
                    fragment.mode,
                    IndexedListener(fragment, 0),
                )
            }

            17 -> {
                val fragment = source as AppLockListFragment
                LockAppAdapter(
                    AppListManager.getAppsForType(fragment.filterType),
                    fragment.listSource,
                    IndexedListener(fragment, 1),
                )
            }

            18 -> {
                val fragment = source as LockedAppsFragment
                LockAppAdapter(
                    AppListManager.getAppsForType(fragment.filterType),
                    fragment.listSource,
                    IndexedListener(fragment, 2),
                )
            }

            20 -> {
                val activity = source as ListAppActiveTQC
                ActiveAppAdapter(activity.lazyInit.value as List<*>, activity.adListener)
            }

            21 -> {
                val activity = source as BigFileActivityTQC
                BigFileAdapter(activity.filteredFiles, activity.callback)
            }

            // Returns the hidden-directory path for the gallery file the presenter holds.
            22 -> HiddenDirPaths.getHideDirPath((source as GalleryDetailPresenter).galleryFile)
            23 -> {
                val activity = source as PrineViaActivityTQC
                // The context is set after construction, so it is null inside the constructor.
                PrineViaProvider(R.layout.simi_item_layout, activity.items).apply {
                    context = activity
                }
            }

            // Anti-aliased paint whose transfer mode is built from the shimmer view's mask
            // settings.
            24 -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = PorterDuffXfermode((source as ShimmerImageView).maskSpecs.d)
            }

            // Kinds 25 and 26 and the last branch return the video view from each player's
            // binding.
            25 -> (source as VideoAdPlayerView).binding.videoPlayer as VideoView
            26 -> (source as CompactVideoAdPlayer).binding.videoPlayer as VideoView
            else -> (source as FullscreenVideoAdPlayer).binding.videoView as VideoView
        }
    }
}

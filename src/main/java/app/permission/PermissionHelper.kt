/*
 * Gathers the app's permission checks and requests into one singleton. It answers status queries
 * for overlay, usage-stats, all-files and notification-listener access, and it opens system
 * settings screens or EasyPermissions dialogs to request them. Launchers that send the user to
 * settings also start a guide activity or post a delayed task, so follow-up work runs once the
 * settings screen is up. isOverlayOpGranted builds on hasUsageStatsPermission,
 * hasOverlayPermission and isMiui. The object also holds shared state: the settings preferences,
 * which must be assigned before applySavedLanguage runs, a lazily created analytics instance, and
 * permission arrays chosen by API level.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.provider.Settings
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.activity.PermissionEnableGuideActivityTQC
import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC

import app.context.AppContext
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import pub.devrel.easypermissions.helper.PermissionHelper as PermissionDialogBuilder
import tasks.ActivityRefreshTask

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object PermissionHelper {
    /**
     * Created on first use by logAnalyticsEvent and reset to null there after an OutOfMemoryError,
     * so the next call runs getInstance again.
     */
    @JvmField
    var analytics: FirebaseAnalytics? = null
    @JvmField
    var adUnitIdSecondary: String = "YOUR_AD_UNIT_ID_SECONDARY"
    @JvmField
    var adUnitIdTertiary: String = "YOUR_AD_UNIT_ID_TERTIARY"
    @JvmField
    var adUnitIdPrimary: String = "YOUR_AD_UNIT_ID_PRIMARY"
    @JvmField
    var adUnitIdQuaternary: String = "YOUR_AD_UNIT_ID_QUATERNARY"
    /**
     * Must be assigned before applySavedLanguage is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: SharedPreferences
    @JvmField
    var settingsEditor: SharedPreferences.Editor? = null
    @JvmField
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Requested by requestStoragePermission below API 33 and checked the same way by
     * hasAllFilesAccess below API 30.
     */
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Used by requestStoragePermission from API 33 on, in place of the read/write storage pair.
     */
    @JvmField
    val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    /**
     * Keeps the handler from the latest launchPermissionGuide call so the next call can cancel its
     * pending message before replacing it.
     */
    private var permissionCheckHandler: PermissionCheckHandler? = null

    /**
     * Below API 23 no runtime check is made and true is returned.
     */
    @JvmStatic
    fun hasOverlayPermission(context: Context) = if (Build.VERSION.SDK_INT >= 23) {
        Settings.canDrawOverlays(context)
    } else true

    /**
     * Checks the usage-stats app op against the uid from this package's ApplicationInfo. A mode of
     * 0, which is MODE_ALLOWED, means granted. Any other mode gives false, and so does a failed
     * package lookup, which is caught.
     */
    @JvmStatic
    fun hasUsageStatsPermission(context: Context): Boolean {
        try {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager: AppOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            var appOpsManagerCheckOpNoThrow: Int = appOpsManager.checkOpNoThrow(
                "android:get_usage_stats", applicationInfo.uid,
                applicationInfo.packageName
            )
            return appOpsManagerCheckOpNoThrow == 0
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    @JvmStatic
    fun getStorageSpaceText(): String {
        val storageSpace: Long
        val result: String
        // When external storage is not mounted, a localized "not detected" string is returned
        // instead of sizes.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            val statFs = StatFs(externalStorageDirectory.path)
            val blockSize = statFs.blockSizeLong
            val availBlocks = statFs.availableBlocksLong
            val totalBlocks = statFs.blockCountLong
            // For example, 4096-byte blocks with 1,000,000 total and 250,000 available give
            // 1,024,000,000 bytes free and 4,096,000,000 bytes total. The text is then the
            // formatted 3,072,000,000 bytes used, a slash, and the formatted total.
            val freeSpace = availBlocks * blockSize
            storageSpace = totalBlocks * blockSize

            result =
                android.text.format.Formatter.formatFileSize(AppContext.getContext(), storageSpace - freeSpace) + "/" +
                        android.text.format.Formatter.formatFileSize(AppContext.getContext(), storageSpace)
        } else {
            result = AppContext.getContext().getString(R.string.not_detected_storage)
        }
        return result
    }

    @JvmStatic
    fun launchPermissionGuide(context: FragmentActivity, type: PermissionType) {
        // The guide screen is started as a new task and carries the permission type in the extra
        // "permissionType".
        val guideIntent = Intent(context, PermissionEnableGuideActivityTQC::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("permissionType", type)
        }
        context.startActivity(guideIntent)
        // Any pending 1003 on the previous handler is removed before scheduling a new one 200 ms
        // after the guide screen starts.
        permissionCheckHandler?.removeMessages(1003)
        // The new handler is bound to this activity and type and replaces the shared field, so
        // only the latest call's handler can be cancelled by a later call.
        permissionCheckHandler = PermissionCheckHandler(context, type).apply {
            removeMessages(1003)
            sendEmptyMessageDelayed(1003, 200)
        }
    }

    @JvmStatic
    fun NotificationGuideActivityTQC.requestNotificationAccess() {
        // Acts only when this package is not yet an enabled listener. It opens the listener
        // settings with request code 1001 and then launches the notification guide right after.
        if (!isNotificationListenerEnabled(this)) {
            startActivityForResult(
                Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1001
            )
            launchPermissionGuide(this, PermissionType.Notification)
        }
    }

    @JvmStatic
    fun applySavedLanguage(context: Context) {
        // The language code and the country are both derived from the TAG_LANGUAGE preference, and
        // "default" falls back to the device locale. For example, "pt" yields Locale("pt", "BR"),
        // while an unlisted code such as "nl" is paired with the device's default country.
        val language = settings.getString("TAG_LANGUAGE", "default") ?: "default"
        val languageCode =
            if (language == "default") Locale.getDefault().language else language
        val country: kotlin.String =
            when (settings.getString("TAG_LANGUAGE", "default") ?: "default") {
                "vi" -> "VN"
                "en" -> java.util.Locale.US.country
                "es" -> "ES"
                "de" -> java.util.Locale.GERMAN.country
                "ar" -> "SA"
                "pt" -> "BR"
                "tr" -> "TR"
                "fr" -> java.util.Locale.FRANCE.country
                "ja" -> java.util.Locale.JAPAN.country
                "ko" -> java.util.Locale.KOREA.country
                "hi" -> "IN"
                "it" -> "IT"
                else -> java.util.Locale.getDefault().country
            }

        val newLocale: Locale = Locale(languageCode.lowercase(Locale.getDefault()), country)

        // The JVM default locale and the passed context's resource configuration are both updated,
        // so later string lookups through this context use the new locale.
        Locale.setDefault(newLocale)
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.locale = newLocale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Determines if usage stats access is allowed for this app's uid.
     */
    @JvmStatic
    fun isUsageAccessAllowed(context: Context): Boolean {
        // Unlike hasUsageStatsPermission, this uses the process uid directly and needs no package
        // lookup.
        val appOps: AppOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode: Int = appOps.checkOpNoThrow(
            "android:get_usage_stats",
            android.os.Process.myUid(), context.getPackageName()
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Detects MIUI through its version system property.
     */
    @JvmStatic
    fun isMiui(): Boolean {
        var line: String? = null
        var input: BufferedReader? = null
        try {
            // Runs getprop as a subprocess and reads only the first line of its output; an
            // IOException yields false.
            val p: Process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
            input = BufferedReader(
                InputStreamReader(p.getInputStream()),
                1024
            )
            line = input.readLine()!!
            input.close()
        } catch (ex: IOException) {
            return false
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // A non-blank version name counts only on API 28 (P) and above, so older releases give
        // false even when the property is set.
        return line != null && !line.isBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    @JvmStatic
    fun isOverlayOpGranted(context: Context): Boolean {
        // Both usage-stats and overlay access must be held; outside MIUI this combined value is
        // the result.
        val granted = hasUsageStatsPermission(context) && hasOverlayPermission(context)
        // On MIUI, the overlay op is also checked through AppOpsManager.checkOp, looked up by
        // reflection. A missing base grant or any reflection failure yields false.
        if (isMiui()) {
            if (granted) {
                val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                return try {
                    // 24 is the app op code for drawing over other apps
                    val modeObj = manager.javaClass.getMethod(
                        "checkOp",
                        Int::class.java,
                        Int::class.java,
                        String::class.java
                    )
                        .invoke(manager, 24, Binder.getCallingUid(), context.packageName)
                    modeObj as Int == AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                    false
                }
            }
            return false
        }
        return granted
    }

    @JvmStatic
    fun hasAllFilesAccess(context: Context): Boolean {
        // From API 30 (R) this is the all-files-access special permission; below it, both legacy
        // storage runtime permissions must be granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            EasyPermissions.hasPermissions(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }

    @JvmStatic
    fun requestAllFilesAccess(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The per-package all-files settings screen is tried first. If starting it throws, the
            // general all-files settings screen is opened instead, and both use the caller's
            // requestCode.
            try {
                val requestAllFilesIntent =
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                requestAllFilesIntent.addCategory(Intent.CATEGORY_DEFAULT)
                requestAllFilesIntent.data =
                    Uri.parse(String.format("package:%s", activity.packageName))
                activity.startActivityForResult(requestAllFilesIntent, requestCode)
            } catch (e: Exception) {
                val systemFileAccesIntent = Intent()
                systemFileAccesIntent.action =
                    Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                activity.startActivityForResult(systemFileAccesIntent, requestCode)
            }

            // An ActivityRefreshTask for this activity is posted on the main looper 300 ms after
            // the settings screen is launched.
            Handler(Looper.getMainLooper()).postDelayed(
                ActivityRefreshTask(activity, 2), 300
            )

        } else {
            val perms = arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            // Below API 30, the legacy storage pair is requested through an EasyPermissions
            // dialog. Each text falls back to another string resource when its first lookup
            // returns null.
            PermissionDialogBuilder.newInstance(activity).apply {
                val rationale: String? = getContext().getString(R.string.rationale_ask)
                val positive: String? = getContext().getString(android.R.string.ok)
                val negative: String? = getContext().getString(R.string.cancel)
                EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(activity, requestCode, *perms)
                        .setRationale(rationale ?: getContext().getString(R.string.permission_file_access))
                        .setPositiveButtonText(positive ?: getContext().getString(android.R.string.ok))
                        .setNegativeButtonText(negative ?: getContext().getString(android.R.string.cancel))
                        .setTheme(-1)
                        .build()
                )
            }
        }
    }

    @JvmStatic
    fun requestStoragePermission(context: Context, rationale: String?) {
        // A null or empty rationale is replaced by the permission_storage string.
        val message: String =
            if (rationale.isNullOrEmpty()) context.resources.getString(R.string.permission_storage) else rationale

        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            mediaPermissions
        } else {
            storagePermissions
        }
        // Nothing happens when every permission in the chosen set is already held.
        if (!EasyPermissions.hasPermissions(
                context,
                *permissions
            )
        ) {
            // Only an Activity can host the permission request, made with request code 100, so any
            // other context just shows the message as a long toast.
            if (context is Activity) {
                EasyPermissions.requestPermissions(
                    context,
                    message,
                    100,
                    *permissions,
                )
            } else {
                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean {
        val packageName = context.packageName
        val flat: String? = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        // The secure setting holds flattened component names separated by colons, for example
        // "com.a/.Svc:com.b/.Other". An entry whose package equals this app's package counts
        // whatever service class it names, and entries that fail to parse are skipped.
        if (!flat.isNullOrEmpty()) {
            val names: Array<String> =
                flat.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in names.indices) {
                val cn: ComponentName? = ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    if (packageName == cn.packageName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun logAnalyticsEvent(bundle: Bundle?, event: String?) {
        // A null event makes the non-null assertion throw; that is caught with other exceptions
        // and only printed. An OutOfMemoryError instead clears the instance so the next call
        // recreates it.
        try {
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(AppContext.getContext())
            }
            analytics!!.logEvent(event!!, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } catch (e: OutOfMemoryError) {
            analytics = null
        }
    }
}

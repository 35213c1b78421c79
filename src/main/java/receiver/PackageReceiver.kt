package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import applock.apps.AppListManager
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC
import kotlinx.coroutines.launch
import prefs.AppPrefs

/**
 * Registered by the lock service for package changes. A newly installed app joins the lists (and,
 * with "lock new apps" on, the user is asked whether to lock it); a removed app leaves the lists
 * and the locked-app table.
 */
class PackageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val packageName = intent?.data?.schemeSpecificPart ?: return
        val appContext = context.applicationContext
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                // An update of an installed app comes as a removal and an addition with this extra.
                if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
                AppListManager.scope.launch {
                    AppListManager.loadAppList(appContext, packageName)
                    if (AppPrefs.getBoolean(appContext, "is_enable_lock_new_app", false) &&
                        AppListManager.allApps.any { it.packageName == packageName }
                    ) {
                        appContext.startActivity(
                            Intent(appContext, ActivityNewAppTQC::class.java)
                                .putExtra("tag_new_package_name", packageName)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
            }

            Intent.ACTION_PACKAGE_FULLY_REMOVED -> AppListManager.scope.launch {
                AppListManager.unlockApp(packageName)
            }
        }
    }
}

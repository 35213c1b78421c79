/*
 * Polls whether the permission for its type has been granted, using message 1003 that re-sends
 * itself every 200 ms until the check passes. Once granted, it posts N_2(3) after 1500 ms for
 * every type except File and removes pending 1003 messages. Polling begins only when a 1003
 * message is sent to it from elsewhere.
 */
package app.permission

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.os.Process
import android.provider.Settings
import com.applovin.impl.sdk.N_2
import pub.devrel.easypermissions.EasyPermissions

/**
 * The no-argument Handler constructor binds to the looper of the thread that creates it.
 */
class PermissionCheckHandler(mContext: Activity ,private val type: PermissionType) : Handler() {
    private val context: Context

    init {
        this.context = mContext
    }

    override fun handleMessage(msg: Message) {

        super.handleMessage(msg)

        when (msg.what) {
            1003 -> {
                //是否获取到了该权限


                val res = if (type == PermissionType.File) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else {
                        EasyPermissions.hasPermissions(
                            context,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    }
                } else type == PermissionType.UseStart && (context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    context.packageName
                ) == AppOpsManager.MODE_ALLOWED || type == PermissionType.Overlay && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(
                    context
                )) ||
                        type == PermissionType.Notification && PermissionHelper.isNotificationListenerEnabled(context)


                //没有获取到，200毫秒后重新获取
                if (!res) {
                    this.sendEmptyMessageDelayed(1003, 200)
                } else {
                    if (type != PermissionType.File) {
                        // Creates a second Handler on the current thread's looper, so this delayed
                        // post is not cleared by removeMessages below.
                        Handler().postDelayed(N_2(3), 1500)
                    }

                    this.removeMessages(1003)
                }
            }
        }
    }
}

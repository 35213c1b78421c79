/*
 * Builds one of three resources for AppLockServiceTQC, chosen by kind, and returns it as Any, so
 * the caller must cast. Each invoke creates a fresh instance. The third kind assembles a
 * full-window overlay from window parameters that depend on the API level.
 */
package app.applock.internal

import android.os.Build
import android.view.WindowManager
import broadcast.BroadcastHelper
import app.applock2.LockOverlayView
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC
import kotlin.jvm.functions.Function0

/**
 * Creates one of the service's resources; [kind] selects which one.
 */
class ServiceFactory(
    private val service: AppLockServiceTQC, private val kind: Int
) : Function0<Any> {
    /**
     * Kind 0 and 1 are matched exactly; any other value, for example 2 or -1, builds the lock
     * overlay.
     */
    override fun invoke(): Any = when (kind) {
        0 -> UsageStatsHolder(service)
        1 -> BroadcastHelper(service)
        else -> {
            // The window type switches at API level 26.
            val overlayType =
                if (Build.VERSION.SDK_INT >= 26) 2038 else 2003
            val params = WindowManager.LayoutParams(
                -1,
                -1,
                overlayType,
                4457216,
                -3
            )
            // From API 28 the window may extend into the display cutout on the short edges.
            if (Build.VERSION.SDK_INT >= 28) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            params.windowAnimations = 0
            params.screenOrientation = 1
            // The window manager is fetched by its service name and handed to the overlay along
            // with the params.
            val windowManager =
                service.getSystemService("window") as WindowManager
            LockOverlayView(
                service, windowManager, params, ServiceHelper(service)
            )
        }
    }
}

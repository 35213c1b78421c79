/*
 * Holds the service as a Context together with its UsageStatsManager, looked up once when the
 * holder is built.
 */
package app.applock.internal

import android.app.usage.UsageStatsManager
import android.content.Context
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC

/**
 * Captures [Context] and the [UsageStatsManager] system service once.
 */
class UsageStatsHolder(service: AppLockServiceTQC) {
    @JvmField
    val context: Context = service
    @JvmField
    val usageStats: UsageStatsManager =
        service.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
}

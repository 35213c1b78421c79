/*
 * Coroutine loop that, while AppSizeScanner.isMonitoring stays true, marks entries of
 * AppSizeScanner.results as active when their package was used in the foreground within a chosen
 * time window, then waits 5 s and repeats. The window comes from AppSizeScanner.filterMode, which
 * each pass then sets to 1 (the last hour). Spans over three days are read from daily UsageStats
 * totals, and shorter ones replay UsageEvents looking for resume-before-pause runs per package.
 * Each pass also records its time under TAG_SAVE_TIME_ACTIVE.
 */
package app.permission

import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.util.Log
import language.SessionToken
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.HashSet

internal class ActiveAppMonitorTask(
    private val appContext: Context
) {
    suspend fun invokeSuspend() {
        while (AppSizeScanner.isMonitoring) {
            val duration = AppSizeScanner.filterMode
            val calendar = Calendar.getInstance()
            val currentTime = System.currentTimeMillis()
            // Each mode maps to a start and end in ms: 1 the last hour, 2 today since local
            // midnight, 3 all of yesterday, 4 the last 7 calendar days including today, 5 the last
            // 30; any other value throws and ends the coroutine.
            val pair = when (duration) {
                1 -> currentTime - 60 * 60 * 1000 to currentTime
                2 -> {
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    val start = calendar.timeInMillis
                    start to currentTime
                }

                3 -> {
                    // At 15:00 on the 10th, start is 00:00 on the 9th and end is 24 h later, at
                    // 00:00 on the 10th.
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    val start = calendar.timeInMillis
                    val end = start + 24 * 60 * 60 * 1000
                    start to end
                }

                4 -> {
                    // Going back 6 days and counting today gives 7 calendar days; at noon the span
                    // is about 6.5 days.
                    calendar.add(Calendar.DAY_OF_MONTH, -6)
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    val start = calendar.timeInMillis
                    start to currentTime
                }

                5 -> {
                    calendar.add(Calendar.DAY_OF_MONTH, -29)
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    val start = calendar.timeInMillis
                    start to currentTime
                }

                else -> throw IllegalStateException("Unknown duration: $duration")
            }
            val startTime = pair.first
            val endTime = pair.second
            val context = appContext.applicationContext
            val homePackages = HashSet<String>()
            val pm = context.packageManager
            val homeIntent = Intent("android.intent.action.MAIN").apply { addCategory("android.intent.category.HOME") }
            val resolveInfos = pm.queryIntentActivities(homeIntent, 0)
            resolveInfos.forEach { homePackages.add(it.activityInfo.packageName) }
            val homePackageNames = HashSet(homePackages)

            // Later passes use the one-hour window, whatever mode started the loop.
            AppSizeScanner.filterMode = 1
            val currentTimeMillis = System.currentTimeMillis()
            // settingsEditor must already be set, or the !! throws; commit writes synchronously.
            PermissionHelper.settingsEditor!!.putLong("TAG_SAVE_TIME_ACTIVE", currentTimeMillis).commit()
            // When the service is unavailable, no entries are flagged on this pass.
            val usageStatsManager = appContext.getSystemService("usagestats") as? UsageStatsManager
            if (usageStatsManager != null) {
                val appMap = mutableMapOf<String, SessionToken>()

                // Modes 4 and 5 exceed 3 days and use daily buckets; modes 1, 2 and 3, at most 24
                // h, use the event stream.
                if (endTime - startTime > 3 * 24 * 60 * 60 * 1000) { // 3 days
                    val stats: List<UsageStats>? = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime)
                    stats?.forEach { stat ->
                        if (stat.totalTimeInForeground > 0L && stat.lastTimeUsed > startTime) {
                            val session = appMap.getOrPut(stat.packageName) {
                                val packageManager = appContext.packageManager
                                val name = try {
                                    val appInfo = packageManager.getApplicationInfo(stat.packageName, 0)
                                    packageManager.getApplicationLabel(appInfo).toString()
                                } catch (e: Exception) {
                                    stat.packageName
                                }
                                SessionToken(stat.packageName, stat.totalTimeInForeground)
                            }
                            appMap[stat.packageName] = session
                        }
                    }
                } else {
                    val list = ArrayList<MutableList<UsageEvents.Event>>()
                    val events = usageStatsManager.queryEvents(startTime, endTime)
                    while (events?.hasNextEvent() == true) {
                        val event = UsageEvents.Event()
                        if (!events.getNextEvent(event)) continue
                        // These two event types are dropped before grouping, so they neither split
                        // nor join runs of the same package.
                        if (event.eventType == 23) continue
                        if (event.eventType == 11) continue
                        // Consecutive events of one package form a run: A, A, B, A gives runs [A,
                        // A], [B], [A], so a package can appear in several runs.
                        if (list.isNotEmpty() && list.last().last().packageName == event.packageName) {
                            list.last().add(event)
                        } else {
                            list.add(mutableListOf(event))
                        }
                    }
                    list.forEach { list2 ->
                        val packageName = list2.first().packageName
                        val start = list2.firstOrNull { it.eventType == UsageEvents.Event.ACTIVITY_RESUMED }
                        val end = list2.lastOrNull { it.eventType == UsageEvents.Event.ACTIVITY_PAUSED }
                        // A run counts only if its first ACTIVITY_RESUMED comes before its last
                        // ACTIVITY_PAUSED; a run with only a resume, such as an app still in
                        // front, is skipped.
                        if (start != null && end != null && start.timeStamp < end.timeStamp) {
                            val session = appMap.getOrPut(packageName) {
                                val pm2 = appContext.packageManager
                                val name2 = try {
                                    val appInfo2 = pm2.getApplicationInfo(packageName, 0)
                                    pm2.getApplicationLabel(appInfo2).toString()
                                } catch (e: Exception) {
                                    packageName
                                }
                                SessionToken(packageName, 0L)
                            }
                            appMap[packageName] = session
                        }
                    }
                }
                val packageNames = appMap.values.map { it.name }
                // This only ever sets isActive to true and nothing in the loop clears it, so a
                // flag stays set on later passes.
                val newMap = AppSizeScanner.results.filter { it.packageName in packageNames }
                newMap.forEach { it.isActive = true }
            }
            (AppSizeScanner.results.filter { it.isActive }).forEach {
                Log.d("XXXX", "startBackgroundAppMonitoring: ${it.packageName}")

            }
            // delay suspends and is cancellable, so cancelling the coroutine also stops the loop
            // here, not only clearing isMonitoring.
            delay(5000L)
        }
    }
}

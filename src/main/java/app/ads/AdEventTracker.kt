/*
 * Caches a geo code from a remote endpoint and logs ad impressions to analytics. fetchGeoCode
 * keeps its last success time in AnalyticsHolder.prefs and fetches again only after a full day.
 * logAdImpression sends each impression under two event names to two analytics instances. Both
 * read AnalyticsHolder state, which must be set up before they are called.
 */
package app.ads

import analytics.AnalyticsHolder
import android.os.Bundle
import app.ads.net.AdConfigLoader
import io.weldero.mobile.ads.pub.WeldeRoAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.ads.internal.AdRequestTask
import java.security.MessageDigest
import java.util.Calendar
import java.util.concurrent.TimeUnit

public object AdEventTracker {

    // Refreshes the stored geo code at most once a day.
    public suspend fun fetchGeoCode() {
        try {
            val now: Long = System.currentTimeMillis()
            val savedTimestamp = AnalyticsHolder.prefs!!
            val lastSaved: Long = savedTimestamp.getLong("TAG_SAVE_LOAD_TIME", 0L)
            val current: Long = Calendar.getInstance().timeInMillis
            val diff: Long = current - lastSaved
            // toDays truncates, so a gap of 23 hours gives 0 and returns early. A missing
            // timestamp reads as 0, so the first call always fetches.
            if (TimeUnit.MILLISECONDS.toDays(diff) < 1L) {
                return
            }

            val json = withContext(
                Dispatchers.IO,
                AdRequestTask(AdConfigLoader.geoUrl, null, 2)
            ) as String?
            if (json != null) {
                // Malformed JSON throws here and lands in the catch. The timestamp is written only
                // after a code is stored, so a failed or code-less response is retried on the next
                // call.
                val code: String? = JSONObject(json).optString("code", null)
                if (code != null) {
                    val prefs = AnalyticsHolder.prefs!!
                    val editor = prefs.edit()
                    editor.putString("TAG_SAVE_GEO", code)
                    editor.apply()
                    val saveTime: Long = System.currentTimeMillis()
                    val prefs2 = AnalyticsHolder.prefs!!
                    val editor2 = prefs2.edit()
                    editor2.putLong("TAG_SAVE_LOAD_TIME", saveTime)
                    editor2.apply()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logAdImpression(params: Bundle) {
        try {
            AnalyticsHolder.defaultAnalytics?.logEvent("ad_impression", params)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            // Clearing the instance makes later calls skip it through the safe call.
            AnalyticsHolder.defaultAnalytics = null
        }
        // Suffix the event name with the last 5 hex digits of the SHA-256 of the WeldeRo key
        val appHash = MessageDigest.getInstance("SHA-256")
            .digest(WeldeRoAd.appKey.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
            .takeLast(5)

        // This second log and the hashing above run outside the try, so their exceptions reach the
        // caller.
        AnalyticsHolder.firebaseAnalytics?.logEvent("ad_impression_$appHash", params)
    }
}

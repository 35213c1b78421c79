package app.ads.net

import app.ads2.AdFormat
import app.ads2.AdLauncher
import app.ads2.NetworkType
import app.consent.AdResponder
import io.weldero.mobile.ads.model.ErrorCode
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AdConfigLoader(val api: AdResponder) {

    /**
     * Fetches the unit of one (id, level) and hands the launcher it names to the responder. On any
     * load or parse failure, every request queued under this ad id receives NO_AD, the queue entry
     * is removed, and the responder's own request receives NO_AD too.
     */
    fun load(url: String) {
        val responder = api
        try {
            val text = fetchText(url)
            responder.onLoaded(parseAd(JSONObject(text)))
        } catch (ex: Exception) {
            val requests = synchronized(responder.weldeRoAd.queue) {
                responder.weldeRoAd.requestsById.remove(responder.adId)
            }
            if (requests != null) {
                for (request in requests) {
                    request.adLoaderListener?.onError(ErrorCode.NO_AD)
                }
            }
            responder.request.adLoaderListener?.onError(ErrorCode.NO_AD)
        }
    }

    companion object {
        /**
         * Where the unit and init requests go. The default is the ad server the code names; a run
         * or test sets the system property "weldero.server" (or this field) to a server on this
         * machine.
         */
        @JvmField
        var baseUrl: String = System.getProperty("weldero.server", "https://app.adservice.example/api/v1/")

        /** Where the geo code comes from; the property "weldero.geo" points it elsewhere. */
        @JvmField
        var geoUrl: String = System.getProperty("weldero.geo", "https://ip2geo.pubfuture-ad.com/detail")

        @JvmField
        val executor: ExecutorService = Executors.newCachedThreadPool()

        /**
         * Builds one launcher from a JSON entry. Throws when "id" is absent or null, or when
         * netType, format or frequency is missing or not numeric.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun parseAd(entry: JSONObject): AdLauncher {
            if (entry.isNull("id")) {
                throw Exception("NO AD")
            }
            val netType: Long = entry.getLong("netType")
            val format: Long = entry.getLong("format")
            val id: String = entry.getString("id")
            // Required field; its value is not used here
            entry.getLong("frequency")
            // Codes are matched after toInt(), and codes without a match fall back to Custom. For
            // example, a netType of 99 with no matching entry gives NetworkType.Custom.
            val launcher = AdLauncher(
                NetworkType.entries.firstOrNull { nt: NetworkType -> nt.code == netType.toInt() } ?: NetworkType.Custom,
                AdFormat.entries.firstOrNull { af: AdFormat -> af.code == format.toInt() } ?: AdFormat.Custom,
                id
            )
            return launcher
        }

        /**
         * Line breaks are dropped, so "a\nb" becomes "ab". I/O errors reach the caller, and the
         * connection is disconnected either way.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fetchText(spec: String): String {
            val conn = URL(spec).openConnection() as HttpURLConnection
            try {
                val reader = BufferedReader(InputStreamReader(conn.inputStream))
                val sb = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                return sb.toString()
            } finally {
                conn.disconnect()
            }
        }
    }
}

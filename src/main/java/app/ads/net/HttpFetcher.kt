/*
 * Obtains two ids, read from the keys uaid and paid, and passes them as an InitObject to the
 * SdkInitializer's initSdks. In debug mode the ids come from a fixed JSON with placeholder values;
 * otherwise they come from the JSON body fetched from the given URL. fetchText does a plain GET
 * and joins the body lines with nothing between them.
 */
package app.ads.net

import app.ads.internal.SdkInitializer
import app.ads2.InitObject
import core.ViewFinder
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HttpFetcher(val source: SdkInitializer) {

    /**
     * Gets the Unity and Pangle ids of this app key (or the placeholders in debug) and starts those
     * networks. Only IOException is swallowed; a malformed JSON body or a missing key still
     * escapes.
     */
    fun load(url: String) {
        val function = source
        try {
            // Debug mode makes no request at all.
            if (ViewFinder.debugEnabled) {
                val json = JSONObject("{ \"uaid\" : \"YOUR_UAID\",\"paid\" : \"YOUR_PAID\"}")
                function.initSdks(InitObject(json.getString("uaid"), json.getString("paid")))
            } else {
                val json = JSONObject(fetchText(url))
                function.initSdks(InitObject(json.getString("uaid"), json.getString("paid")))
            }
        } catch (ex: IOException) {
        }
    }

    companion object {
        @JvmField
        val executor: ExecutorService = Executors.newCachedThreadPool()

        @JvmStatic
        @Throws(IOException::class)
        fun fetchText(urlStr: String): String {
            // An error status (400 and up) makes inputStream throw an IOException, which load
            // swallows, so initSdks is then never called.
            val conn = URL(urlStr).openConnection() as HttpURLConnection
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

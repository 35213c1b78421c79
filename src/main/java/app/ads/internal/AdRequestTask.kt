/*
 * Runs one job picked by id when invoked as a suspend block on a coroutine scope. Id 0 calls
 * onDone on the init listener of a WeldeRoAd target, and id 1 calls onDone on a target that is
 * itself an InitAdListener. Any other id downloads the text at the URL given as target. The
 * three-argument constructor ignores its continuation.
 */
package app.ads.internal

import io.weldero.mobile.ads.interfaces.InitAdListener
import io.weldero.mobile.ads.pub.WeldeRoAd
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AdRequestTask(private val target: Any?, private val id: Int) : suspend (CoroutineScope) -> Any? {

    /** The form the callers use: the continuation is the one launch or withContext hands in. */
    constructor(target: Any?, continuation: Continuation<*>?, id: Int) : this(target, id)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        return when (id) {
            0 -> {
                (target as WeldeRoAd).initAdListener?.onDone()
                Unit
            }
            1 -> {
                (target as InitAdListener?)?.onDone()
                Unit
            }
            else -> fetchUrl(target as String)
        }
    }

    /**
     * Returns the body with a newline after each line, so lines a and b give a, newline, b,
     * newline. Any failure in opening or reading is printed and yields null, and the connection is
     * disconnected either way.
     */
    private fun fetchUrl(url: String): String? {
        var result: String? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                val builder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line).append("\n")
                }
                result = builder.toString()
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}

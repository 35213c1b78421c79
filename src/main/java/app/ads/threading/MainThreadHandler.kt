/*
 * Builds Handlers whose messages are posted as asynchronous on a given Looper, choosing how by
 * platform level. On API 28 and later it reaches the createAsync factory through reflection. Older
 * levels try the hidden three-argument constructor and fall back to an ordinary Handler if that
 * constructor is absent. A wrapper around the main-looper handler is created eagerly when the
 * object is first initialized.
 */
package app.ads.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsyncMethod.invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The true flag marks posted messages asynchronous; the Handler(looper) fallback
                // below posts ordinary synchronous messages instead.
                constructor.newInstance(looper, null /* callback */, true) /* async */
            } catch (e: NoSuchMethodException) {
                // Fallback: use default constructor
                Handler(looper)
            }
        }
    }

    // Null when the main-looper handler could not be created
    private val mainExecutor: AdEvent2? = runCatching {
        AdEvent2(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()
}

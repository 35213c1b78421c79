/*
 * Acts as a zero-argument function for the notification listener service, with the kind of result
 * fixed at construction. Each invoke builds a new receiver or fetches the manager again.
 */
package app.notify

import android.app.NotificationManager
import com.zalravex.solution.phone.clean.notifyorganizertqc.service.NLServiceTQC
import kotlin.jvm.internal.Lambda

// Kind 0 creates a new IntentReceiver; any other kind returns the system NotificationManager.
public class NotificationServiceLookup(
    val service: NLServiceTQC,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> IntentReceiver()
            else -> {
                val systemService = service.getSystemService("notification")
                systemService as NotificationManager
            }
        }
    }
}

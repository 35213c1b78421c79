package app.ads.internal

import app.ads.AdEventTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayCoroutine() : suspend (CoroutineScope) -> Unit {

    /** The form WeldeRoAd.init uses: arity 2 and the continuation launch hands in. */
    constructor(arity: Int, continuation: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only asks the shared tracker to fetch the geo code.
     */
    suspend fun run() {
        AdEventTracker.fetchGeoCode()
    }
}

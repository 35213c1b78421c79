package app.ads.internal

import app.ads.AdEventTracker

class DelayCoroutine {
    /**
     * Only asks the shared tracker to fetch the geo code.
     */
    suspend fun run() {
        AdEventTracker.instance.fetchGeoCode()
    }
}

/*
 * Supplies a ratio, preferring a local store and falling back to a remote-backed store that keeps
 * its data in the "settings" DataStore. `fetchRatio` refreshes both stores, and `getRatio` only
 * reads what they currently hold.
 */
package app.preferences

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.config.AppConfig
import app.installation.InstallationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class PreferenceRepository(
    context: Context,
    ioContext: CoroutineContext,
    mainContext: CoroutineContext,
    installation: InstallationInfo,
    appConfig: AppConfig
) {
    companion object {
        /**
         * Declaring the delegate in the companion keeps one DataStore per process for this file
         * name; a second instance on the same file is an error in DataStore.
         */
        private val Context.dataStore by preferencesDataStore(
            name = "settings",
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        )
    }

    private val localStore = LocalRatioStore(context)
    private val remoteStore = RemoteRatioStore(
        mainContext, installation, appConfig, RemoteRatioSource(appConfig, ioContext),
        context.dataStore
    )

    // Uses the local value first, then the remote one; only values within 0..1 count, else 1.0.
    fun getRatio(): Double {
        localStore.ratio()?.toDouble()?.let {
            if (it in 0.0..1.0) return it
        }

        remoteStore.ratio()?.toDouble()?.let {
            if (it in 0.0..1.0) return it
        }

        // For example, a local null and a remote 1.5 both fail the range check, so the result is
        // 1.0.
        return 1.0
    }

    /**
     * The local fetch finishes before the remote fetch starts.
     */
    suspend fun fetchRatio() {
        localStore.fetch()
        remoteStore.fetch()
    }
}

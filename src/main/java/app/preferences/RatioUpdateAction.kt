/*
 * Reads the current preferences snapshot once and writes it back through the store.
 */
package app.preferences

import kotlinx.coroutines.flow.first

class RatioUpdateAction(private val store: PreferenceStore) {
    suspend fun run() {
        val prefs = store.dataStore.data.first()

        store.write(prefs.toPreferences())
    }
}

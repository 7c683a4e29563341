/*
 * Applies updater.applySettings to the mutable preferences inside a single DataStore edit
 * transaction; edit() suspends until the write completes, and an exception in the block leaves
 * stored data unchanged.
 */
package app.manage

import androidx.datastore.preferences.core.edit
import app.settings.model.AppSettings
import app.settings.store.SettingsRepositoryImpl
import app.settings.store.dataStore

class PreferenceEditor(
    private val repository: SharedViewModel,
    private val updater: AppSettings
) {

    suspend fun edit() {
        val dataStore = (repository.settingsRepository as SettingsRepositoryImpl).context.dataStore

        dataStore.edit { preferences ->
            updater.applySettings(preferences)

        }
    }
}

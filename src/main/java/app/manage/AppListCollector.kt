/*
 * Feeds each emission of the repository's settings DataStore to a PreferencesSettingsMapper that
 * wraps a StateFlowCollector; collect() suspends until that flow ends or is cancelled.
 */
package app.manage

import app.settings.store.SettingsRepositoryImpl
import app.settings.store.dataStore
import app.guide.StateFlowCollector
import app.settings.store.PreferencesSettingsMapper

/**
 * Observar el DataStore
 */
class AppListCollector(
    private val repository: SharedViewModel
) {
    suspend fun collect() {
        val dataStore = (repository.settingsRepository as SettingsRepositoryImpl).context.dataStore
        dataStore.data.collect(PreferencesSettingsMapper(StateFlowCollector(repository, 1)))
    }

}

package app.manage

import app.settings.store.PreferencesSettingsFlow
import app.settings.store.SettingsRepositoryImpl
import app.settings.store.dataStore
import kotlinx.coroutines.flow.first

/**
 * Buscar estado inicial haciendo un solo fetch
 * Usa first()
 */
class AppListLoader(
    private val repository: SharedViewModel
) {
    suspend fun load() {
        // settingsRepository must be a SettingsRepositoryImpl, or this cast throws.
        val dataStore = (repository.settingsRepository as SettingsRepositoryImpl).context.dataStore
        // first() takes one snapshot and stops, so later changes never reach state.
        val settings = PreferencesSettingsFlow(dataStore.data).first() // solo un fetch
        /**
         * Guardar el estado
         */
        repository.state.value = settings

    }
}

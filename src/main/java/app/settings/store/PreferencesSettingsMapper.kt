/*
 * Sits between a Preferences flow and a collector of AppSettings, turning each Preferences
 * snapshot into AppSettings before passing it on.
 */
package app.settings.store

import androidx.datastore.preferences.core.Preferences
import app.settings.model.AppSettings
import kotlinx.coroutines.flow.FlowCollector

/** Converts Preferences -> AppSettings and forwards the result downstream */
class PreferencesSettingsMapper(
    private val downstream: FlowCollector<AppSettings>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing keys fall back to the constructor's defaults, so empty Preferences become
        // AppSettings("light", "system").
        val appSettings = AppSettings(
            theme = value[SettingsKeys.theme] ?: "light",
            language = value[SettingsKeys.language] ?: "system"
        )
        downstream.emit(appSettings)
    }
}

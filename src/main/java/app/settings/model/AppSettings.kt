package app.settings.model

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.store.SettingsKeys

/**
 * Application settings model (theme, language).
 */
data class AppSettings(
    val theme: String = "light",
    val language: String = "system"
) {
    /** Writes both values under the keys that PreferencesSettingsMapper reads back. */
    fun applySettings(preferences: MutablePreferences) {
        preferences[SettingsKeys.theme] = theme
        preferences[SettingsKeys.language] = language
    }
}

/*
 * Keeps the current settings in a state flow that SharedViewModel shares, and defines the
 * preference keys. PreferencesSettingsFlow maps DataStore snapshots to AppSettings through
 * PreferencesSettingsMapper.
 */
package app.settings.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.LanguageMapper
import app.settings.model.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** The settings as last read from the "settings" DataStore. */
interface SettingsRepository {
    /** Null until the first snapshot has been read. */
    val settings: MutableStateFlow<AppSettings?>

    fun saveSettings(settings: AppSettings)
}

class SettingsRepositoryImpl(@JvmField val context: Context) : SettingsRepository {
    /**
     * SharedViewModel exposes this same instance as state, so both see every write.
     */
    override val settings = MutableStateFlow<AppSettings?>(null)

    override fun saveSettings(settings: AppSettings) {
        // Only replaces the in-memory value. Collectors see the new value unless it equals the
        // current one, which StateFlow skips.
        this.settings.value = settings
    }
}

object SettingsKeys {
    /** The key MainActivity reads the theme under before its layout is inflated. */
    val theme = stringPreferencesKey("app_theme")
    val language = LanguageMapper.key
}

/** The DataStore's preferences as AppSettings, one for each snapshot. */
class PreferencesSettingsFlow(private val source: Flow<Preferences>) : Flow<AppSettings> {
    /**
     * Cold: each collect starts a new collection of source, and each snapshot reaches the
     * collector through the mapper.
     */
    override suspend fun collect(collector: FlowCollector<AppSettings>) {
        source.collect(PreferencesSettingsMapper(collector))
    }
}

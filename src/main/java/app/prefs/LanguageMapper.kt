/*
 * Maps a stored language setting to the language code to apply. For example, "ru" gives "ru",
 * while "system" or "fr" give the language of the device's first locale.
 */
package app.prefs

import android.content.res.Resources
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The language setting ("system", "en", "ru", "zh") and the language code it stands for.
 */
object LanguageMapper {
    /**
     * The same key backs SettingsKeys.language, so both read one entry.
     */
    @JvmField
    val key = stringPreferencesKey("language")

    /** "system" and any value the app has no texts for stand for the device's own language. */
    @JvmStatic
    fun toLanguageCode(language: String): String = when (language) {
        "en", "ru", "zh" -> language
        else -> Resources.getSystem().configuration.locales[0].language
    }
}

/*
 * Reads the stored language setting once from the settings DataStore.
 */
package app.prefs

import android.content.Context
import app.settings.store.dataStore
import kotlinx.coroutines.flow.first

/**
 * Lee una sola vez el valor guardado en DataStore; devuelve "system" si no existe.
 * @param context Contexto para acceder a DataStore
 */
class LanguageReader(private val context: Context) {
    suspend fun read(): String {
        // Reads one snapshot only, so later changes are not seen by this call.
        val preferences = context.dataStore.data.first()
        // The raw setting is returned, not a language code; LanguageMapper.toLanguageCode turns it
        // into one.
        return preferences[LanguageMapper.key] ?: "system"
    }
}

package app.settings.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// Top-level DataStore delegate backed by the "settings" preferences file
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

package app.navigation

import androidx.datastore.preferences.core.Preferences
import app.settings.store.dataStore
import com.weltalor.aahelper.presentation.ui.activities.MainActivity
import kotlinx.coroutines.flow.first

/*
* Carrega o tema atual do usuário a partir do DataStore.
* Retorna o nome do tema armazenado ou "light" como padrão se não houver valor salvo.
* */
suspend fun ThemeLoader(activity: MainActivity, userThemeKey: Preferences.Key<String>): String {
    // Reads a single snapshot and suspends until one exists; later changes are not observed.
    val prefs = activity.applicationContext.dataStore.data.first()
    return prefs[userThemeKey] ?: "light"
}

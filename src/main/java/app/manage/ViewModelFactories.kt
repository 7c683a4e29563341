/*
 * Builds a new SharedViewModel on every get, taking each argument from its provider and casting
 * it. A value of the wrong type, or a null menu item id, fails at the cast.
 */
package app.manage

import android.content.Context
import androidx.lifecycle.ViewModel
import app.settings.store.SettingsRepository
import javax.inject.Provider

/** Builds the SharedViewModel from the app component's providers. */
class ViewModelFactories(
    private val settingsRepository: Provider<*>,
    private val defaultMenuItemId: Provider<*>,
    private val context: Provider<*>
) : Provider<ViewModel> {
    override fun get(): ViewModel = SharedViewModel(
        settingsRepository.get() as SettingsRepository,
        defaultMenuItemId.get() as Int,
        context.get() as Context
    )
}

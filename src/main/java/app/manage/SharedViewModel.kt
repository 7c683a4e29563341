/*
 * Holds the state that outlives MainActivity's screens: the settings flow, the instruction events
 * and the drawer selection. On creation it runs AppListLoader and then AppListCollector in
 * viewModelScope. Each event passed to emit first goes through AppListFilter. The package check
 * lets screens test whether an app is installed by its name.
 */
package app.manage

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.manage.events.InstructionEvent
import app.settings.model.AppSettings
import app.settings.store.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The state MainActivity and its screens share: the settings, the events that drawer items send
 * and the selected drawer item.
 */
class SharedViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    defaultMenuItemId: Int,
    private val context: Context
) : ViewModel() {

    /** The settings: the first DataStore snapshot, then every change the repository saves. */
    @JvmField
    val state: MutableStateFlow<AppSettings?> = settingsRepository.settings

    /** Events after AppListFilter has marked their apps; collected while MainActivity is started. */
    @JvmField
    val events = MutableSharedFlow<InstructionEvent>()

    /** The selected drawer item. */
    @JvmField
    val selectedItemFlow = MutableStateFlow<Int?>(defaultMenuItemId)

    /** The item selected before the current one. */
    @JvmField
    var previousItemId: Int? = null

    /** The language code and setting in force, compared with each new setting. */
    @JvmField
    var languageCode: String? = null

    /**
     * Null until assigned from outside this class, like languageCode.
     */
    @JvmField
    var languageSetting: String? = null

    init {
        // The calls run in order: collect starts only after load returns, and both are cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            AppListLoader(this@SharedViewModel).load()
            AppListCollector(this@SharedViewModel).collect()
        }
    }

    fun emit(event: InstructionEvent) {
        // Each call launches its own coroutine, so the filters of quick successive events are not
        // queued behind one another.
        viewModelScope.launch { AppListFilter(event, this@SharedViewModel).filter() }
    }

    fun selectMenuItem(id: Int) {
        // Recorded before the write. Selecting the same id twice makes previousItemId equal the
        // current id, and the StateFlow does not emit again for an equal value.
        previousItemId = selectedItemFlow.value
        selectedItemFlow.value = id
    }

    fun isPreviousInstalled(packageName: String): Boolean = try {
        // Flags 0 asks for no extra package details. A package that is not installed, or not
        // visible to this app, throws NameNotFoundException, which gives false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/*
 * Keeps one collector on the shared events while the activity is at least started.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.weltalor.aahelper.presentation.ui.activities.MainActivity

/*
* Configura um coletor vinculado ao ciclo de vida da Activity.
*
* Ao coletar do fluxo `events`, delega o processamento para `NavigationStateCollector`.
* */
suspend fun NavigationEventObserver(activity: MainActivity) {
    // The block is cancelled below STARTED and run again on return. The events flow has no replay,
    // so events emitted in between are not seen. This call suspends until the lifecycle is
    // destroyed.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Tag 1 marks events, where state uses 0 and selectedItemFlow uses 2.
        activity.sharedViewModel.events
            .collect(NavigationStateCollector(activity, 1))
    }
}

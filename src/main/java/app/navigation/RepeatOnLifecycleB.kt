package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.weltalor.aahelper.presentation.ui.activities.MainActivity

/*
* Configura um coletor vinculado ao ciclo de vida da Activity.
*
* Ao coletar do fluxo `navigationState`, delega o processamento para `NavigationStateCollector`.
* */
suspend fun RepeatOnLifecycleB(activity: MainActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Tag 1 marks navigationState, where navigationEvents uses 0 and activeState uses 2.
        activity.sharedViewModel.events
            .collect(NavigationStateCollector(activity, 1))
    }
}

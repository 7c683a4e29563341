package app.navigation

import androidx.lifecycle.V_2
import com.weltalor.aahelper.presentation.ui.activities.MainActivity

/*
* Configura um coletor vinculado ao ciclo de vida da Activity.
*
* Ao coletar do fluxo `navigationState`, delega o processamento para `NavigationStateCollector`.
* */
suspend fun RepeatOnLifecycleB(activity: MainActivity) {
    V_2.k(activity) {
        // Tag 1 marks navigationState, where navigationEvents uses 0 and activeState uses 2.
        activity.sharedViewModel.navigationState.flow
            .collect(NavigationStateCollector(activity, 1))
    }
}

package app.navigation

import androidx.lifecycle.V_2
import com.weltalor.aahelper.presentation.ui.activities.MainActivity

/*
* Observa o fluxo navigationEvents do sharedViewModel, vinculado ao ciclo de vida da MainActivity,
* entregando cada valor ao NavigationStateCollector.
* */
suspend fun ActivityLaunchObserver(activity: MainActivity) {
    V_2.k(activity) {
        // Tag 0 marks navigationEvents, where navigationState uses 1 and activeState uses 2.
        activity.sharedViewModel.navigationEvents.flow
            .collect(NavigationStateCollector(activity, 0))
    }
}

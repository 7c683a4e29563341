package app.navigation

import com.weltalor.aahelper.presentation.ui.activities.MainActivity

/*
* Coleta o fluxo `activeState` do sharedViewModel com o NavigationStateCollector.
* */
suspend fun SharedStateCollectorC(activity: MainActivity) {
    // Not lifecycle-wrapped like the others; suspends the caller until the flow completes.
    activity.sharedViewModel.selectedItemFlow.collect(NavigationStateCollector(activity, 2))
}

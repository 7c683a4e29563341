package app.navigation

import com.weltalor.aahelper.presentation.ui.activities.MainActivity

/*
* Coleta o fluxo `selectedItemFlow` do sharedViewModel com o NavigationStateCollector.
* */
suspend fun SelectedItemCollector(activity: MainActivity) {
    // Not lifecycle-wrapped like the others; suspends the caller until the flow completes.
    activity.sharedViewModel.selectedItemFlow.collect(NavigationStateCollector(activity, 2))
}

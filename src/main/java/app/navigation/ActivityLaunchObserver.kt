package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.weltalor.aahelper.presentation.ui.activities.MainActivity

/*
* Observa o fluxo state do sharedViewModel, vinculado ao ciclo de vida da MainActivity,
* entregando cada valor ao NavigationStateCollector.
* */
suspend fun ActivityLaunchObserver(activity: MainActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Tag 0 marks state, where events uses 1 and selectedItemFlow uses 2.
        activity.sharedViewModel.state
            .collect(NavigationStateCollector(activity, 0))
    }
}

package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.manage.SharedViewModel
import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsDownloadManagerFragment

/*
* Executa, vinculado ao ciclo de vida da view do Fragment, a coleta dos eventos emitidos por SharedViewModel,
* entregando cada um ao FragmentStateCollector.
* */
suspend fun FragmentLifecycleLauncher(fragment: AppsDownloadManagerFragment) {
    // Uses the fragment's view lifecycle, not the fragment's own; the cast throws if viewModel
    // holds another type.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModel.value as SharedViewModel).state
            .collect(StateFlowCollector(fragment, 0))
    }
}

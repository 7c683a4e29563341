package app.guide

import androidx.lifecycle.V_2
import app.manage.SharedViewModel
import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsDownloadManagerFragment

/*
* Executa, vinculado ao ciclo de vida da view do Fragment, a coleta dos eventos emitidos por SharedViewModel,
* entregando cada um ao FragmentStateCollector.
* */
suspend fun FragmentLifecycleLauncher(fragment: AppsDownloadManagerFragment) {
    // Uses the fragment's view lifecycle, not the fragment's own; the cast throws if viewModel
    // holds another type.
    V_2.k(fragment.viewLifecycleOwner) {
        (fragment.viewModel.value as SharedViewModel).navigationEvents.flow
            .collect(FragmentStateCollector(fragment, 0))
    }
}

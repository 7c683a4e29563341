package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/*
* Factory com suporte de injeção de dependências.
* */
class ViewModelFactory @Inject constructor(
    @JvmField val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /*
    * Cria um ViewModel para a classe especificada.
    *
    * Primeiro tenta encontrar um Provider exato para a classe.
    * Se não encontrar, procura um Provider compatível com a classe (subclasses).
    * Lança exceção se nenhum Provider for encontrado.
    *
    * Retorna a instância do ViewModel.
    * */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact match is tried first; the scan below is only a fallback.
        val aClass = modelClass as Class<out ViewModel>
        val provider = viewModelProviders[aClass]
            ?: viewModelProviders.entries.firstOrNull {
                // Picks the first key that is the requested class or a subclass of it; map
                // iteration order decides between several matches.
                aClass.isAssignableFrom(it.key)
            }?.value ?: throw IllegalArgumentException("Unknown ViewModel class: $aClass")

        // Unchecked; a provider returning another type fails only when the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}

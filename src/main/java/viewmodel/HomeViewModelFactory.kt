package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hooks.AppHooks

/** Makes the activity's one HomeViewModel, handing it the app's [hooks]. */
class HomeViewModelFactory(private val hooks: AppHooks) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(HomeViewModel(hooks))!!
}

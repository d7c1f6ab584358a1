/*
 * Adapts a six-argument form callback into an entrance save. When a user is signed in,
 * saveEntrance is launched in the view model's scope with that user and the four text fields. The
 * adding flag is cleared synchronously either way, so the form closes without waiting for the
 * save, even when no user is signed in.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel

class EntranceSaveHandler(private val viewModel: HomeViewModel, private val addingState: MutableState<Boolean>) :
    (String, String, String, String, Int, Boolean) -> Unit {
    override fun invoke(
        name: String,
        address: String,
        floor: String,
        intercom: String,
        unused: Int,
        unused2: Boolean,
    ) {
        viewModel.authService.currentUser()?.let { currentUser ->
            viewModel.viewModelScope.launch {
                saveEntrance(
                    viewModel = viewModel,
                    action = currentUser,
                    name = name,
                    address = address,
                    floor = floor,
                    intercom = intercom,
                )
            }
        }
        addingState.value = false
    }
}

/*
 * Handles a home edit save: it stores the text fields through the view model, recolors the shared
 * homes list when the chosen color differs, and then clears the edited-home state.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.fixy.home.data.Home
import viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves the edited home and, when its color changed, swaps colors with the home
 * that already used the chosen color.
 */
class HomeColorUpdateAction(
    val viewModel: HomeViewModel,
    val home: Home,
    val colorsByHome: Map<String, Int>,
    val scope: CoroutineScope,
    val homes: MutableState<List<Home>>,
    val editedHome: MutableState<Home?>,
) : (String, String, String, String, Int, Boolean) -> Unit {

    override fun invoke(name: String, address: String, floor: String, intercom: String, color: Int, selected: Boolean) {
        val homeId = home.id
        // The text fields are saved on the view model's scope whether or not the color changed;
        // color is not passed to this call.
        viewModel.viewModelScope.launch(block = ContinuationHome(viewModel, homeId, name, address, floor, intercom, null))
        val currentColor = home.color
        if (currentColor == null || color != currentColor) {
            // Example: home A mapped to 2 picks 5 while B is mapped to 5, so A becomes 5 and B
            // takes 2. If there is no previous color, B keeps its color.
            val previousColor = colorsByHome[home.id] ?: home.color
            val conflicting = homes.value.firstOrNull { other ->
                other.id != home.id && colorsByHome[other.id] == color
            }
            homes.value = homes.value.map { other ->
                if (other.id == home.id) {
                    other.copy(color = color)
                } else if (conflicting != null && other.id == conflicting.id && previousColor != null) {
                    other.copy(color = previousColor)
                } else {
                    other
                }
            }
            // The new colors are passed on to the given scope, together with the conflicting home
            // (which may be null) and both colors.
            scope.launch(block = HomeColorUpdateCoroutine(conflicting, previousColor, home, color, null))
        }
        // Runs on every save, whether the color changed or not.
        editedHome.value = null
    }
}

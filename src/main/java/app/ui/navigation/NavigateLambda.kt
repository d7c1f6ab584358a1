package app.ui.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/** A menu item's click (HomeListContentLambda kind 2, the second item): opens [route]. */
class NavigateLambda(
    private val nav: NavController,
    private val route: String,
    private val selection: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = nav.navigate(route)
}

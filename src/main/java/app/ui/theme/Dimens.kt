package app.ui.theme

import androidx.compose.ui.unit.dp

/** Shared sizes of the app's cards. */
object Dimens {
    // Chosen here: the first commit gives no corner radius for the money cards.
    val cardCorner = 12.dp
}

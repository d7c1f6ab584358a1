// Stand-in for made-up app.ui.icons.Icons (a Material icon getter, ActionLambda5's "Маршрут"): the engine's named placeholder.
package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    val route: ImageVector get() = androidx.compose.material.icons.Icons.named("Route")
}

/*
 * Groups an icon, a color, a display value and a label for one tile.
 */
package app.ui.actions

internal data class StatTile(
    val icon: j3.f_2,
    val color: androidx.compose.ui.graphics.Color,
        val value: String,
    val label: String,
)

/*
 * Holds a tile's label, colour, a primary number and an optional secondary one.
 */
package app.ui.actions

import androidx.compose.ui.graphics.Color

internal data class TileSpec(val label: String, val color: Color, val primary: Int, val secondary: Int?)

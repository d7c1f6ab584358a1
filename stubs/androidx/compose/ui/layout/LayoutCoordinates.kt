// Stand-in for Compose's androidx.compose.ui.layout.LayoutCoordinates and boundsInWindow: the engine lays nothing
// out, so no coordinates are ever handed out (FormStateLambda's last variant never runs); the same type as u3.w.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates : u3.w {
    val size: IntSize
    val parentLayoutCoordinates: LayoutCoordinates?
}

/** The bounds in the window: the box of [LayoutCoordinates.size] at the window's origin. */
fun LayoutCoordinates.boundsInWindow(): Rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())

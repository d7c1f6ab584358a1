// Stand-in for androidx.compose.foundation (Compose foundation): click, toggle and select modifiers that act on
// the rendered view, plus recorded background, border and scroll modifiers.
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import standin.Mods

annotation class ExperimentalFoundationApi

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    Mods.add(this, "clickable", onClick, enabled)
fun Modifier.clickable(interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null,
                       role: Any? = null, onClick: () -> Unit): Modifier = Mods.add(this, "clickable", onClick, enabled)
fun Modifier.combinedClickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null,
                               onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null,
                               onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    Mods.add(this, "combinedClickable", onClick, onLongClick, enabled)
/**
 * The shape is not passed on, so nothing is clipped to it, unlike Compose, where the background is
 * drawn in that shape.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = Mods.add(this, "background", color)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = Mods.add(this, "background", brush)
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = Mods.add(this, "border", width, color)
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = Mods.add(this, "border", border)
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = Mods.add(this, "verticalScroll")
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = Mods.add(this, "horizontalScroll")

class BorderStroke(val width: Dp, val brush: Brush) {
    constructor(width: Dp, color: Color) : this(width, androidx.compose.ui.graphics.SolidColor(color))
}

open class ScrollState(initial: Int = 0) {
    var value: Int = initial; private set
    /**
     * Always 0 in this stub, unlike Compose, where it is the largest scroll offset the content
     * allows.
     */
    val maxValue: Int get() = 0
    /**
     * Stores the value at once without clamping, unlike Compose, which keeps it within 0 and
     * maxValue.
     */
    suspend fun animateScrollTo(value: Int) { this.value = value }
    suspend fun scrollTo(value: Int) { this.value = value }
}
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Image(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
          alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center, contentScale: Any? = null,
          alpha: Float = 1f, colorFilter: Any? = null) = standin.Widgets.icon(imageVector, contentDescription, modifier)
fun Image(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
          contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) =
    standin.Widgets.icon(painter, contentDescription, modifier)

// Stand-in for androidx.compose.ui.draw (Compose draw modifiers): recorded, nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import standin.Mods

fun Modifier.clip(shape: Shape): Modifier = Mods.add(this, "clip", shape)
fun Modifier.alpha(alpha: Float): Modifier = Mods.add(this, "alpha", alpha)
fun Modifier.scale(scale: Float): Modifier = Mods.add(this, "scale", scale)
fun Modifier.rotate(degrees: Float): Modifier = Mods.add(this, "rotate", degrees)
/**
 * Records elevation only, while Compose's shadow also uses shape and clip.
 */
fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = false): Modifier =
    Mods.add(this, "shadow", elevation)
fun Modifier.drawBehind(onDraw: Any.() -> Unit): Modifier = Mods.add(this, "drawBehind")
fun Modifier.drawWithContent(onDraw: Any.() -> Unit): Modifier = Mods.add(this, "drawWithContent")

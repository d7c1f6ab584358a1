/*
 * Makes a chat-bubble Shape: a rounded rectangle moved in from one side by the tail width. When
 * `outlined` is set, a curved tail at the bottom corner of that side is joined to it. Both are
 * built as Paths, so the result is always an `Outline.Generic`.
 */
package app.ui.actions

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Rounded chat bubble; [mirrored] leaves the tail room on the right, [outlined] adds the tail. */
class SpeechBubbleShape(private val mirrored: Boolean, private val outlined: Boolean) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The body gives up the tail width on one side whether or not the tail is drawn.
        val tailSize = with(density) { ChatDimens.bubbleTailWidth.toPx() }
        val cornerRadius = with(density) { 18.dp.toPx() }
        val bubbleLeft = if (mirrored) 0f else tailSize
        val right = if (mirrored) size.width - tailSize else size.width
        val bubbleBottom = size.height
        // Caps the corner radius at half the height. Example: at density 2, 18dp is 36px, so a
        // 50px-tall bubble gets a 25px radius.
        val safeRadius = cornerRadius.coerceAtMost(size.height / 2f)
        val outline = Path().apply {
            addRoundRect(RoundRect(bubbleLeft, 0f, right, bubbleBottom, CornerRadius(safeRadius, safeRadius)))
        }
        // Without the tail, the body is returned alone and the tail strip stays empty.
        if (!outlined) {
            return Outline.Generic(outline)
        }
        // The 3f and 0.5f offsets below are raw pixels, the rest is in dp.
        val tail = Path().apply {
            if (mirrored) {
                // The tail starts 12dp inside the body's right edge and 16dp above the bottom,
                // then runs out to that edge.
                moveTo(right - with(density) { 12.dp.toPx() }, bubbleBottom - with(density) { 16.dp.toPx() })
                lineTo(right, bubbleBottom - with(density) { 16.dp.toPx() })
                // The curve bends out to the shape's outer bottom-right corner, then back to 3dp
                // above the bottom, 12dp inside the edge.
                quadraticBezierTo(right, bubbleBottom - 3f, size.width, bubbleBottom)
                quadraticBezierTo(right - with(density) { 6.dp.toPx() }, bubbleBottom + 0.5f, right - with(density) { 12.dp.toPx() }, bubbleBottom - with(density) { 3.dp.toPx() })
            } else {
                // This is the mirror image of the branch above, measured from `bubbleLeft`, with
                // the curve reaching x = 0 at the bottom.
                moveTo(with(density) { 12.dp.toPx() } + bubbleLeft, bubbleBottom - with(density) { 16.dp.toPx() })
                lineTo(bubbleLeft, bubbleBottom - with(density) { 16.dp.toPx() })
                quadraticBezierTo(bubbleLeft, bubbleBottom - 3f, 0f, bubbleBottom)
                quadraticBezierTo(with(density) { 6.dp.toPx() } + bubbleLeft, bubbleBottom + 0.5f, with(density) { 12.dp.toPx() } + bubbleLeft, bubbleBottom - with(density) { 3.dp.toPx() })
            }
            // Closes the tail back to its start point.
            close()
        }
        // The union merges body and tail into one filled path, so their overlap draws as a single
        // shape.
        return Outline.Generic(Path().also { p ->
            p.op(outline, tail, PathOperation.Union)
        })
    }
}

/*
 * Draw callback that paints the content first, then one thin horizontal rule per entry in dashes,
 * each spanning from dashGap in from the left edge to the full width at the stored y offset.
 */
package app.ui.actions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class DashedOutlineDrawer(
    private val dashGap: Dp,
    private val dashes: FloatBuffer,
    private val color: Color,
) : (ContentDrawScope) -> Unit {

    override fun invoke(
        contentDrawScope: ContentDrawScope,
    ) {
        with(contentDrawScope) {
            drawContent()
            val gapPx = dashGap.toPx()
            // Half a dp in pixels, floored at one pixel so the rule stays visible: density 1.5
            // gives 0.75, raised to 1; density 3 gives 1.5.
            val stroke = 0.5.dp.toPx().coerceAtLeast(1f)
            for (i in 0 until dashes.size) {
                // Moving up by half the stroke puts the line's lower edge on the stored y.
                val y = dashes.values[i] - stroke / 2f
                drawLine(
                    color = color,
                    start = Offset(gapPx, y),
                    end = Offset(size.width, y),
                    strokeWidth = stroke,
                )
            }
        }
    }
}

/*
 * Measures children in one of two ways, chosen by kind. Kind 0 measures every child, sums their
 * heights and records the gap count in a LayoutCache payload. Any other kind measures only the
 * child tagged "text" and sizes the layout around it.
 */
package app.ui.actions

import app.core.PlacementBlock
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class ContentMeasurePolicy(private val payload: Any?, private val kind: Int) : MeasurePolicy{
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult = when (kind) {
        0 -> run {
            payload as LayoutCache
            val placeables = measurables.map{ it.measure(constraints.copy(minHeight = 0)) }
            val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.sumOf { it.height }
            // There is one slot per gap between children: three children give size 2, and one
            // child or none give 0. The values array is replaced only when it is too small, so it
            // never shrinks.
            payload.size = (placeables.size - 1).coerceAtLeast(0)
            if (payload.values.size < payload.size) payload.values = (FloatArray(payload.size))
            layout(
                width = width,
                height = height,
                alignmentLines = mapOf(),
                placementBlock = PlacementBlock(2, placeables, payload)
            )
        }

        else -> {
            // The label is measured only when the payload is a non-null function. first throws if
            // no child has layoutId "text".
            val labelPlaceable = (payload as Function2<*, *, *>?)?.let {
                measurables.first { m -> m.layoutId == "text" }
                    .measure(constraints.copy(minHeight = 0))
            }
            val labelW = 0.coerceAtLeast(labelPlaceable?.width ?: 0)
            // Height is the larger of a.roundToPx() and e.roundToPx() plus the label height, so a
            // missing label counts as 0.
            val height = c2.q9_2.a.roundToPx()
                .coerceAtLeast(c2.q9_2.e.roundToPx() + (labelPlaceable?.height ?: 0))
            layout(
                width = labelW,
                height = height,
                alignmentLines = mapOf(),
                placementBlock = c2.a4_2(
                    labelPlaceable,
                    null,
                    this,
                    labelW,
                    height,
                    labelPlaceable?.get(FirstBaseline),
                    labelPlaceable?.get(LastBaseline)
                )
            )
        }
    }
}

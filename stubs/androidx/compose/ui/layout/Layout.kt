// Stand-in for androidx.compose.ui.layout (Compose custom layouts): a custom Layout renders as a vertical box of
// its children; measuring is not modelled.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: androidx.compose.ui.unit.Constraints): MeasureResult =
        throw UnsupportedOperationException("the engine does not measure")
}

enum class ContentScale { Crop, Fit, FillBounds, FillWidth, FillHeight, Inside, None }

fun Layout(content: () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any? = null) =
    standin.Widgets.layout("column", modifier, null, content)

fun Modifier.layoutId(layoutId: Any): Modifier = standin.Mods.add(this, "layoutId", layoutId)
fun Modifier.onGloballyPositioned(onGloballyPositioned: (Any) -> Unit): Modifier = this
fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): Modifier = this

// The measure API that custom measure policies are written against (ContentMeasurePolicy). The engine lays views out
// itself and never calls measure, so a policy that does not override it refuses.
abstract class AlignmentLine
object FirstBaseline : AlignmentLine()
object LastBaseline : AlignmentLine()
interface MeasureResult { val width: Int; val height: Int }
abstract class Placeable(val width: Int, val height: Int) {
    /** width and height under their R8 names (u3.p0_2.z's result). */
    val a: Int get() = width
    val b: Int get() = height
    open operator fun get(line: AlignmentLine): Int = Int.MIN_VALUE
    open class PlacementScope { fun Placeable.place(x: Int, y: Int) {} }
}
interface Measurable { val parentData: Any?; fun measure(constraints: androidx.compose.ui.unit.Constraints): Placeable }
val Measurable.layoutId: Any? get() = parentData
interface MeasureScope : androidx.compose.ui.unit.Density {
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = androidx.compose.ui.unit.LayoutDirection.Ltr
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int> = emptyMap(),
               placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult = object : MeasureResult {
        override val width = width
        override val height = height
    }
}

// Stand-ins for made-up measure.LayoutScope / MeasurableHolder (Compose's MeasureScope and Measurable, as
// ActionButtonContent5's measure lambdas 23–25 call them). The engine measures and places nothing, so nothing
// implements them and those lambdas never run.
package measure

interface LayoutScope {
    /** Dp.roundToPx. */
    fun toPx(dp: Float): Int

    /** layout(width, height, alignment lines, rulers, placement block). */
    fun layoutWithLines(width: Int, height: Int, alignmentLines: Map<Any, Int>, rulers: Any?, placementBlock: Any?): Any

    /** layout(width, height, alignment lines, placement block). */
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int>, placementBlock: Any?): Any
}

interface MeasurableHolder {
    fun measure(constraints: Long): Measured
}

/** A measured child (Placeable): its size in px. */
interface Measured {
    val width: Int
    val height: Int
}

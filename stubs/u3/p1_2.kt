// Stand-in for R8 class u3.p1_2 (Compose SubcomposeMeasureScope): q(slotId, content) subcomposes a slot and gives its
// measurables. The engine lays out with views and runs no subcompose layout, so nothing implements it.
package u3

interface p1_2 {
    fun q(slotId: Any?, content: Any?): List<Any?>
    /** Density.toDp of a pixel count, as a dp value. */
    fun M(px: Int): Float
    /** layout(width, height, alignmentLines, placementBlock): the measure result. */
    fun l(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): Any?
}

// Stand-in for R8 class u3.p1_2 (Compose SubcomposeMeasureScope): q(slotId, content) subcomposes a slot and gives its
// measurables. The engine lays out with views and runs no subcompose layout, so nothing implements it.
package u3

interface p1_2 {
    fun q(slotId: Any?, content: Any?): List<Any?>
}

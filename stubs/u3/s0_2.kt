// Stand-in for R8 class u3.s0_2 (Compose MeasureScope): l = layout(width, height, alignmentLines, placementBlock).
package u3

interface s0_2 : androidx.compose.ui.layout.MeasureScope {
    fun l(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Any?): androidx.compose.ui.layout.MeasureResult =
        layout(width, height) {}
}

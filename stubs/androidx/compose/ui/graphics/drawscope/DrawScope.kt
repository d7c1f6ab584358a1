// Stand-in for Compose UI's DrawScope: the members that the app's Canvas blocks call.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

interface DrawScope : androidx.compose.ui.unit.Density {
    val size: Size
    fun drawCircle(color: Color, radius: Float, center: Offset)
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f) {}
}

/** The scope of drawWithContent: drawContent draws the node's own content. */
interface ContentDrawScope : DrawScope {
    fun drawContent()
}

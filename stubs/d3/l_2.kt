// Stand-in for R8 class d3.l_2 (Compose's Android path): a() makes one, f moveTo, e lineTo, field a the android Path.
package d3

class l_2 : androidx.compose.ui.graphics.Path {
    @JvmField val a = android.graphics.Path()
    fun f(x: Float, y: Float) { a.moveTo(x, y) }
    fun e(x: Float, y: Float) { a.lineTo(x, y) }
    override fun moveTo(x: Float, y: Float) = f(x, y)
    override fun lineTo(x: Float, y: Float) = e(x, y)
    override fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) { a.quadTo(x1, y1, x2, y2) }
    override fun close() { a.close() }
    /**
     * One radius is used for all four corners here, unlike Compose, which applies each corner's
     * own radii.
     */
    override fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect) = with(roundRect) {
        a.addRoundRect(left, top, right, bottom, radius.x, radius.y, android.graphics.Path.Direction.CW)
    }
    override fun op(path1: androidx.compose.ui.graphics.Path, path2: androidx.compose.ui.graphics.Path,
                    operation: androidx.compose.ui.graphics.PathOperation): Boolean =
        a.op((path1 as l_2).a, (path2 as l_2).a, android.graphics.Path.Op.values()[operation.ordinal])

    companion object {
        @JvmStatic fun a(): l_2 = l_2()
    }
}

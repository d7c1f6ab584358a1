// Stand-in for androidx.compose.ui.geometry (Compose geometry values).
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    companion object { val Zero = Offset(0f, 0f); val Unspecified = Offset(Float.NaN, Float.NaN) }
}
data class Size(val width: Float, val height: Float) {
    /**
     * Signed minimum, unlike Compose, which compares absolute values: Size(-5f, 3f) gives -5f here
     * and 3f there.
     */
    val minDimension: Float get() = minOf(width, height)
    companion object { val Zero = Size(0f, 0f); val Unspecified = Size(Float.NaN, Float.NaN) }
}
data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width get() = right - left
    val height get() = bottom - top
    val center get() = Offset((left + right) / 2, (top + bottom) / 2)
    companion object { val Zero = Rect(0f, 0f, 0f, 0f) }
}
data class CornerRadius(val x: Float, val y: Float = x) { companion object { val Zero = CornerRadius(0f) } }
data class RoundRect(val left: Float, val top: Float, val right: Float, val bottom: Float, val radius: CornerRadius = CornerRadius.Zero)

// Stand-in for Compose's android RectF to geometry Rect conversion, with the Rect tests the code uses.
package graphicsinterop

import android.graphics.RectF

data class GeometryRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun center(): Pair<Float, Float> = Pair((left + right) / 2, (top + bottom) / 2)

    fun overlaps(other: GeometryRect): Boolean =
        right > other.left && other.right > left && bottom > other.top && other.bottom > top

    fun containsPoint(point: Pair<Float, Float>): Boolean =
        point.first >= left && point.first < right && point.second >= top && point.second < bottom
}

object RectConversions {
    fun toGeometryRect(rect: RectF): GeometryRect = GeometryRect(rect.left, rect.top, rect.right, rect.bottom)
}

// Stand-in for androidx.compose.ui.graphics.vector (Compose vector images): an image vector is its name (a plain
// placeholder; paths are accepted and ignored).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.unit.Dp

open class ImageVector(val name: String) : vector.ImageVector, j3.ImageVector, graphics.ImageVector, graphics.IconImage {
    override fun toString() = name
    class Builder(val name: String = "", defaultWidth: Dp = Dp(24f), defaultHeight: Dp = Dp(24f), viewportWidth: Float = 24f,
                  viewportHeight: Float = 24f, tintColor: Any? = null, tintBlendMode: Any? = null, autoMirror: Boolean = false) {
        fun addPath(pathData: List<*>, pathFillType: Int = 0, name: String = "", fill: Any? = null, fillAlpha: Float = 1f,
                    stroke: Any? = null, strokeAlpha: Float = 1f, strokeLineWidth: Float = 0f, strokeLineCap: Any? = null,
                    strokeLineJoin: Any? = null, strokeLineMiter: Float = 4f): Builder = this
        fun path(vararg args: Any?, pathBuilder: PathBuilder.() -> Unit = {}): Builder = this
        fun build(): ImageVector = ImageVector(name)
    }
    companion object
}

/** Path commands, recorded only. */
sealed class PathNode {
    data class MoveTo(val x: Float, val y: Float) : PathNode()
    data class RelativeMoveTo(val dx: Float, val dy: Float) : PathNode()
    data class LineTo(val x: Float, val y: Float) : PathNode()
    data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    data class HorizontalTo(val x: Float) : PathNode()
    data class RelativeHorizontalTo(val dx: Float) : PathNode()
    data class VerticalTo(val y: Float) : PathNode()
    data class RelativeVerticalTo(val dy: Float) : PathNode()
    object Close : PathNode()
}

/**
 * Records nothing, unlike Compose's PathBuilder, which collects path nodes.
 */
class PathBuilder {
    fun moveTo(x: Float, y: Float) = this
    fun lineTo(x: Float, y: Float) = this
    fun close() = this
}

/**
 * Returns an image named name without running block, unlike Compose, which builds the icon's paths
 * from it.
 */
fun materialIcon(name: String, autoMirror: Boolean = false, block: ImageVector.Builder.() -> ImageVector.Builder): ImageVector = ImageVector(name)

// Stand-in for Compose's GraphicsLayerScope under its R8 package: the R8 setters g/i/r/t are scaleX, scaleY,
// translationX and translationY of the one GraphicsLayerScope.
package d3

interface GraphicsLayerScope : androidx.compose.ui.graphics.GraphicsLayerScope {
    fun g(value: Float) { scaleX = value }
    fun i(value: Float) { scaleY = value }
    fun r(value: Float) { translationX = value }
    fun t(value: Float) { translationY = value }
}

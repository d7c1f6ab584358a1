// Stand-in for Compose's graphics Canvas under a made-up name (the canvas a draw scope draws on); the UI engine draws
// nothing, so nothing implements it. The transforms are those app.adapter.AdapterWrapper's draw kinds call.
package canvas

interface CanvasSurface {
    fun translate(dx: Float, dy: Float)

    fun scale(sx: Float, sy: Float)

    fun rotate(degrees: Float)

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
}

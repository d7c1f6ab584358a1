// Stand-in for Compose's graphics Canvas under a made-up name (the canvas a draw scope draws on); the UI engine draws
// nothing.
package canvas

interface CanvasSurface

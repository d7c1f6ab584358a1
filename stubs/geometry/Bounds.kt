// Stand-in for Compose's Rect under the name HomeCoroutine kind 17 gives it.
package geometry

class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)

// Stand-in for made-up graphics.Alignment: ActionButtonContent5 hands `center` to background as its shape; no file
// says more, so it is the plain rectangle.
package graphics

object Alignment {
    @JvmField val center: Any = RectangleShapes.RECTANGLE
}

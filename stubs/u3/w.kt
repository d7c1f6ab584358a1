// Stand-in for Compose's LayoutCoordinates under its R8 name u3.w: the same type as layout.Coordinates.
package u3

interface w : layout.Coordinates {
    /** size */
    fun m(): Long = size()

    /** isAttached */
    fun j(): Boolean

    /** localPositionOf(source, offset) */
    fun H(source: w, offset: Long): Long = positionOf(source, offset)

    /** localToRoot (app.adapter2.MultiDelegate): the engine places no Compose nodes, so no shift. */
    fun P(offset: Long): Long = offset
}

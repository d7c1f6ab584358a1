// Stand-in for Compose's LayoutCoordinates: packed position and size.
package layout

interface Coordinates {
    fun size(): Long

    fun positionOf(other: Coordinates, offset: Long): Long
}

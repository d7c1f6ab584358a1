// Stand-in for R8 class u3.z_2 (Compose ui layout-coordinates helpers). The engine lays out no coordinate tree, so
// a coordinates object is its own root.
package u3

object z_2 {
    /** findRootCoordinates */
    @JvmStatic fun h(coordinates: w): w = coordinates
}

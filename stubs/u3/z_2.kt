// Stand-in for R8 class u3.z_2 (Compose ui layout-coordinates helpers). The engine lays out no coordinate tree, so
// a coordinates object is its own root.
package u3

object z_2 {
    /** findRootCoordinates */
    @JvmStatic fun h(coordinates: w): w = coordinates

    /** onGloballyPositioned (ScreenContentLambda2's box): no coordinates are laid out, so the modifier is handed on as it is. */
    @JvmStatic fun m(modifier: w2.q_2?, onPositioned: nc.c_2?): w2.q_2? = modifier
}

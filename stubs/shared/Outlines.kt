// Stand-in for made-up shared.Outlines (helpers R8 outlined from several call sites): the runtime's "set the key hash
// if the node needs it" step (its R8 form a0.e_2.v) and a three-part string concatenation.
package shared

object Outlines {
    @JvmStatic fun setKeyHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?, block: Any?) = a0.e_2.v(hash, composer, setter, composer2, block)

    @JvmStatic fun concat(a: String?, b: String?, c: String?): String = a + b + c

    /** Outlined path step: moveTo(x, y), then a relative horizontal and a relative vertical line. */
    @JvmStatic fun moveThenLines(path: a0.v1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }
}

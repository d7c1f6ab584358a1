// Stand-in for R8 class a0.e_2 (a bag R8 merged): the outlined composite-key-hash setter (no-op here), the path
// helpers and the string and route helpers it also holds.
package a0

object e_2 {
    /** Outlined "set compositeKeyHash on the node" (hash, composer, setter, composer, block): nothing to do. */
    @JvmStatic fun v(hash: Int, composer: Any?, setter: Any?, composer2: Any?, block: Any?) {}

    /** PathBuilder().moveTo(x, y). */
    @JvmStatic fun g(x: Float, y: Float): v1_2 = v1_2().also { it.q(x, y) }

    /** PathBuilder.arcToRelative-like helper: recorded. */
    @JvmStatic fun w(path: v1_2, a: Float, b: Float, c: Float, d: Float) = path.v(a, b, c, d)

    /** String concatenation. */
    @JvmStatic fun n(a: String?, b: String?): String = a + b

    /** StringBuilder appends (builder, a, b, c, d). */
    @JvmStatic fun r(builder: StringBuilder, a: Any?, b: String?, c: Any?, d: String?): String =
        builder.append(a).append(b).append(c).append(d).toString()

    /** navigate(prefix + argument). */
    @JvmStatic fun x(prefix: String, argument: String, nav: androidx.navigation.NavController) = nav.navigate(prefix + argument)
}

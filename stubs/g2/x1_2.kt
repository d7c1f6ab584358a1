// Stand-in for R8 class g2.x1_2 (a LaunchedEffect block that moves an animatable to a state's value): the engine
// draws no frames, so the block does nothing.
package g2

class x1_2(@JvmField val a: s2_2, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

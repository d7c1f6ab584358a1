// Stand-in for R8 class g2.x1_2 (a LaunchedEffect block that moves an animatable to a state's value): the engine
// draws no frames, so the block does nothing.
package g2

class x1_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /** The three-value form (ProposalDataLoader mode 2); it runs nothing either. */
    constructor(a: Any?, b: Any?, c: Any?, completion: Any?, kind: Int) : this(a, b, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

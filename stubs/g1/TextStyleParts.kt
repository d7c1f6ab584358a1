// Stand-ins (R8 names) for Compose foundation text's annotated-style owner (v_2: d.f is the state of its style
// ranges), a styled value (f_2) and the pair of both (g_2), as be.n_2 case 5 builds it.
package g1

class v_2(@JvmField val d: Styles) {
    class Styles(@JvmField val f: g2.x_2)
}

open class f_2() {
    /** Built from a grid's content block (StateResetter 28); the block is kept, not run. */
    constructor(content: nc.c_2) : this() { this.content = content }
    @JvmField var content: nc.c_2? = null
}

class g_2(@JvmField val a: v_2, @JvmField val b: f_2, @JvmField val c: be.q_2)

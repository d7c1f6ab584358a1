// Stand-ins (R8 names) for Compose foundation text's second annotated-style owner (b0_2: d.f is the state of its
// style ranges), a styled value (p_2) and the pair of both (q_2), as be.n_2 case 10 builds it.
package i1

class b0_2(@JvmField val d: Styles) {
    class Styles(@JvmField val f: Any?)
}

open class p_2

class q_2(@JvmField val a: b0_2, @JvmField val b: p_2, @JvmField val c: be.q_2)

// Stand-in for R8 class q2.k_2 (a Compose runtime read tracker, DispatchingLambda 28): h the derived states seen, f
// the reads (b records one), e records a state object read. The engine tracks reads itself, so nothing builds it.
package q2

abstract class k_2 {
    @JvmField var h: s0.k0_2? = null
    @JvmField val f = Reads()

    abstract fun e(state: g2.c2_2)

    class Reads {
        fun b(value: Any?) {}
    }
}

// Stand-ins (R8 names) for Compose foundation text's second annotated-style owner (b0_2: d.f is the state of its
// style ranges), a styled value (p_2) and the pair of both (q_2), as be.n_2 case 10 builds it.
package i1

class b0_2(@JvmField val d: Styles) {
    class Styles(@JvmField val f: Any?) {
        /** As a pager's state (ComposeLambda 3): the current page's holder (a g2.h1_2), none here. */
        @JvmField var c: Any? = null
    }

    /** As a pager's state (HomeCardsLambda 17): its layout (e the orientation, b the page size), density n, m the page
     * size with spacing; the engine lays out no pages, so all are zero. */
    class PageLayout(@JvmField val e: z0.p1_2, @JvmField val b: Int)
    fun k(): PageLayout = PageLayout(z0.p1_2.Horizontal, 0)
    @JvmField val n: t4.c_2 = object : t4.c_2 { override fun Y(dp: Float): Float = dp }
    fun m(): Int = 0
}

open class p_2

class q_2(@JvmField val a: b0_2, @JvmField val b: p_2, @JvmField val c: be.q_2)

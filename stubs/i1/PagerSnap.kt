// Stand-in for R8 class i1.g0_2 (Compose foundation pager's snap position provider): b the pager state it snaps
// (n the page size, j coerces a page into range, d.c the current page, q the page a snap settles on).
package i1

class g0_2(@JvmField val b: Pager) {
    abstract class Pager(@JvmField val d: Position, @JvmField val q: g2.h1_2) {
        abstract fun n(): Int
        abstract fun j(page: Int): Int
    }

    class Position(@JvmField val c: Any?)
}

// Stand-in (R8 name) for Compose UI's draw/measure scope as be.n_2 case 25 reads it: a.d() the packed size, and the
// layout direction.
package w3

abstract class h0_2(@JvmField val a: Draw) {
    abstract fun getLayoutDirection(): Any?

    fun interface Draw {
        fun d(): Long
    }
}

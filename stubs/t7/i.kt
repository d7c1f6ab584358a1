// Stand-in for R8 class t7.i (several library classes R8 merged): datatransport's client-metrics builder (a = time
// window, b = log source metrics, c = global metrics, d = app namespace) and its work initializer (b = the event
// store, c = the work scheduler) share these fields.
package t7

class i() {
    /** Compose animation's vectorized float spec over one float spec per dimension (a); the engine does not animate. */
    constructor(spec: Any?) : this() {
        a = spec
    }

    fun g(p: v0.p_2, p1: v0.p_2, p3: v0.p_2): Long = throw UnsupportedOperationException("animation")
    fun G(p: v0.p_2, p1: v0.p_2, p3: v0.p_2): v0.p_2 = throw UnsupportedOperationException("animation")
    fun J(l: Long, p: v0.p_2, p1: v0.p_2, p3: v0.p_2): v0.p_2 = throw UnsupportedOperationException("animation")
    fun r(l: Long, p: v0.p_2, p1: v0.p_2, p3: v0.p_2): v0.p_2 = throw UnsupportedOperationException("animation")

    /** The image loader builder's build() (c = its components); the engine loads no images over the network. */
    fun b(): Any? = throw UnsupportedOperationException("image loader")

    @JvmField var a: Any? = null
    @JvmField var b: MutableList<Any?>? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}

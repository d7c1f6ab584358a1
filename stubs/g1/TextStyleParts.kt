// Stand-ins (R8 names) for Compose foundation text's annotated-style owner (v_2: d.f is the state of its style
// ranges), a styled value (f_2) and the pair of both (g_2), as be.n_2 case 5 builds it; f_2 is also a lazy grid's
// scope and e_2 one of its item intervals.
package g1

class v_2(@JvmField val d: Styles) {
    class Styles(@JvmField val f: g2.x_2)

    // As a lazy list's scroll state (SwitchLambda 21): g the pending scroll, e the last measure result, c an approach
    // result, b the reverse flag, r the remeasure signal, j the remeasurement; the engine scrolls its own views.
    @JvmField var g: Float = 0f
    @JvmField var b: Boolean = false
    @JvmField var c: m_2? = null
    @JvmField var j: u3.Remeasurement? = null
    lateinit var e: androidx.compose.runtime.MutableState<Any?>
    lateinit var r: androidx.compose.runtime.MutableState<Any?>

    fun d(): Boolean = false
    fun b(): Boolean = false
    fun g(): m_2 = e.value as m_2
    fun f(result: m_2, reverse: Boolean, visible: Boolean) { e.value = result }
    fun h(consumed: Float, result: m_2) {}
}

open class f_2() {
    /** Built from a grid's content block (StateResetter 28); the block is kept, not run. */
    constructor(content: nc.c_2) : this() { this.content = content }
    @JvmField var content: nc.c_2? = null

    /** As a lazy grid's scope (ContentLambda2 kind 0): c its item intervals, d the default span (none given). */
    @JvmField val c = Intervals()
    class Intervals {
        @JvmField val list = ArrayList<Pair<Int, e_2>>()
        /** Appends [count] items described by [interval]. */
        fun a(count: Int, interval: e_2) { list.add(count to interval) }
    }
    companion object { @JvmField val d: Any? = null }
}

/** A lazy grid's item interval: the key by index, the span, the content type by index and the item content. */
class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class g_2(@JvmField val a: v_2, @JvmField val b: f_2, @JvmField val c: be.q_2)

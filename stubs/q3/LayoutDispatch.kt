// Stand-ins (R8 names) for Compose UI's pointer-interop dispatch as app.adapter2.MultiDelegate drives it: a0_2 the
// dispatch state, b0_2 a merged dispatch lambda, u_2.h hands an event at a root offset to a block. The UI engine
// sends no pointer events through Compose, so none of this runs.
package q3

enum class a0_2 { Unknown, Dispatching, NotDispatching }

class b0_2(@JvmField val filter: c0_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = Unit
}

object u_2 {
    @JvmStatic fun h(event: m_2, offset: Long, block: Any?, flag: Boolean) {}
}

// Stand-in (R8 name) for a merged Compose UI lambda (kind 3: the pointer-interop dispatch of
// app.adapter2.MultiDelegate); the UI engine sends no pointer events through Compose, so it does nothing.
package d3

class o_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val filter: Any?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = Unit
}

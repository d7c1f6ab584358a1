// Stand-ins for made-up padding.OffsetDp / OffsetPlacement (a padding modifier's gaps and its placement block), as
// ActionButtonContent5 24/25 call them. No file gives the gaps, so they are none; the engine places nothing, so the
// block does nothing.
package padding

object OffsetDp {
    @JvmField val horizontal: Float = 0f
    @JvmField val vertical: Float = 0f
}

class OffsetPlacement(@JvmField val gap: Int, @JvmField val kind: Int, @JvmField val placeable: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

/*
 * Computes a popup position by adding an offset to anchorBounds.a and .b, with the offset read
 * from anchorProvider on each call, then passing each axis to y0.b_2.a with the popup and window
 * extents; only x depends on layout direction.
 */
package app.core

class AnchorPositionProvider(
    @JvmField val anchorProvider: () -> t4.j_2,
) : x4.a0_2 {

    // Sizes and offsets are packed as two ints in one long: high half x, low half y.
    override fun a(
        anchorBounds: t4.k_2,
        windowSize: Long,
        layoutDirection: t4.m_2,
        popupContentSize: Long,
    ): Long {
        val anchor = anchorProvider().a
        val w = (anchor shr 32).toInt()
        val h = (anchor and 0xFFFFFFFFL).toInt()
        val popupW = (popupContentSize shr 32).toInt()
        val popupH = (popupContentSize and 0xFFFFFFFFL).toInt()
        val x = y0.b_2.a(
            anchorBounds.a + w,
            popupW,
            (windowSize shr 32).toInt(),
            layoutDirection == t4.m_2.Ltr,
        )
        val y = y0.b_2.a(
            anchorBounds.b + h,
            popupH,
            (windowSize and 0xFFFFFFFFL).toInt(),
            true,
        )
        // Masking y stops a negative y's sign bits from overwriting x.
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}

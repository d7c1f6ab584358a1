// Stand-in for a Compose popup placement helper under its R8 name: one axis of a popup's position. Start-aligned, the popup
// begins at the anchor position; end-aligned, it ends there. It is then moved back inside [0, window] where it can be.
package y0

object b_2 {
    @JvmStatic
    fun a(position: Int, popupSize: Int, windowSize: Int, alignStart: Boolean): Int {
        val start = if (alignStart) position else position - popupSize
        return start.coerceAtMost(windowSize - popupSize).coerceAtLeast(0)
    }
}

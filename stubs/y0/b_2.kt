// Stand-in for a Compose popup placement helper under its R8 name: one axis of a popup's position. Start-aligned, the popup
// begins at the anchor position; end-aligned, it ends there. It is then moved back inside [0, window] where it can be.
package y0

object b_2 {
    /** The labelled anchor box (ComposeDropdownLambda's last kind): the engine shows no tooltip, so only the content. */
    @JvmField val a = AnchorBox()

    class AnchorBox {
        @Suppress("UNCHECKED_CAST")
        fun c(label: String, flag: Boolean, scope: c_2, content: Function3<*, *, *, *>, onClick: Function0<*>, composer: Any?, changed: Int) {
            (content as Function3<Any?, Any?, Any?, Any?>)(scope, composer, 0)
        }
    }

    @JvmStatic
    fun a(position: Int, popupSize: Int, windowSize: Int, alignStart: Boolean): Int {
        val start = if (alignStart) position else position - popupSize
        return start.coerceAtMost(windowSize - popupSize).coerceAtLeast(0)
    }
}

// Stand-in for Compose's PopupPositionProvider under its R8 name: the popup's packed position from the anchor bounds, the
// window size, the layout direction and the popup size (sizes and positions packed x high, y low).
package x4

interface a0_2 {
    fun a(anchorBounds: t4.k_2, windowSize: Long, layoutDirection: t4.m_2, popupContentSize: Long): Long
}

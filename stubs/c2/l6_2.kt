// Stand-in for Material3's menu helpers under their R8 name: [c] the menu's transform origin from the anchor's and the
// menu's bounds (t4.k_2: left, top, right, bottom), the pivot's x and y fractions packed as two floats (x high, y low).
package c2

object l6_2 {
    @JvmStatic fun c(anchor: t4.k_2, menu: t4.k_2): Long {
        val x = pivot(menu.a, menu.c, anchor.a, anchor.c, menu.a >= anchor.c, menu.c <= anchor.a)
        val y = pivot(menu.b, menu.d, anchor.b, anchor.d, menu.b >= anchor.d, menu.d <= anchor.b)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** 0 when the menu opens after the anchor, 1 when before it, else the middle of their overlap as a fraction of the menu. */
    private fun pivot(start: Int, end: Int, anchorStart: Int, anchorEnd: Int, after: Boolean, before: Boolean): Float = when {
        after -> 0f
        before -> 1f
        end <= start -> 0.5f
        else -> ((maxOf(start, anchorStart) + minOf(end, anchorEnd)) / 2f - start) / (end - start)
    }

    /** The menu item in its compiled form (ScreenContentFactory 2: text, onClick, modifier, leading icon, enabled, colours,
     *  content padding, composer, changed): the engine's DropdownMenuItem. */
    @JvmStatic fun b(text: nc.e_2?, onClick: nc.a_2?, modifier: w2.q_2?, leadingIcon: nc.e_2?, enabled: Boolean, colors: i6_2?,
                     contentPadding: d1.p1_2?, composer: Any?, changed: Int) =
        androidx.compose.material3.DropdownMenuItem({ standin.Slots.call(text) }, { onClick?.invoke() },
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            leadingIcon?.let { icon -> { standin.Slots.call(icon) } }, null, enabled)
}

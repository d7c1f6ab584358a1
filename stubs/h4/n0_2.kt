// Stand-in for R8 class h4.n0_2 (Compose TextStyle under its R8 name): the base of androidx TextStyle, so every
// style object is both.
package h4

abstract class n0_2 : text.TextStyle, s4.TextStyleSpec, style.TextAppearance, style.ContentStyle {
    companion object {
        /** TextStyle.copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, ..., mask). */
        @JvmStatic fun a(style: n0_2, color: Long, fontSize: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
                         textAlign: Int, lineHeight: Long, other: Any?, mask: Int): n0_2 {
            val s = style as androidx.compose.ui.text.TextStyle
            return s.copy(fontWeight = (fontWeight as? androidx.compose.ui.text.font.FontWeight) ?: s.fontWeight)
        }
    }
}

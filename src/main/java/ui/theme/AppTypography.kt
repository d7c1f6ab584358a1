package ui.theme

import androidx.compose.runtime.mutableStateOf

/** The app's typography as state, read by AppThemes when it wraps the content in the theme. */
object AppTypography {
    val typography = mutableStateOf(c2.ob_2(null, null, null, null, null, null, null, null, null, 32767))

    /** The library's styles, before a font family is applied (DefaultLocalProviders 22). */
    val base get() = c2.ob_2(null, null, null, null, null, null, null, null, null, 32767)

    /** [style] in [fontFamily]. */
    @JvmStatic fun withFontFamily(style: h4.n0_2, fontFamily: l4.j_2): h4.n0_2 =
        (style as androidx.compose.ui.text.TextStyle).copy(fontFamily = fontFamily)
}

package ui.theme

/** The app's typography, read by AppThemes when it wraps the content in the theme: the library's styles in the app's font,
 *  made on first use (DefaultLocalProviders 22). */
object AppTypography {
    @Suppress("UNCHECKED_CAST")
    val typography = lazy(app.ui.actions.DefaultLocalProviders(22) as () -> c2.ob_2)

    /** The library's styles, before a font family is applied (DefaultLocalProviders 22). */
    val base get() = c2.ob_2(null, null, null, null, null, null, null, null, null, 32767)

    /** [style] in [fontFamily]. */
    @JvmStatic fun withFontFamily(style: h4.n0_2, fontFamily: l4.j_2): h4.n0_2 =
        (style as androidx.compose.ui.text.TextStyle).copy(fontFamily = fontFamily)
}

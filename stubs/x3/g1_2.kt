// Stand-in for R8 class x3.g1_2 (Compose UI's composition locals): n the layout direction, left to right (the
// engine lays out no other).
package x3

object g1_2 {
    /** The density (ad.ScreenContentLambda 15, 16, the magnifier, which the engine does not draw): one pixel a dp. */
    @JvmField val h = androidx.compose.runtime.staticCompositionLocalOf<t4.c_2> { object : t4.c_2 { override fun Y(dp: Float) = dp } }
    @JvmField val n = androidx.compose.runtime.staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }

    /** Whether the text cursor blinks (ComposeDropdownLambda 6): it does. */
    @JvmField val x = androidx.compose.runtime.staticCompositionLocalOf { true }

    /** The window's info (ComposeDropdownLambda 6): a window on screen has the focus. */
    @JvmField val u = androidx.compose.runtime.staticCompositionLocalOf<n2_2> { u1_2() }

    /** The software keyboard controller (ActionLambda6 7): the engine has none. */
    @JvmField val t = androidx.compose.runtime.staticCompositionLocalOf<k2_2?> { null }
    /** LocalFocusManager (ContentLambda4 1 reads it as the b3.m_2 focus manager its tap handler gets). */
    @JvmField val i = androidx.compose.ui.platform.LocalFocusManager
}

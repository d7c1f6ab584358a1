// Stand-in for R8 class x3.g1_2 (Compose UI's composition locals): n the layout direction, left to right (the
// engine lays out no other).
package x3

object g1_2 {
    /** The density (ad.ScreenContentLambda 15, 16, the magnifier, which the engine does not draw): one pixel a dp. */
    @JvmField val h = androidx.compose.runtime.staticCompositionLocalOf<t4.c_2> { object : t4.c_2 { override fun Y(dp: Float) = dp } }
    @JvmField val n = androidx.compose.runtime.staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
}

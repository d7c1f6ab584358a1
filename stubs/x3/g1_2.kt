// Stand-in for R8 class x3.g1_2 (Compose UI's composition locals): n the layout direction, left to right (the
// engine lays out no other).
package x3

object g1_2 {
    @JvmField val n = androidx.compose.runtime.staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
}

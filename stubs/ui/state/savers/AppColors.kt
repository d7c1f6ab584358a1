// Stand-in for made-up ui.state.savers.AppColors (the Material 3 colour scheme as ItemKeys provides it).
package ui.state.savers

open class AppColors(s: c2.t1_2 = androidx.compose.material3.Defaults.lightColors()) : app.ui.compose.ItemState(s) {
    @JvmField val primary = s.a
    @JvmField val onSurfaceVariant = s.s
    @JvmField val error = s.w
}

// Stand-in for made-up ui.state.savers.AppColors (the Material 3 colour scheme as ItemKeys provides it).
package ui.state.savers

open class AppColors(s: c2.t1_2 = androidx.compose.material3.Defaults.lightColors()) : app.ui.compose.ItemState(s) {
    @JvmField val primary = s.a
    @JvmField val onSurfaceVariant = s.s
    @JvmField val error = s.w

    companion object {
        /** The done mark's colour (ad.ScreenContentLambda 8): the project's success colour. */
        @JvmField val success: Long = app.ui.actions.FixyColors.success.value
        /** TextStyle.copy in its compiled form under this made-up name (ContentLambda5): the engine's Text reads no style
         *  (c2.ba_2), so the copy carries none. */
        @JvmStatic fun copy(style: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
                            textAlign: Int, lineHeight: Long, extra: Any?, mask: Int): AppColors = AppColors()
    }
}

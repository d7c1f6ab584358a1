// Stand-ins for the made-up theme locals in app.ui.compose (Compose CompositionLocals of the app's text styles and
// item colours): each holder object is itself the local, under every member name the callers use, and its default
// value is built from the Material 3 defaults.
package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

/** The app's text styles: the typography (its R8 fields a..D) plus the role names the callers read. */
open class AppTextStyles(base: c2.ob_2 = androidx.compose.material3.Defaults.typography()) : c2.ob_2(base) {
    @JvmField val body = k as TextStyle
    @JvmField val bodyColor = k as TextStyle
    @JvmField val bodySmall = l as TextStyle
    @JvmField val bodyStyle = k as TextStyle
    @JvmField val bodyText = k as TextStyle
    @JvmField val buttonText = m as TextStyle
    @JvmField val caption = l as TextStyle
    @JvmField val captionColor = l as TextStyle
    @JvmField val heading = g as TextStyle
    @JvmField val item = k as TextStyle
    @JvmField val hintText = l as TextStyle
    @JvmField val label = m as TextStyle
    @JvmField val labelLarge = m as TextStyle
    @JvmField val labelSmall = o as TextStyle
    @JvmField val labelStyle = m as TextStyle
    @JvmField val mutedColor = l as TextStyle
    @JvmField val secondary = l as TextStyle
    @JvmField val small = o as TextStyle
    @JvmField val textStyle = k as TextStyle
    @JvmField val title = i as TextStyle
    @JvmField val titleSmall = i as TextStyle
    /** The small text of a chat's date header (ChatMessageItem). */
    @JvmField val duration = l as TextStyle
    /** The text style CalendarScreenLambda 0 reads under this name for its hint texts (the engine's Text reads no style). */
    @JvmField val colors = ui.state.savers.AppColors()
}

object LocalAppTextStyles : ProvidableCompositionLocal<AppTextStyles>({ AppTextStyles() }) {
    @JvmField val key = this
    @JvmField val local = this
    @JvmField val LOCAL = this
    @JvmField val a = this
    @JvmField val instance = this
}

/** The colours of the current item (ARGB longs), from the Material 3 light scheme. */
open class ItemState(s: c2.t1_2 = androidx.compose.material3.Defaults.lightColors()) : AppPalette(s) {
    @JvmField val accentColor = s.a
    @JvmField val actionColor = s.a
    @JvmField val color = s.q
    @JvmField val dangerColor = s.w
    @JvmField val deleteColor = s.w
    @JvmField val descriptionColor = s.s
    @JvmField val errorColor = s.w
    @JvmField val iconColor = s.s
    @JvmField val id = s.a
    @JvmField val muted = s.s
    @JvmField val textColor = s.q
    @JvmField val titleColor = s.q
    @JvmField val value = s.q
    @JvmField val secondaryText = s.s
}

object ItemKeys : ProvidableCompositionLocal<ItemState>({ ui.state.savers.AppColors() }) {
    @JvmField val key = this
    @JvmField val local = this
    @JvmField val LOCAL = this
    @JvmField val STATE_KEY = this
    @JvmField val localItemState = this
}

/** The app's colours local under the name the button rows read: the same local as [ItemKeys]. */
val LocalAppColors: ProvidableCompositionLocal<ItemState> get() = ItemKeys

/** The item colours under the name ChatMessageContent reads its secondary (sender-name) colour by; [ItemState] is one. */
open class AppPalette(s: c2.t1_2) {
    @JvmField val secondary = s.s
}

/** The app's colours local ([ItemKeys]) under the name ChatMessageContent consumes it by. */
object LocalAppPalette {
    @JvmField val instance = ItemKeys
}

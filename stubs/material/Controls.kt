// Stand-in for made-up names of Material 3 entry points as the decompiled code calls them (R8 merged them into bags
// with readable invented names): one-line calls into the engine's TopAppBar, Checkbox, Switch and layouts. A set bit
// of the $default mask means the library default of the original parameter list.
package material

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier
import standin.Slots
import standin.Widgets

/** Checkbox colours (CheckboxColors), as the decompiled callers hand them on. */
interface DialogOptions

/** Switch colours (SwitchColors), as the decompiled callers hand them on. */
interface ContentSlot

/** The style and colours a decompiled indicator call hands on. */
interface IndicatorStyle
interface IndicatorColors

object TopAppBars {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default). */
    @JvmStatic fun topAppBar(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                             windowInsets: Any?, colors: Any?, composer: Any?, changed: Int, default: Int) =
        TopAppBar(title = { Slots.call(title) }, modifier = modifier as? Modifier ?: Modifier,
            navigationIcon = { Slots.call(navigationIcon) }, actions = { Slots.call(actions, this) })
}

object DialogComponents {
    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, default): bit 3 = enabled. */
    @JvmStatic fun Dialog(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: DialogOptions?,
                          composer: Any?, changed: Int, default: Int) =
        Widgets.toggle("checkbox", checked, onCheckedChange, modifier, enabled || (default and 8) != 0)
}

object SurfaceComponents {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, default): bit 4 = enabled. */
    @JvmStatic fun Surface(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: ContentSlot?,
                           composer: Any?, changed: Int, default: Int) =
        Widgets.toggle("switch", checked, onCheckedChange, modifier, enabled || (default and 16) != 0)
}

object SectionComposables {
    /** A section: its content in a column. */
    @JvmStatic fun Section(size: Float, changed: Int, composer: Any?, content: Any?, modifier: Any?) =
        Widgets.layout("column", modifier, ColumnScopeInstance, content)
}

object Indicators {
    /** A page or progress indicator: the stand-in draws none. */
    @JvmStatic fun indicator(modifier: Any?, first: Int, style: IndicatorStyle?, second: Int, colors: IndicatorColors?,
                             composer: Any?, changed: Int) = Widgets.leaf("spacer", modifier)
}

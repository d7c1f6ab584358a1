// Stand-ins for R8 classes of Material 3 components (c2.d8_2 progress, c2.q_2 TopAppBar, c2.k1_2 FilterChip,
// c2.w5_2 FloatingActionButton, c2.k_2 DropdownMenu and DropdownMenuItem, c2.i9_2 Surface, c2.q9_2 Tab).
package c2

import standin.Slots
import standin.Widgets

object d8_2 {
    /** CircularProgressIndicator. */
    @JvmStatic fun a(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float,
                     composer: Any?, changed: Int, default: Int) = Widgets.leaf("progress", orNull(default, 0, modifier))
}

object q_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    @JvmStatic fun c(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
                     colors: Any?, composer: Any?, changed: Int, default: Int) =
        Widgets.layout("row", orNull(default, 1, modifier), null) {
            Slots.call(navigationIcon); Slots.call(title)
            Slots.call(actions, androidx.compose.foundation.layout.RowScopeInstance)
        }
}

object k1_2 {
    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation). */
    @JvmStatic fun e(selected: Boolean, onClick: Any?, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?,
                     trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, composer: Any?, changed: Int, default: Int) =
        Widgets.button("chip", onClick, orNull(default, 3, modifier), enabled(default, 4, enabled), null) {
            standin.Ambient.current.currentNode()["selected"] = selected
            Slots.call(leadingIcon); Slots.call(label); Slots.call(trailingIcon)
        }
    /** AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors): a chip without selection. */
    @JvmStatic fun b(onClick: Any?, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, shape: Any?,
                     colors: Any?, composer: Any?, changed: Int, default: Int) =
        Widgets.button("chip", onClick, orNull(default, 2, modifier), enabled(default, 3, enabled), null) {
            Slots.call(leadingIcon); Slots.call(label); Slots.call(trailingIcon)
        }
}

object w5_2 {
    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content). */
    @JvmStatic fun b(onClick: Any?, modifier: Any?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
                     content: Any?, composer: Any?, changed: Int, default: Int) =
        Widgets.button("button", onClick, orNull(default, 1, modifier), true, null, content)
}

object k_2 {
    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonal and
     *  shadow elevation, content): the material3 stand-in's DropdownMenu, content called in its column scope. */
    @JvmStatic fun a(expanded: Boolean, onDismiss: Function0<*>, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?,
                     shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
                     composer: Any?, changed: Int) =
        androidx.compose.material3.DropdownMenu(expanded, { onDismiss.invoke() }, modifier as? androidx.compose.ui.Modifier
            ?: androidx.compose.ui.Modifier) { Slots.call(content, this) }
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, ...). */
    @JvmStatic fun b(text: Any?, onClick: Any?, modifier: Any?, leadingIcon: Any?, enabled: Boolean, trailingIcon: Any?,
                     colors: Any?, composer: Any?, changed: Int, default: Int) =
        Widgets.button("chip", onClick, orNull(default, 2, modifier), enabled(default, 4, enabled), null) {
            Slots.call(leadingIcon); Slots.call(text); Slots.call(trailingIcon)
        }
}

object i9_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    @JvmStatic fun a(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                     content: Any?, composer: Any?, changed: Int, default: Int) =
        Widgets.layout("surface", orNull(default, 0, modifier), null, content)
}

object q9_2 {
    /** The tab's least height (a, Material's small tab) and the room it adds to its text's height (e). */
    val a = androidx.compose.ui.unit.Dp(48f)
    val e = androidx.compose.ui.unit.Dp(0f)
    /** The room on each side of a tab's text, in dp (the tab row's measuring, HomeContentLambda2). */
    @JvmField val b: Float = 16f
    /** Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor). */
    @JvmStatic fun b(selected: Boolean, onClick: Any?, modifier: Any?, enabled: Boolean, text: Any?, selectedColor: Long,
                     unselectedColor: Long, composer: Any?, changed: Int) =
        Widgets.button("chip", onClick, modifier, true, null) {
            standin.Ambient.current.currentNode()["selected"] = selected
            Slots.call(text)
        }
    /** The tab's content in its own layout (ValidatedListSaver 6): content(composer, changed). */
    @JvmStatic fun c(content: Any?, composer: Any?, changed: Int) = Slots.call(content)
}

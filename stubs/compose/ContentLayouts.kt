// Stand-ins for made-up compose.ContentLayouts / LayoutState / LayoutColors / LayoutDefaults (Material text-field
// layout internals, FormContentLambda kind 2). No file says what they hold or draw: empty slot.
package compose

class LayoutState
class LayoutColors
class LayoutDefaults

object ContentLayouts {
    @JvmStatic fun layout(state: LayoutState?, modifier: Any?, colors: LayoutColors?, defaults: LayoutDefaults?, first: Any?, second: Any?,
                          enabled: Boolean, style: Any?, composer: Any?, changed: Int) {}
}

// Stand-in for R8 class c2.v0_2 (Material3's checkbox): [c] is TriStateCheckbox in its compiled form (state, onClick,
// checkmark and outline strokes, modifier, enabled, colours, composer, changed), the engine's checkbox.
package c2

import standin.Widgets

object v0_2 {
    /** Checkbox in its compiled form (HomeContentLambda2, ComposeLambda 12: checked, onCheckedChange, modifier, enabled,
     *  colours): the engine's checkbox; bit 8 of [default] leaves it enabled. */
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Any?, enabled: Boolean, colors: Any?, composer: Any?,
                     changed: Int, default: Int) =
        @Suppress("UNCHECKED_CAST")
        Widgets.toggle("checkbox", checked, (onCheckedChange as ((Any?) -> Any?)?)?.let { f -> { value: Boolean -> f(value); Unit } },
            modifier, default and 8 != 0 || enabled)
    @JvmStatic fun c(state: g4.a_2, onClick: nc.a_2?, checkmarkStroke: f3.h_2?, outlineStroke: f3.h_2?, modifier: w2.q_2?, enabled: Boolean,
                     colors: q0_2?, composer: Any?, changed: Int) =
        Widgets.toggle("checkbox", state == g4.a_2.On, onClick?.let { click -> { _: Boolean -> click.invoke(); Unit } }, modifier, enabled)
}

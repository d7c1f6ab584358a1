// Stand-ins (R8 names) for the Material3 parts app.core.DispatchLambda names: m2_2 the date picker's selectable dates,
// z9_2 the source its kind-27 constructor takes, y9_2 a colour provider (a() the colour), g8_2 the radio button's stroke
// width (c, dp), i5_2 the window's layout listener (app.ui.compose's). Nothing in the app builds DispatchLambda.
package c2

interface m2_2

interface z9_2

fun interface y9_2 {
    fun a(): Long
}

object g8_2 {
    @JvmField val c: Float = 2f

    /** RadioButton(selected, onClick, modifier, …) as app.core.HomeContentLambda 21 calls it; its flag and colours are not read. */
    @JvmStatic fun a(selected: Boolean, onClick: Any?, modifier: Any?, flag: Boolean, colors: Any?, composer: Any?, changed: Int) =
        standin.Widgets.toggle("radio", selected, onClick, modifier, true)
}

typealias i5_2 = app.ui.compose.i5_2

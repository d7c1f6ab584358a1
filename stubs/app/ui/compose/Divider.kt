// Stand-in for made-up app.ui.compose.Divider (Material's HorizontalDivider in its compiled form).
package app.ui.compose

fun Divider(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int, default: Int) =
    c2.i8_2.e(modifier, thickness, color, composer, changed, default)

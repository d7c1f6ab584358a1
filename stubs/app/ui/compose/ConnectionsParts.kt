// Stand-ins for made-up app.ui.compose names (ProfileScreenLambda2): the app's colour scheme and its local (Material's
// colour scheme, c2.t1_2 / c2.u1_2.a), and CircularProgressIndicator in its compiled form.
package app.ui.compose

typealias AppColorScheme = c2.t1_2

object LocalAppColorScheme {
    @JvmField val a = c2.u1_2.a
}

object ProgressIndicator {
    @JvmStatic fun a(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float,
                     composer: Any?, changed: Int, default: Int) = androidx.compose.material3.CircularProgressIndicator()
    /** The same indicator under the name ReceiptCardLambda's loading column calls. */
    @JvmStatic fun show(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float,
                        composer: Any?, changed: Int, default: Int) = a(modifier, color, strokeWidth, trackColor, strokeCap, gap, composer, changed, default)
}

// Stand-in for R8 class t7.f_2 (a bag of Material icon getters), as the engine's named placeholders.
package t7

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** The car icon beside "Авто". */
    @JvmStatic fun o(): j3.f_2 = j3.f_2("DirectionsCar")
    /** The key icon beside "Ввести код приглашения", built once by its first reader. */
    @JvmField var f: j3.f_2? = null
    /** An icon ShoppingListContent builds once and keeps here. */
    @JvmField var i_2: j3.f_2? = null
    /** What HomeScreenLambda2's photo tile draws over itself while enabled (a busy overlay); no file says what, so
     * the engine draws nothing. */
    @JvmStatic fun b(modifier: Any?, composer: Any?, changed: Int) {}
    /** A packed size's centre (Size.center, DispatchLambda 19), packed as float bits. */
    @JvmStatic fun n(size: Long): Long {
        val x = Float.fromBits((size shr 32).toInt()) / 2f
        val y = Float.fromBits(size.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
    /** Whether TaskClickAction kind 5's access is already given; nothing builds that kind, so it answers no. */
    @JvmStatic fun r(): Boolean = false
    /** The Outlined.AutoAwesome icon, built once by HomeContentLambda2 13. */
    @JvmField var b: j3.f_2? = null
    /** The Outlined.Visibility icon, built once by ScreenLambda4 1. */
    @JvmField var j: j3.f_2? = null
    /** Coil's AsyncImage in its compiled form (ProfileFormLambda's default kind: request, description, modifier, state
     *  callback, alignment, scale): the coil stand-in (nothing is fetched, so no state is reported). */
    @JvmStatic fun a(model: h8.a_2?, contentDescription: String?, modifier: w2.q_2?, onState: Function1<*, *>?, alignment: w2.d_2?,
                     contentScale: u3.i?, composer: Any?, changed: Int, default: Int) =
        coil.compose.AsyncImage(model, contentDescription, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier)
}

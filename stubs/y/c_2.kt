// Stand-in for R8 class y.c_2, a merged bag: Navigation's NavController factory (k), Material icon getters (the icons as
// the engine's named placeholders, names chosen here after what each shows) and the semi-bold font weight of the
// statistics screen's section titles (s).
package y

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    /** The built Outlined.Share icon, cached by ContractorScreenLambda2. */
    @JvmField var i: j3.f_2? = null
    /** A new NavController for [context] (the engine's one navigation controller chain). */
    @JvmStatic fun k(context: Context): o6.x_2 = o6.x_2(context)
    /** The people icon beside "Мои исполнители" and "Мои заказчики". */
    @JvmStatic fun n(): j3.f_2 = j3.f_2("People")
    @JvmStatic fun s(): androidx.compose.ui.text.font.FontWeight = l4.u_2.U
    /** The route icon of ShoppingListContent's "Маршрут". */
    @JvmStatic fun p(): j3.f_2 = j3.f_2("Directions")
    /** A wrapper of composable [content] with a flag (FlagContentHolder 2); nothing says what the flag does: it draws the content. */
    @JvmStatic fun c(flag: Boolean, content: nc.e_2, composer: Any?, changed: Int) { content.invoke(composer, 0) }
    /** LazyVerticalGrid in its compiled form (TaskDispatchAction 2's restart: columns, modifier, state, padding, two
     *  arrangements, fling, scroll flag, overscroll, content): the items its content declares, as the engine's grid composes them. */
    @JvmStatic fun a(columns: g1.a_2?, modifier: Any?, state: Any?, contentPadding: d1.p1_2?, verticalArrangement: d1.h_2?,
                     horizontalArrangement: d1.f_2?, flingBehavior: z0.t0_2?, userScrollEnabled: Boolean, overscroll: x0.i?,
                     content: nc.c_2, composer: Any?, changed: Int, default: Int) =
        standin.Widgets.lazy("column", modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            androidx.compose.foundation.lazy.ItemCollector().apply { content.invoke(this) }.entries)
    /** The trailing icon of a sound row (HomeScreenContent3 9): no file says which icon, so a placeholder with no name. */
    @JvmStatic fun o(): j3.f_2 = j3.f_2("")
    /** The Outlined.PrivacyTip icon, built once by HomeContentLambda2 13. */
    @JvmField var h: j3.f_2? = null
    /** The Outlined.VisibilityOff icon, built once by ScreenLambda4 1. */
    @JvmField var j: j3.f_2? = null
}

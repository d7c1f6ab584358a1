// Stand-in for R8 class a.a_2 (a bag R8 merged: Material icon getters among other helpers): the icons the code
// reads, as the engine's named placeholders.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The built Outlined.DocumentScanner icon, cached by HomeCardsLambda 2. */
    @JvmField var d: j3.f_2? = null
    /** The close (X) icon. */
    @JvmStatic fun o(): ImageVector = Icons.named("Close")
    /** The place (map pin) icon. */
    @JvmStatic fun s(): ImageVector = Icons.named("Place")
    /** An image loaded from [model] (Coil's AsyncImage under its R8 name): the coil stand-in. */
    @JvmStatic fun a(model: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier, contentScale: Any?) =
        coil.compose.AsyncImage(model, contentDescription, modifier)
    /** The lazy grid in its compiled form (TaskDispatchAction 3's restart: modifier, state, cells, padding, fling, scroll
     *  flag, overscroll, two arrangements, content): the items its content declares, as the engine's grid composes them. */
    @JvmStatic fun c(modifier: Any?, state: Any?, cells: g1.c_2?, contentPadding: d1.p1_2?, flingBehavior: z0.t0_2?,
                     userScrollEnabled: Boolean, overscroll: x0.i?, verticalArrangement: d1.h_2?, horizontalArrangement: d1.f_2?,
                     content: nc.c_2, composer: Any?, changed: Int, default: Int) =
        standin.Widgets.lazy("column", modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            androidx.compose.foundation.lazy.ItemCollector().apply { content.invoke(this) }.entries)
    /** The same in its compiled form (ad.ScreenContentLambda 3, a member's photo). */
    @JvmStatic fun a(model: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: Any?, changed: Int) =
        a(model, contentDescription, modifier as androidx.compose.ui.Modifier, contentScale)
    /** The built Outlined.Feedback icon, cached by HomeContentLambda2 13. */
    @JvmField var e: j3.f_2? = null
    /** The built Outlined.Stairs icon, cached by ad.ScreenContentLambda 9. */
    @JvmField var i_2: j3.f_2? = null
    /** NavHost in its compiled form (ProfileSectionLambda 1: the controller, six values the call leaves out, the graph
     *  builder): the engine's NavHost; with no start given it starts on the route table's first route, home. */
    @JvmStatic fun e(navController: Any?, startDestination: String?, modifier: Any?, contentAlignment: Any?, route: String?,
                     enterTransition: Any?, exitTransition: Any?, builder: nc.c_2, composer: Any?, changed: Int) =
        androidx.navigation.compose.NavHost(navController as androidx.navigation.NavHostController,
            startDestination ?: app.ui.actions.Screen.Home.route, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier) {
            builder.invoke(this)
        }
    /** HorizontalPager in its compiled form (ComposeLambda 3: the pager, modifier, ..., the page content): as the engine's
     *  pager, only the current page (the pager's d.c holder, else the first) is composed. */
    @JvmStatic fun b(state: i1.b0_2, modifier: Any?, contentPadding: Any?, pageSize: Any?, spacing: Float, alignment: Any?, fling: Any?,
                     userScrollEnabled: Boolean, reverse: Any?, key: Any?, nested: Any?, snap: Any?, content: q2.e_2, composer: Any?,
                     changed: Int, changed1: Int, default: Int) {
        content.call(androidx.compose.foundation.pager.PagerScopeInstance, (state.d.c as? g2.h1_2)?.h() ?: 0, composer, 0)
    }
}

/*
 * Draws one button through c2.i8_2.b whose colors come from one of two sources picked by
 * isCompact. Its click callback is built from viewModel and navigator, and its content comes from
 * ProfileItemContent. profile, paidOnly, uidMap and enabled go only to that content lambda, not to
 * the click.
 */
package app.ui.actions

import viewmodel.HomeViewModel
import app.fixy.home.data.UserProfile
import app.ui.navigation.Navigator

// Lazy list item: a button whose colors depend on isCompact.
class UserProfileItem(
    val isCompact: Boolean,
    val viewModel: HomeViewModel,
    val navigator: Navigator,
    val profile: UserProfile,
    val paidOnly: g2.a1_2,
    val uidMap: Map<*, *>,
    val enabled: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val composer = p1 as g2.h0_2
        val changed = p2 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val compact = isCompact
            val colors: c2.m0_2
            if (compact) {
                // Each color branch is wrapped in composer.b0 with its own key and closed by
                // composer.q(false), so the two branches never share a key.
                composer.b0(-1059052156)
                colors = c2.i8_2.q((composer.k(c2.u1_2.a) as c2.t1_2).c, composer, 0)
                composer.q(false)
            } else {
                composer.b0(-1059046269)
                colors = c2.i8_2.p(composer)
                composer.q(false)
            }
            val modifier: d1.e0_2 = d1.b2_2.a
            val model = viewModel
            val modelChanged = composer.i(model)
            val nav = navigator
            // Both composer.i calls run every pass because or does not short-circuit. A true from
            // either, or an empty slot, rebuilds ClickCallback.
            val anyChanged = modelChanged or composer.i(nav)
            var onClick = composer.Q()
            if (anyChanged || onClick === g2.k_2.a) {
                onClick = ClickCallback(model, nav)
                composer.m0(onClick)
            }
            c2.i8_2.b(
                onClick as Function0<*>, modifier, false, null, colors, null,
                q2.j_2.d(2004628898, ProfileItemContent(compact, model, profile, paidOnly, uidMap, enabled), composer),
                composer, 100663344, 236,
            )
        } else {
            composer.W()
        }
        return Unit
    }
}

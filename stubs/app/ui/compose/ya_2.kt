// Stand-in for an R8 library composable app.ui.compose.ya_2 that takes only a modifier (ViewDispatchAction's kind 1).
// Nothing builds that kind; it emits an empty box with the modifier.
package app.ui.compose

object ya_2 {
    @JvmStatic fun e(modifier: Any?, composer: Any?, changed: Int) = standin.Widgets.leaf("box", modifier)
}

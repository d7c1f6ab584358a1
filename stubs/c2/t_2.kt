// Stand-in for R8 class c2.t_2 (a Material3 placement block): places the measured child at the top left.
package c2

import androidx.compose.ui.layout.Placeable

class t_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}

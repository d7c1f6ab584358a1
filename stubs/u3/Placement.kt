// Stand-ins (R8 names) for Compose's placement as app.core.DispatchLambda places children: e1_2 the engine's Placeable,
// d1_2 a placement scope with its density (l0 rounds dp to px). g places at (x, y); the statics k, m and r are the
// relative and layer forms. The engine lays views out itself, so placing moves nothing.
package u3

import androidx.compose.ui.layout.Placeable

typealias e1_2 = Placeable

abstract class d1_2 : Placeable.PlacementScope(), t4.c_2 {
    fun g(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y)

    companion object {
        @JvmStatic fun k(scope: d1_2, placeable: Placeable, x: Int, y: Int) = scope.g(placeable, x, y, 0f)
        @JvmStatic fun m(scope: d1_2, placeable: Placeable, x: Int, y: Int) = scope.g(placeable, x, y, 0f)
        @JvmStatic fun r(scope: d1_2, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
            scope.g(placeable, x, y, 0f)
    }
}

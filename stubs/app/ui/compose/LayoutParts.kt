// Stand-ins for made-up app.ui.compose.IconView (Material's Icon in compiled form: the app's ActionButton.Icon) and
// PlacementBlock (a layout's placement block; the engine places nothing, so it does nothing).
package app.ui.compose

object IconView {
    @JvmStatic fun draw(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        ActionButton.Icon(icon, contentDescription, modifier, tint, composer, changed, default)
}

class PlacementBlock(@JvmField val placeable: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

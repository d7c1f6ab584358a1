// Stand-ins for made-up material.ListItems / material.ItemConfig (a Material list item in the compiled form
// app.ui.actions.DispatchLambda kind 4 calls, and its settings): no line says what the item shows, so it draws nothing.
package material

class ItemConfig

object ListItems {
    @JvmStatic fun ListItem(modifier: ui.Modifier?, config: ItemConfig?, index: Int, flag: Boolean, composer: Any?, changed: Int) {}
}

package app.ui.actions

/**
 * A semantics block (app.ui.compose.ComposeContentLambda 1): names a label's node by [label] and [text]. The engine
 * records no semantics properties, so it sets none.
 */
class TaskFilterLambda(@JvmField val kind: Int, @JvmField val label: String, @JvmField val text: String) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}

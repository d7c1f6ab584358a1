// Stand-in for a Compose node's interaction collector merged into TaskCoroutine (case 5): counts the interactions
// emitted to the node's source.
package collectors

class InteractionCollector(private val kind: Int, private val count: kotlin.jvm.internal.y_2, private val node: widgets.InteractionNode) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { count.a++ }
}

package app.ui.actions

import app.fixy.home.data.UserProfile
import app.ui.flow.StateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.takeWhile

class SafeFlowOperator(
    val source: Flow<Any?>,
    val block: Any?,
    val kind: Int
) : Flow<Any?> {

    /**
     * Shorthand for kind 1, where the block is a start action.
     */
    constructor(action: suspend FlowCollector<Any?>.() -> Unit, source: Flow<Any?>) : this(source, action, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The kind decides what block is cast to, so block must match it. A mismatch surfaces only
        // when the flow is collected, not when it is constructed.
        when (kind) {
            0 -> {
                source.collect(StateCollector(2, collector, block as UserProfile))
            }
            1 -> {
                // Runs the start action on a checked collector, then forwards the upstream values
                val action = block as suspend FlowCollector<Any?>.() -> Unit
                source.onStart(action).collect(collector)
            }
            2 -> {
                // Re-collects the upstream while the predicate allows another attempt
                val predicate = block as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                source.retryWhen(predicate).collect(collector)
            }
            else -> {
                // Forwards values until the predicate first returns false
                val predicate = block as suspend (Any?) -> Boolean
                source.takeWhile(predicate).collect(collector)
            }
        }
    }
}

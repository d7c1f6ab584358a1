package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// kotlinx's combine(flows) { … } in the compiled pieces ArrayFlowMerger builds: the array factory, the transform and the body.

/** The array factory of ArrayFlowMerger 0: a new array as long as [flows], every slot empty. */
class FlowArrayFactory(private val flows: Array<dd.i>, private val kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/**
 * The transform ArrayFlowMerger hands combine (variant 0 for its kind 0, 1 otherwise), in compiled form (arity, continuation,
 * variant). Nothing builds ArrayFlowMerger and no line says what either variant emits of the combined values, so it emits
 * nothing.
 */
class CombineTransform(arity: Int, continuation: Any?, private val variant: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {}
}

/** The combine body: once each of [flows] has emitted, every new value hands [transform] the collector and the latest values
 *  in a fresh array from [factory]; kotlinx's own combine does the work. */
class CombineBlock(
    private val flows: Array<dd.i>, private val factory: () -> Any?, private val transform: CombineTransform,
    private val collector: dd.j_2, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        combine<Any?, Array<Any?>>(flows.asList()) { it }.collect { values ->
            val array = factory() as Array<Any?>
            values.copyInto(array)
            transform(collector, array)
        }
}

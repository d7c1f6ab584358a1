// Stand-in for Compose foundation's scrollable node and its scroll-by block.
package scrolling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.Continuation

open class ScrollableNode {
    private val scope = MainScope()
    var scrolledX = 0f
    var scrolledY = 0f

    fun coroutineScope(): CoroutineScope = scope
}

/** Scrolls the node by (x, y). */
class ScrollByBlock(
    val node: ScrollableNode,
    val x: Float,
    val y: Float,
    val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.scrolledX += x
        node.scrolledY += y
    }
}

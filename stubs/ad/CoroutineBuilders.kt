package ad

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** Stand-in for kotlinx.coroutines' builders under a made-up name: calls into j0_2 and the real ones. */
object CoroutineBuilders {
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = j0_2.z(scope, context, start, block, mask)

    fun launch(scope: kotlinx.coroutines.CoroutineScope, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
        scope.launchIn(block = block)

    /** Runs block in a child scope of the caller (coroutineScope). */
    @JvmStatic
    suspend fun withContext(block: Function2<Any?, Any?, Any?>): Any? = j0_2.j(block)

    /** withContext as Java calls it: a suspend block and the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(block: Any?, continuation: Any?): Any? =
        (inScope as Function2<Any?, Any?, Any?>).invoke(block, continuation)

    private val inScope: suspend (Any?) -> Any? = { j0_2.j(it as Function2<Any?, Any?, Any?>) }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.withTimeout(timeMillis, block)
}

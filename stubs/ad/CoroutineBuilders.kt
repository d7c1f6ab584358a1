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
        block: Function2<Any?, Any?, Any?>,
        mask: Int,
    ): Job = j0_2.z(scope, context, start, block, mask)

    fun launch(scope: kotlinx.coroutines.CoroutineScope, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Job =
        scope.launchIn(block = block)

    /** Runs block in a child scope of the caller (coroutineScope). */
    @JvmStatic
    suspend fun withContext(block: Function2<Any?, Any?, Any?>): Any? = j0_2.j(block)

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.withTimeout(timeMillis, block)
}

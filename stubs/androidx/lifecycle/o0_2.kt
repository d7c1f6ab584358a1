// Stand-in for an R8 suspend lambda of Compose UI (androidx.lifecycle.o0_2, kind 14): runs a recomposer's block
// with the window's frame clock in its context.
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class o0_2(
    private val recomposer: runtime.z1,
    private val block: suspend (CoroutineScope) -> Any?,
    private val clock: CoroutineContext,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withContext(clock) { block(this) }
}

// Stand-in for Compose's Recomposer under its R8 name (runtime.z1), as the merged x1.HomeSuspendLambda kind 1
// drives it from a window's lifecycle. The UI engine in stubs/ recomposes by itself, so the app never starts it.
package runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation

/** [a] the context recomposition runs in, [x] the effect context. */
class z1(@JvmField val a: CoroutineContext) {
    @JvmField val x: CoroutineContext = a

    /** Recomposes until cancelled; with no compositions of its own there is nothing to apply. */
    suspend fun runRecomposeAndApplyChanges(): Nothing = awaitCancellation()
}

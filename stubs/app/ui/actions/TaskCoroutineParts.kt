// Stand-ins for Compose internals that R8 merged into TaskCoroutine and that it names in its own package:
// MutateWithPriority (MutatorMutex.mutate: the block runs under the mutex), SuspendAction (a suspend block) and
// FrameCallback (a frame callback that hands the frame time to its counter).
package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutateWithPriority(@JvmField val priority: androidx.compose.foundation.MutatePriority, private val mutex: Mutex,
                         private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mutex.withLock { block() }
}

typealias SuspendAction = suspend () -> Unit

class FrameCallback(private val kind: Int, private val counter: frames.FrameCounter) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) { counter.frames++ }
}

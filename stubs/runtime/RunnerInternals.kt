// Stand-in for the Compose runtime internals that androidx.lifecycle.HomeCoroutine's library kinds (14, the
// recompose-and-apply loop, and 15, snapshotFlow's reader) reach. The UI engine in stubs/standin recomposes by
// itself, so the app starts neither kind; these keep their types and do the plain work their names say.
package runtime

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation

typealias FrameClock = androidx.compose.runtime.MonotonicFrameClock

/** The loop body that runs once the recomposer has a runner: it gets the parent frame clock. */
fun interface RecomposeBlock {
    suspend fun run(scope: CoroutineScope, clock: FrameClock)
}

/** Runs [block] with [clock] in the scope it is given. */
class RunnerBlock(private val block: RecomposeBlock, private val clock: FrameClock,
                  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block.run(scope, clock)
}

/** The apply observer of a recomposer: a change to any state asks it for work. */
class ApplyObserver(private val recomposer: Recomposer, private val kind: Int) : (Set<Any>, Any) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Any) {
        if (changed.isNotEmpty()) recomposer._state.value = Recomposer.State.PendingWork
    }
}

/** The set of running recomposers. */
object RunningInfo {
    fun remove(info: Recomposer.RecomposerInfo) {
        val flow = Recomposer._runningRecomposers
        flow.value = flow.value.remove(info)
    }
}

object Checks {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Channels to signal when a state read under a reader changes. */
interface ObserverManager {
    fun register(channel: SendChannel<Any?>)
    fun unregister(channel: SendChannel<Any?>)
    fun notifyChanged(value: Any?)
    fun dispose()
}

class DefaultObserverManager : ObserverManager {
    private val channels = LinkedHashSet<SendChannel<Any?>>()
    override fun register(channel: SendChannel<Any?>) { synchronized(channels) { channels.add(channel) } }
    override fun unregister(channel: SendChannel<Any?>) { synchronized(channels) { channels.remove(channel) } }
    override fun notifyChanged(value: Any?) { synchronized(channels) { channels.toList() }.forEach { it.trySend(value) } }
    override fun dispose() { synchronized(channels) { channels.clear() } }
}

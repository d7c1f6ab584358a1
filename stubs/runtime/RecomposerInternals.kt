// Stand-in for Compose runtime internals that the merged dispatch class runtime.DispatchingFunction2
// calls (the recomposer's change loop, snapshot observers, the ktor string-values sink). The UI engine in
// stubs/ does its own recomposition, so these kinds are not reached by the app; they keep their types.
package runtime

import channels.SignalChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** The recomposer's phases, in order. */
enum class Phase { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Observed objects and the channels to signal when one of them changes. */
class ChangeNotifier {
    val lock = Any()
    val observed = ArrayList<Any?>()
    val pendingChannels = ArrayList<SignalChannel>()
}

/** The recomposer's state: its phase, the state objects changed since the last frame, and a waiting loop. */
class RecomposeLoop {
    val stateLock = Any()
    val stateFlow = MutableStateFlow<Any>(Phase.Inactive)
    val pendingChanges = LinkedHashSet<Any?>()
    private var waiting: Continuation<Unit>? = null

    fun takeWorkContinuation(): Continuation<Unit>? = waiting.also { waiting = null }
}

/** One watched object, or a set of them, and the channel to signal on a change. */
class ChangeWatcher(val watchedObject: Any?, val watchedObjects: Collection<Any?>?) {
    val lock = Any()
    val changes = SignalChannel()
}

/** Values by name, several per name. */
open class NamedValuesSink {
    val values = LinkedHashMap<String, MutableList<Any?>>()

    fun putAll(name: String, list: List<*>) {
        values.getOrPut(name) { ArrayList() }.addAll(list)
    }

    fun appendAll(name: String, list: List<*>) = putAll(name, list)
}

object Log {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

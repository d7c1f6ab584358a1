// Stand-in for datatransport's default scheduler: its backends, its event store (also its guard) and its work
// scheduler. An event scheduled for a registered backend is stored and its upload is asked for.
package transport

import backend.BackendRegistry
import store.EventStore
import java.util.logging.Logger

fun interface WorkScheduler {
    fun schedule(context: Any?, attempt: Int)
}

class EventScheduler(
    @JvmField val backendRegistry: BackendRegistry,
    @JvmField val eventStore: EventStore,
    @JvmField val workScheduler: WorkScheduler,
) {
    @JvmField val guard: Any = eventStore

    companion object {
        @JvmField val LOGGER: Logger = Logger.getLogger("DefaultScheduler")
    }
}

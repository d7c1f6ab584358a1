// Stand-in for datatransport's event store (persisted events), which is also its synchronization guard: critical
// sections run under the store's lock, and events are kept in memory. The client health metrics store is a name only.
package store

import guard.CriticalSection

open class EventStore : sync.SyncGuard {
    @JvmField val events: MutableList<Pair<Any?, Any?>> = ArrayList()

    fun persist(context: Any?, event: Any?) {
        events.add(context to event)
    }

    override fun runCriticalSection(section: CriticalSection): Any? = synchronized(this) { section.execute() }
}

open class HealthMetricsStore

// Stand-in for datatransport's event store (persisted events), which is also its synchronization guard: critical
// sections run under the store's lock. The client health metrics store is a name only.
package store

import guard.CriticalSection

open class EventStore : sync.SyncGuard {
    override fun runCriticalSection(section: CriticalSection): Any? = synchronized(this) { section.execute() }
}

open class HealthMetricsStore

// Stand-in for datatransport's EventStore (persisted events) as its merged lambdas use it: work run under its lock.
package store

open class EventStore {
    fun <T> runCriticalSection(block: () -> T): T = synchronized(this) { block() }
}

// Stand-in for datatransport's client health metrics store.
open class HealthMetricsStore

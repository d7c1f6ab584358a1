// Stand-in for datatransport's synchronization guard: work run under one lock.
package sync

open class SyncGuard {
    fun <T> runCriticalSection(block: () -> T): T = synchronized(this) { block() }
}

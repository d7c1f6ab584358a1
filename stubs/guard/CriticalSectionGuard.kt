// Stand-in for datatransport's SynchronizationGuard: runs a critical section under its lock and returns its result.
package guard

fun interface CriticalSection {
    fun execute(): Any?
}

interface CriticalSectionGuard {
    fun runCriticalSection(section: CriticalSection): Any?
}

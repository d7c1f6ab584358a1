// Stand-in for datatransport's upload task, run as a critical section under its guard; with no backend to send to,
// it has nothing to do.
package backend

import guard.CriticalSection
import work.GuardedTask

class BackendTask(@JvmField val task: GuardedTask, @JvmField val kind: Int) : CriticalSection {
    override fun execute(): Any? = null
}

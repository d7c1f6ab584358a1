// Stand-in for datatransport's scheduler lambdas merged by R8 into app.adapter, chosen by kind; run as a critical section
// under the event store's guard, or fired directly.
package app.adapter

import guard.CriticalSection

class CallbackRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : CriticalSection {
    fun fire() {
        execute()
    }

    // Kind 2 stores an event for its context and asks the work scheduler for an upload.
    override fun execute(): Any? {
        if (kind == 2) {
            val scheduler = first as transport.EventScheduler
            scheduler.eventStore.persist(second, third)
            scheduler.workScheduler.schedule(second, 1)
        }
        return null
    }
}

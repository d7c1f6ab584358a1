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

    override fun execute(): Any? = null
}

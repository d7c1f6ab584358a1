// Stand-ins for Compose foundation's lazy-layout prefetch under made-up names (app.adapter.AdapterWrapper): the
// scheduler and the handle of a scheduled item. The UI engine lays out every item at once and prefetches none, so a
// scheduled request is never run and cancelling it does nothing.
package prefetch

interface PrefetchHandle {
    fun cancel()
}

class PrefetchScheduler {
    fun schedule(index: Int, constraints: Long, highPriority: Boolean, onPremeasured: ((Any?) -> Unit)?): PrefetchHandle =
        object : PrefetchHandle {
            override fun cancel() {}
        }
}

// Stand-in for Compose foundation's list prefetch callback, merged by R8 under this package (app.adapter.AdapterWrapper
// schedulePrefetch): called when the prefetched item is premeasured. The engine prefetches nothing
// (prefetch.PrefetchScheduler), so it is never called.
package com.google.firebase.firestore.pipeline.evaluation

class ItemPremeasureCallback(@JvmField val index: Int, @JvmField val measureResult: Any?) : (Any?) -> Unit {
    override fun invoke(premeasured: Any?) {}
}

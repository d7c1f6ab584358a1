// Stand-ins for Compose foundation's LazyListState and its measure result under made-up names
// (app.adapter.AdapterWrapper schedulePrefetch). The UI engine builds neither; only the fields read are here.
package lazylist

import androidx.compose.runtime.MutableState
import prefetch.PrefetchScheduler

class ListMeasureResult(@JvmField val childConstraints: Long)

class ListLayoutState(
    @JvmField val measureResultState: MutableState<Any?>,
    @JvmField val prefetchScheduler: PrefetchScheduler,
) {
    @JvmField var highPriority: Boolean = false
}

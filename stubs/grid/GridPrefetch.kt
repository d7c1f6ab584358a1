// Stand-ins for Compose foundation's LazyGridState and its measure result under made-up names
// (app.adapter.AdapterWrapper createStages). The UI engine builds neither; only the fields read are here.
package grid

import androidx.compose.runtime.MutableState
import prefetch.PrefetchScheduler

class GridMeasureResult(@JvmField val prefetchInfoRetriever: (Int) -> Any?, @JvmField val childConstraints: Long)

class GridState(
    @JvmField val resultState: MutableState<Any?>,
    @JvmField val prefetchScheduler: PrefetchScheduler,
) {
    @JvmField var useApproach: Boolean = false
    @JvmField var approachResult: GridMeasureResult? = null
}

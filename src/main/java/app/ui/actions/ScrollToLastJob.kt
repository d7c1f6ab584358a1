/*
 * Runs a suspend job picked by mode: mode 0 scrolls to the last item of target, and other modes
 * replace target with loaded items; when disabled, neither does anything.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScrollToLastJob(
    private val mode: Int,
    private val listState: LazyListState?,
    private val enabled: Boolean,
    private val target: MutableState<List<Any>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
if (mode == 0) {
    if (enabled && target.value.isNotEmpty()) {
        // Mode 0 needs a non-null listState; with 5 items this scrolls to index 4.
        listState!!.scrollToItem(target.value.size - 1)
    }
} else {
    if (!enabled) return
    // список загружается в фоновом потоке
    target.value = withContext(Dispatchers.IO) { loadItems() }
}
    }
}

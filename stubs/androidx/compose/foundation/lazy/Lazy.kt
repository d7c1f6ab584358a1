// Stand-in for androidx.compose.foundation.lazy (Compose lazy lists): the item DSL runs eagerly and every item is
// composed, each in a group keyed by its key; no virtualisation, scrolling is a no-op.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface LazyItemScope : f1.b_2 {
    /**
     * Returns the modifier unchanged, unlike Compose, which sizes the item to a fraction of the
     * list's width.
     */
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
    fun Modifier.animateItem(): Modifier = this
    fun Modifier.animateItemPlacement(): Modifier = this
}
object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: LazyItemScope.(index: Int) -> Unit)
    /** items with a decompiled item content (q2.e_2: scope, index, composer, changed). */
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: q2.e_2) =
        items(count, key, contentType) { index -> standin.Slots.item(itemContent, this, index, null) }
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)
}

/** Collects the items the DSL declares, as (key, body) pairs. */
open class ItemCollector : f1.h_2(), LazyListScope, lists.LazyItemsScope, androidx.compose.foundation.lazy.grid.LazyGridScope {
    val entries = ArrayList<Pair<Any?, () -> Unit>>()
    /**
     * A null key becomes item plus the entry's position, e.g. item3 for the fourth entry, where
     * Compose uses an index-based default key.
     */
    override fun addEntry(key: Any?, body: () -> Unit) { entries.add((key ?: "item${entries.size}") to body) }
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        entries.add((key ?: "item${entries.size}") to { LazyItemScopeInstance.content() })
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: LazyItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) entries.add((key?.invoke(i) ?: "item${entries.size}") to { LazyItemScopeInstance.itemContent(i) })
    }
    override fun item(key: Any?, span: Any?, contentType: Any?, content: androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit) {
        entries.add((key ?: "item${entries.size}") to { androidx.compose.foundation.lazy.grid.LazyGridItemScopeInstance.content() })
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, span: Any?, contentType: (index: Int) -> Any?,
                       itemContent: androidx.compose.foundation.lazy.grid.LazyGridItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) entries.add((key?.invoke(i) ?: "item${entries.size}") to {
            androidx.compose.foundation.lazy.grid.LazyGridItemScopeInstance.itemContent(i) })
    }
}

/**
 * contentType is not passed on here, unlike Compose, which forwards it for each item.
 */
inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null, noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }
inline fun <T> LazyListScope.items(items: Array<T>, noinline key: ((item: T) -> Any)? = null,
                                   crossinline itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }
inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          noinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
                                          crossinline itemContent: LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null) { itemContent(it, items[it]) }

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : state.ListState {
    var firstVisibleItemIndex = firstVisibleItemIndex; private set
    val firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
    val isScrollInProgress = false
    /**
     * Always false here, unlike Compose, where it is true while more content lies ahead.
     */
    val canScrollForward = false
    val canScrollBackward = false
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
}
/**
 * Uses remember, not rememberSaveable as Compose does, so the position is not restored after
 * recreation.
 */
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues = PaddingValues(Dp(0f)),
               reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
               horizontalAlignment: Alignment.Horizontal = Alignment.Start, flingBehavior: Any? = null,
               userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) =
    standin.Widgets.lazy("column", modifier, ItemCollector().apply(content).entries)

fun LazyRow(modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues = PaddingValues(Dp(0f)),
            reverseLayout: Boolean = false, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
            verticalAlignment: Alignment.Vertical = Alignment.Top, flingBehavior: Any? = null,
            userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) =
    standin.Widgets.lazy("row", modifier, ItemCollector().apply(content).entries)

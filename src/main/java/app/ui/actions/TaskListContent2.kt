/*
 * Builds lazy-list content for a tabbed task screen: a header, then rows for the selected tab,
 * then a footer. selectedTab.intValue picks the rows: 0 uses allTasks, 1 uses categoryTasks
 * filtered by the unpaid toggle, and any other value uses otherTasks. For each tab, an empty row
 * list adds a placeholder item ahead of the rows call. That call then adds zero rows, so only the
 * placeholder shows.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.fixy.home.data.Category

class TaskListContent2(
    private val allTasks: List<Any>,
    private val categoryTasks: List<Any>,
    private val otherTasks: List<Any>,
    private val homeId: String,
    private val selectedTab: IntState,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val unpaidFilter: MutableState<Any?>,
    private val expandState: MutableState<Any?>,
    private val collapseState: MutableState<Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val lazyListScope2 = lazyListScope
        // The header comes first on every tab.
        lazyListScope2.item(null, null, HeaderItemContent(homeId, 0))
        when (selectedTab.intValue) {
            0 -> {
                val c = allTasks
                if (c.isEmpty()) {
                    lazyListScope2.item(null, null, TaskListSingletons.emptyAllTasks)
                }
                // The same list c drives the row count, the keys, the content types and the row
                // content, so indexes line up across all four.
                lazyListScope2.items(c.size, IndexedKey(2, KeySelector(10), c), IndexedContentType(c, 2), SelectableRowContent(c, filterState, sortState, 0))
            }
            1 -> {
                lazyListScope2.item(null, null, FilterHeaderContent(unpaidFilter, 3))
                // Only the categories matching the unpaid toggle are listed.
                val f2 = ArrayList<Any>()
                for (t in categoryTasks) {
                    // Each entry must be a ListEntry wrapping a Category, and unpaidFilter must
                    // hold a Boolean, or the cast throws. With the toggle on, only categories
                    // whose forUnpaid is true are kept.
                    if (((t as ListEntry<*>).value as Category).forUnpaid == (unpaidFilter.value as Boolean)) f2.add(t)
                }
                // The placeholder shows when the filter leaves nothing, even if categoryTasks
                // itself is not empty.
                if (f2.isEmpty()) {
                    lazyListScope2.item(null, null, TaskListSingletons.emptyCategoryTasks)
                }
                lazyListScope2.items(f2.size, IndexedKey(3, KeySelector(11), f2), ListContentType(0, f2), SelectableRowContent(f2, filterState, sortState, 1))
            }
            else -> {
                val c2 = otherTasks
                if (c2.isEmpty()) {
                    lazyListScope2.item(null, null, TaskListSingletons.emptyOtherTasks)
                }
                // Unlike the other tabs, this tab builds its rows with ContractorListContent,
                // which also receives expandState and collapseState.
                lazyListScope2.items(c2.size, IndexedKey(1, KeySelector(12), c2), IndexedContentType(c2, 1), q2.e_2(ContractorListContent(c2, expandState, collapseState, sortState, 0), true, 0))
            }
        }
        // The footer is added last, whichever tab is shown.
        lazyListScope2.item(null, null, TaskListSingletons.footer)
    }
}

// Stand-in for androidx.compose.foundation.pager (Compose pagers): only the current page is composed.
package androidx.compose.foundation.pager

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

interface PagerScope
object PagerScopeInstance : PagerScope

class PagerState(initialPage: Int, val pageCountProvider: () -> Int) {
    private val page = mutableIntStateOf(initialPage)
    val currentPage: Int get() = page.intValue
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    val pageCount: Int get() = pageCountProvider()
    /**
     * Always 0 here, since no page is ever part-scrolled.
     */
    val currentPageOffsetFraction = 0f
    val isScrollInProgress = false
    /**
     * Sets the page at once without clamping it to the page count, unlike Compose, which keeps the
     * target in range.
     */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) { this.page.intValue = page }
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) { this.page.intValue = page }
}

fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }

fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, contentPadding: Any? = null, pageSize: Any? = null,
                    beyondViewportPageCount: Int = 0, pageSpacing: Any? = null, verticalAlignment: Any? = null,
                    flingBehavior: Any? = null, userScrollEnabled: Boolean = true, reverseLayout: Boolean = false,
                    key: ((index: Int) -> Any)? = null, pageNestedScrollConnection: Any? = null, snapPosition: Any? = null,
                    pageContent: PagerScope.(page: Int) -> Unit) {
    val page = state.currentPage
    // A page outside 0 until pageCount shows nothing.
    if (page in 0 until state.pageCount) standin.Widgets.lazy("column", modifier, listOf((key?.invoke(page) ?: page) to { PagerScopeInstance.pageContent(page) }))
}

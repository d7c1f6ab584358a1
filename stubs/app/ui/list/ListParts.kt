// Stand-ins for Compose foundation's lazy-list scrolling parts under the names app.session.ResponseCoroutine's
// scrollToItem uses: the list state with its layout info, and the scroll scope of a list.
package app.ui.list

import androidx.compose.runtime.mutableStateOf
import app.ui.scroll.ScrollScope

class ListLayoutInfo(val density: Float)

class ListState(density: Float = 1f) {
    val layoutInfoState = mutableStateOf(ListLayoutInfo(density))
    var firstVisibleItemIndex = 0
}

class ListScrollScope(val scrollScope: ScrollScope, val state: ListState, val offset: Int) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = scrollScope.scrollBy(pixels)
}

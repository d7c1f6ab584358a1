// Stand-in for Compose foundation's animateScrollToItem under the name app.session uses: the engine draws
// whole lists, so the scroll lands on the item at once.
package app.ui.layout

import app.ui.list.ListScrollScope

suspend fun animateScrollToItem(scope: ListScrollScope, index: Int, itemCountLimit: Int, density: Float) {
    scope.state.firstVisibleItemIndex = index
}

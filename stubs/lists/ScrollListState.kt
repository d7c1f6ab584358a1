// Stand-in for Compose's lazy list state internals merged into TaskCoroutine (case 8, scrollToItem): the scroll
// position (index, offset, last key), the item animator, the prefetcher and the remeasurement handle.
package lists

import java.util.concurrent.atomic.AtomicInteger

class ScrollPosition {
    @JvmField val index = AtomicInteger(0)
    @JvmField val offset = AtomicInteger(0)
    @JvmField var lastKnownKey: Any? = null
    fun requestPosition(index: Int, offset: Int) { this.index.set(index); this.offset.set(offset) }
}

class ItemAnimator {
    @JvmField var pendingItem: Any? = null
    fun reset() { pendingItem = null }
}

interface Remeasurement { fun forceRemeasure() }

class ScrollListState {
    @JvmField val scrollPosition = ScrollPosition()
    @JvmField val itemAnimator = ItemAnimator()
    @JvmField val prefetcher: Any? = null
    @JvmField var remeasurement: Remeasurement? = null
}

// Stand-in for Compose's LazyLayoutPinnableItem under made-up names: the engine keeps no pinned items, so an item's
// content is simply drawn.
package lazylayout

/** The lazy layout's pinned items (none are kept). */
class PinnedItemList

object PinnableItems {
    @JvmStatic fun pinnableItem(key: Any?, index: Int, pinnedItems: PinnedItemList?, content: Any?, composer: Any?, changed: Int) =
        standin.Slots.call(content)
}

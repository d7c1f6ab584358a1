// Stand-ins for Compose's lazy layout info under made-up names: a laid-out item (index, offset), the layout info
// (visible items, extra items, item size and spacing, viewport ends) and the item-count provider.
package layout

class CalendarItem(@JvmField val index: Int, @JvmField val offset: Int)

class HomeSession(
    @JvmField val items: List<Any?>,
    @JvmField val extraItemCount: Int,
    @JvmField val itemSize: Int,
    @JvmField val itemSpacing: Int,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
)

interface ItemCountLambda : () -> Any?

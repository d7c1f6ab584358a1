// Stand-in for a library item ordered by rank in the merged comparator (app.adapter.ComparatorDispatch).
package ranking

open class RankedItem(@JvmField val rank: Int)

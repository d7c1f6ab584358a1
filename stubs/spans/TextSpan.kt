// Stand-in for a text library's span (start and end offsets) that the merged comparator (app.adapter.ComparatorDispatch)
// orders by length.
package spans

open class TextSpan(@JvmField val start: Int, @JvmField val end: Int)

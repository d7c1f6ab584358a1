// Stand-ins for two UI library node types that the merged comparator (app.adapter.ComparatorDispatch) orders:
// by index, and by weight.
package nodes

open class IndexedNode(private val index: Int) {
    fun getIndex(): Int = index
}

open class WeightedNode(@JvmField val weight: Float)

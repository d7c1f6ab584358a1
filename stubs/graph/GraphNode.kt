// Stand-in for a UI library's layout-tree node as the merged comparator (app.adapter.ComparatorDispatch) orders it:
// by depth in the tree, then by draw order.
package graph

class NodeParams(@JvmField val depth: Int)

class NodeLayout(@JvmField val params: NodeParams)

open class GraphNode(@JvmField val layout: NodeLayout, private val order: Int) {
    fun drawOrder(): Int = order
}

// Stand-in for R8 class w3.f0_2 (Compose UI LayoutNode) with its companion's z-order comparator G0. The engine
// places no nodes, so all nodes stand at the same place in that order, and none is attached (H).
package w3

open class f0_2 {
    open fun H(): Boolean = false

    companion object {
        @JvmField val G0: Comparator<f0_2?> = Comparator { _, _ -> 0 }
    }
}

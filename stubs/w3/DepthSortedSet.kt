// Stand-ins (R8 names) for Compose UI's depth-sorted set of layout nodes (a2) with its depth comparator (l_2.a).
// The engine places no nodes, so all nodes stand at the same depth.
package w3

class a2(comparator: Comparator<f0_2?>) : java.util.TreeSet<f0_2>(comparator)

object l_2 {
    @JvmField val a: Comparator<f0_2?> = Comparator { _, _ -> 0 }

    /** currentValueOf(node, local) (be.n_2 case 26): the engine attaches no modifier nodes, so no value is provided. */
    @JvmStatic fun h(node: x0.k0_2, local: Any?): Any? = null
}

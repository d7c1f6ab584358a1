// Stand-in for R8 class u2.k_2 (Compose runtime SnapshotIdSet): an immutable set of snapshot ids. The engine keeps
// no snapshots; DispatchingFunction's snapshot kind calls only g (set an id).
package u2

class k_2(private val ids: Set<Int> = emptySet()) {
    fun g(id: Int): k_2 = k_2(ids + id)
}

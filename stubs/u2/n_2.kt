// Stand-in for R8 class u2.n_2 (Compose runtime SnapshotKt): c is the global snapshot lock, d the open snapshots,
// h the apply observers (the engine sends no apply notifications, so none is called).
package u2

object n_2 {
    @JvmField val c: Any = Any()
    @JvmField var d: k_2 = k_2()
    @JvmField var h: Any = emptyList<Any?>()
    /** The next snapshot id. */
    @JvmField var e: Int = 1
}

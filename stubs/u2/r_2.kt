// Stand-in for R8 class u2.r_2 (Compose runtime SnapshotStateList): the engine's observable list.
package u2

class r_2<T> : MutableList<T> by androidx.compose.runtime.snapshots.SnapshotStateList()

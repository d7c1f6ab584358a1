// Stand-in for R8 class u2.u_2 (a Compose runtime snapshot state map): the task list's per-task UI state, handed
// from the list screen to its rows.
package u2

class u_2 : MutableMap<Any?, Any?> by androidx.compose.runtime.snapshots.SnapshotStateMap()

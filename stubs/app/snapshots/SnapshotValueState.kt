// Stand-in for Compose's SnapshotMutableState under a made-up name: a state with its mutation policy.
package app.snapshots

interface SnapshotValueState<T> : androidx.compose.runtime.MutableState<T> {
    val policy: androidx.compose.runtime.SnapshotMutationPolicy<T>
}

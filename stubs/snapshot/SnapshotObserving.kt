// Stand-in for Compose snapshot internals: a state object that knows in which snapshot it was read,
// and the observer that queues change sets and hands their handling to an executor.
package snapshot

import java.util.concurrent.atomic.AtomicReference

interface TrackedState {
    fun isReadIn(snapshotId: Int): Boolean
}

class StateObserver(val onChangedExecutor: (() -> Any?) -> Unit) {
    val pendingChanges = AtomicReference<Any?>(null)

    /** True when there are queued changes to handle. */
    fun drainChanges(): Boolean = pendingChanges.get() != null
}

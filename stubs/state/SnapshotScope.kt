// Stand-ins for Compose runtime's Snapshot under made-up names (app.adapter.AdapterWrapper). The UI engine keeps no
// snapshots: there is never a current one, reads are not observed, and a taken snapshot is only a scope to enter,
// leave and dispose.
package state

open class StateSnapshot {
    open fun readObserver(): ((Any) -> Unit)? = null

    /** Makes this snapshot current and returns the one before it (none). */
    fun enter(): StateSnapshot? = null

    fun dispose() {}

    companion object {
        @JvmStatic fun restore(previous: StateSnapshot?) {}
    }
}

object SnapshotScope {
    @JvmStatic fun current(): StateSnapshot? = null

    @JvmStatic fun makeCurrentNonObservable(snapshot: StateSnapshot?): StateSnapshot? = null

    @JvmStatic fun restoreNonObservable(snapshot: StateSnapshot?, previous: StateSnapshot?, observer: ((Any) -> Unit)?) {}
}

class Snapshots private constructor() {
    /** A read-only snapshot whose reads go to [readObserver]; the engine records none. */
    fun take(readObserver: ((Any) -> Unit)?): StateSnapshot = StateSnapshot()

    companion object {
        private val instance = Snapshots()

        @JvmStatic fun instance(): Snapshots = instance
    }
}

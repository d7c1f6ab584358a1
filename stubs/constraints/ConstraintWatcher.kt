// Stand-in for WorkManager's constraints tracker as a delegated worker's stop watcher waits on it.
package constraints

import tracking.WorkDescriptor

fun interface ConstraintWatcher {
    /** Suspends until the work's constraints no longer hold; returns the stop reason. */
    suspend fun awaitStop(spec: WorkDescriptor): Int
}

// Stand-ins for the small suspend helpers the merged library parts of HomeActionsCoroutine.kt call: hand the latest
// channel value to its target, and stop a delegated worker's future once its constraints stop holding.
package jobs

import androidx.compose.runtime.MutableState
import constraints.ConstraintWatcher
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import mutation.UpdateTarget
import tracking.WorkDescriptor

suspend fun applyLatest(value: Any?, target: UpdateTarget, first: MutableState<*>, second: MutableState<*>) =
    target.update(value, first, second)

suspend fun watchForStop(constraints: ConstraintWatcher, spec: WorkDescriptor, stopReason: AtomicInteger, future: Future<*>) {
    val reason = constraints.awaitStop(spec)
    stopReason.set(reason)
    future.cancel(true)
}

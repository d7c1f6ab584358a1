// Stand-in for Compose foundation's MutatorMutex parts (the current owner, its priority, the lock), as the merged
// mutate in HomeActionsCoroutine.kt uses them; UpdateTarget is what the merged collectAndLaunch hands on.
package mutation

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class MutationPriority { Default, UserInput, PreventUserInput }

class MutationOwner(val job: Job)

class MutationInterrupted(message: String) : CancellationException(message)

class MutationGuard {
    val current = AtomicReference<MutationOwner?>(null)
    val mutex = Mutex()
}

/** Receives the latest value of a channel into two states. */
fun interface UpdateTarget {
    fun update(value: Any?, first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>)
}

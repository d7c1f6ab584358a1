// Stand-in for WorkManager's work spec (the work's id) and the await of a worker's future, as the merged
// startDelegatedWork in HomeActionsCoroutine.kt uses them.
package tracking

import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkDescriptor(val id: String)

suspend fun <T> Future<T>.await(): T = withContext(Dispatchers.IO) { get() }

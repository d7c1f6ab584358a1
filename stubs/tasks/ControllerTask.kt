// Stand-in for the refresh controller's task merged into TaskCoroutine (case 11), run in a coroutineScope; no line
// says what it does beyond that, so it completes at once.
package tasks

import kotlinx.coroutines.CoroutineScope

class ControllerTask(private val controller: refresh.RefreshController, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

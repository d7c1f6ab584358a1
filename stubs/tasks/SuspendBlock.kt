// Stand-in for two small suspend lambdas of Compose foundation under one made-up name, as HomeCoroutine uses them:
// kind 5 is the focused field's cursor watcher (kind 21), kind 23 awaits the
// next queued drag event (kind 23). The app starts neither.
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import textinput.SessionHolder
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class SuspendBlock<R> private constructor(private val kind: Int, private val first: Any?, private val second: Any?) :
    suspend (CoroutineScope) -> R {

    constructor(holder: SessionHolder, trackers: Any?, completion: Continuation<*>?, kind: Int) : this(kind, holder, trackers)

    constructor(events: ReceiveChannel<R>, completion: Continuation<*>?, kind: Int) : this(kind, events, null)

    override suspend fun invoke(scope: CoroutineScope): R = when (kind) {
        23 -> (first as ReceiveChannel<R>).receive()
        // The engine tracks no cursor, so the watcher has nothing to follow.
        else -> Unit as R
    }
}

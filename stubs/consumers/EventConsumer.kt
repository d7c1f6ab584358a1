// Stand-in for an event consumer merged into TaskCoroutine (else case): it drains its source's channel.
package consumers

import kotlinx.coroutines.CoroutineScope

class EventConsumer(private val events: kotlinx.coroutines.channels.Channel<Any?>, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { for (event in events) {} }
}

// Stand-in for the Compose runtime's conflated signal channel: offering wakes one waiting receiver.
package channels

import kotlinx.coroutines.channels.Channel

class SignalChannel {
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun offer(value: Unit): Boolean = channel.trySend(value).isSuccess
}

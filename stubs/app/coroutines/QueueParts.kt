// Stand-ins for a library's work queue under R8 names (app.coroutines), as the merged x1.HomeSuspendLambda kind 8
// drains it: an owner ([d3_2]) with its target ([n2_2]) and channel of items ([b3_2]).
package app.coroutines

import kotlinx.coroutines.channels.Channel

class b3_2(@JvmField val payload: Any?)

fun interface n2_2 {
    fun a(item: b3_2)
}

class ItemChannel {
    private val channel = Channel<b3_2>(Channel.UNLIMITED)

    fun send(item: b3_2) = channel.trySend(item)

    suspend fun k(): Any? = channel.receive()
}

class d3_2(@JvmField var a: n2_2) {
    @JvmField val f = ItemChannel()
    @JvmField var g: Any? = null

    companion object {
        /** Hands [item] to [target]. */
        @JvmStatic fun c(owner: d3_2, target: n2_2, item: b3_2) = target.a(item)
    }
}

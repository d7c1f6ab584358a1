// Stand-ins for Compose node internals merged into TaskCoroutine (cases 17, 18, 19): a node tracking an interaction
// source, a node asked for a request, and a node that refreshes its active session once per frame after each wakeup.
package interaction
class TrackedNode(@JvmField val interactionSource: b1.k_2)

class RequestNode

interface ActiveSession { fun refresh() }

class FrameNode {
    @JvmField var wakeups: kotlinx.coroutines.channels.Channel<Unit>? = null
    @JvmField var session: Any? = null
}

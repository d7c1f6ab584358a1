// Stand-in for a pointer input scope as the merged runWithHost in HomeActionsCoroutine.kt hands it on: the events it
// receives, one after another.
package input

import kotlinx.coroutines.channels.Channel

class PointerHost {
    val events = Channel<Any>(Channel.UNLIMITED)
}

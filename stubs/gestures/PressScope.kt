// Stand-in for Compose foundation's tap-gesture loop (press scope, one gesture, the repeat) over input.PointerHost, as
// the merged runWithHost in HomeActionsCoroutine.kt calls it: down, the press handler, up, then the tap.
package gestures

import input.PointerHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PressScope(val host: PointerHost)

fun gestureLoop(scope: CoroutineScope, press: PressScope, onDown: (Any) -> Unit, onUp: (Any) -> Unit,
                onPress: suspend PressScope.(Any) -> Unit, onTap: (Any) -> Unit): suspend PointerHost.() -> Unit = {
    val down = events.receive()
    onDown(down)
    scope.launch { press.onPress(down) }
    val up = events.receive()
    onUp(up)
    onTap(up)
}

suspend fun PointerHost.repeatGestures(gesture: suspend PointerHost.() -> Unit) {
    while (currentCoroutineContext().isActive) gesture()
}

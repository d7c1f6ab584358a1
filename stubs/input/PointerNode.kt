// Stand-in for Compose's suspending pointer input node merged into TaskCoroutine (case 12): its handler runs with the
// node as receiver.
package input

fun interface PointerInputEventHandler { suspend fun PointerNode.invoke() }

class PointerNode(@JvmField val pointerInputEventHandler: PointerInputEventHandler)

// Stand-in for Compose's pointer-input scope under the name HomeCoroutine kind 22 gives it. The engine delivers
// no pointer events to it.
package pointer

class PointerInputArea {
    val events = ArrayDeque<Any?>()
}

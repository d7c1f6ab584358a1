// Stand-ins for a UI library's text input service on Android: the commands it queues (start/stop input,
// show/hide keyboard) and the controller that applies them to a view through InputMethodManager.
package input

import android.view.View

enum class InputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

class CommandQueue {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(command: InputCommand) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = command
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

class InputMethodBridge(@JvmField val view: Any, @JvmField val inputMethodManager: Any, @JvmField val keyboard: Any)

class KeyboardInputController(@JvmField val view: View, @JvmField val inputMethod: InputMethodBridge) {
    @JvmField var pendingCallback: Any? = null
    @JvmField val commandQueue = CommandQueue()
}

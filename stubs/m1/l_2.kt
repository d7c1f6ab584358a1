// Stand-in for R8 class m1.l_2 (Compose foundation's key mapping for text): c maps a key event to a text command,
// k tells whether an event has the given key code.
package m1

import android.view.KeyEvent

object l_2 {
    @JvmField val c: KeyMapping = KeyMapping { event ->
        if (event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_C || event.keyCode == KeyEvent.KEYCODE_COPY) g0_2.COPY else null
    }

    @JvmStatic fun k(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode

    /** A text field's selection handles/toolbar for [manager] (FlagContentHolder 1): the engine selects no text, so none. */
    @JvmStatic fun h(manager: x1.n1_2, show: Boolean, composer: Any?, changed: Int) {}
}

fun interface KeyMapping {
    fun a(event: KeyEvent): g0_2?
}

/** KeyCommand: the one command the app asks for. */
enum class g0_2 { COPY }

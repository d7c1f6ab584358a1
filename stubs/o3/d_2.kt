// Stand-in for R8 class o3.d_2 (Compose ui KeyEvent helpers): c gives the key event type (1 up, 2 down, 0 unknown).
package o3

import android.view.KeyEvent

object d_2 {
    @JvmStatic fun c(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_UP -> 1
        KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }
}

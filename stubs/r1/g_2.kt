// Stand-in for R8 class r1.g_2 (Compose ui's text toolbar): e its action-mode callback, h the action mode it shows.
// The engine shows no text toolbar.
package r1

import android.view.ActionMode

class g_2(@JvmField val e: u2.w) {
    @JvmField var h: ActionMode? = null
}

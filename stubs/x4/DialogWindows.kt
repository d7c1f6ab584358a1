// Stand-ins (R8 names) for Compose ui's dialog and popup windows that CleanupAction disposes: u_2 the dialog wrapper
// (its layout T disposes the composition with e()), w the popup layout (e disposes, f0 the window manager it sits
// in). The engine shows dialogs and popups as overlay nodes, so no such window is made.
package x4

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

class u_2(context: Context) : Dialog(context) {
    @JvmField val T = app.ui.compose.t6_2.ContentLayout()
}

class w(context: Context) : FrameLayout(context) {
    @JvmField val f0: WindowManager = context.getSystemService(WindowManager::class.java)

    fun e() {}
}

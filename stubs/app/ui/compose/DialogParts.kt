// Stand-ins (R8 names) for Compose ui's window parts that CleanupAction disposes: i5_2 a view's layout and attach
// listener (a: registered as a layout listener, b the view), t6_2 a sheet dialog whose content layout U disposes its
// composition with e(). The engine shows dialogs as overlay nodes, so no such window is made.
package app.ui.compose

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

class i5_2(@JvmField val b: View) : ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    @JvmField var a = false
    private var onLayout: (() -> Any?)? = null

    /** With the callback a layout change runs (DispatchLambda 14 builds it as c2.i5_2). */
    constructor(b: View, onLayout: () -> Any?) : this(b) { this.onLayout = onLayout }

    override fun onGlobalLayout() { onLayout?.invoke() }

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {}
}

class t6_2(context: Context) : Dialog(context) {
    @JvmField val U = ContentLayout()

    class ContentLayout {
        fun e() {}
    }
}

// Stand-ins for a UI library's floating text toolbar on Android: the host view (and its current ActionMode), the menu
// callback, the session to close when no mode starts, and the ActionMode.Callback adapter.
package toolbar

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ToolbarHost(@JvmField val view: View) {
    @JvmField var actionMode: ActionMode? = null
}

open class MenuCallback {
    open fun onCreate(mode: ActionMode, menu: Menu): Boolean = true

    open fun onClicked(mode: ActionMode, item: MenuItem): Boolean = false

    open fun onDestroy(mode: ActionMode) {}
}

fun interface ToolbarSession {
    fun close()
}

class ActionModeCallbackAdapter(private val callback: MenuCallback) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callback.onCreate(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback.onClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroy(mode)
}

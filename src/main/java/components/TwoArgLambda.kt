// Written from HomeTasksContent's calls (no file holds components.TwoArgLambda; ad.TwoArgLambda is another class):
// kind 7 is the done work's row content (one item per entry as the dashboard draws it, showHistoryItem; a tap opens it), kind 8 the active tasks' edit callback,
// which no line says what it does, so it does nothing (reading to review).
package components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.fixy.home.data.TaskHistory

class TwoArgLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 7) {
            val entries = first as List<*>
            (arg as LazyListScope).items(entries.size, null, { null }) { i ->
                val entry = entries[i]
                app.ui.actions.showHistoryItem(entry as TaskHistory, { app.ui.actions.openDashboardItem(second as o6.x_2, entry) }, Modifier)
            }
        }
        return Unit
    }
}

/*
 * Item content for a task history list that works out whether an entry may be edited, then builds
 * a HistoryCard wired to an edit callback, three payment callbacks and context::tellContext.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TaskHistoryItem(
    private val ownedOnly: Boolean,
    private val scope: CoroutineScope,
    private val context: Context,
    private val canEdit: Boolean,
    private val profile: UserProfile,
    private val editingEntry: MutableState<TaskHistory?>,
) : (TaskHistory, Modifier, Composer, Int) -> Unit {

    override fun invoke(
        entry: TaskHistory,
        mod: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // запись без дома или из дома, принадлежащего пользователю
        val editable = canEdit && entry.homeId.let { it == null || profile.ownsHome(it) }
        // The edit callback only stores the entry in editingEntry. The payment callbacks differ
        // only by the first argument to runTaskPayment, and each starts a new coroutine in scope,
        // so repeated taps can run at the same time.
        HistoryCard(
            entry,
            mod,
            ownedOnly,
            editable,
            { editingEntry.value = entry },
            { scope.launch { runTaskPayment(0, entry) } },
            { scope.launch { runTaskPayment(1, entry) } },
            { scope.launch { runTaskPayment(2, entry) } },
            context::tellContext,
        )
    }
}

/*
 * Connects a proposal row to its card, and wraps a submit call in a coroutine. Accept and reject
 * launch in the given scope, call ProposalActions, then mark the proposal as selected through the
 * shared selectedId state.
 */
package app.ui.actions

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.data.ProposalActions
import app.fixy.home.data.Proposal
import app.fixy.home.data.Task
import app.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ProposalRow(
    p: Proposal,
    cell: Modifier,
    canEdit: Boolean,
    onSelect: (Proposal) -> Unit,
    scope: CoroutineScope,
    tasks: MutableState<Map<String, Task>>,
    selectedId: MutableState<String?>
) {
    // Null when the proposal's task is not in the map; the card receives it as it is.
    val task = tasks.value[p.taskId]
    val selected = selectedId.value == p.id
    // Keyed on onSelect and p, so recomposition reuses the same lambda until either one changes.
    val onOpen: () -> Unit = remember(onSelect, p) { { onSelect(p) } }
    val onAccept: () -> Unit = remember(p, scope, ProposalActions) {
        {
            scope.launch {
                ProposalActions.accept(p)
                // Runs only after accept returns; if accept throws, the selection stays unchanged.
                selectedId.value = p.id
            }
        }
    }
    val onReject: () -> Unit = remember(p, scope, ProposalActions) {
        {
            scope.launch {
                ProposalActions.reject(p)
                selectedId.value = p.id
            }
        }
    }
    ProposalCard(p, task, canEdit, selected, onOpen, onAccept, onReject, cell)
}

class ProposalSubmitAction(
    val scope: CoroutineScope,
    val canEdit: Boolean,
    val navigator: Navigator,
    val busyState: MutableState<*>,
    val errorState: MutableState<*>
) : (Double?, String?, List<Uri>, Int?) -> Unit {
    /**
     * Each call starts its own coroutine and returns at once.
     */
    override fun invoke(amount: Double?, comment: String?, attachments: List<Uri>, days: Int?) {
        scope.launch {
            sendProposalResponse(amount, comment, attachments, days, canEdit, navigator, busyState, errorState)
        }
    }
}

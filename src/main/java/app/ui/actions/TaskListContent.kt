/*
 * Renders the task list screen: an optional profile header, an editable title, status filter tabs,
 * and then either an empty-state message or a lazy list of task cards. Tab taps write the chosen
 * TaskTab into filterState and title edits write into title, so the caller sees both through
 * shared state. The empty message is keyed only to the selected tab. When the list is not empty,
 * each task is paired with its joined row before the list is handed to ContentLambda2.
 */
package app.ui.actions

import app.fixy.home.data.UserProfile
import app.fixy.home.data.Task
import app.fixy.home.data.TaskWithCategory
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme

/**
 * title, filterState and onTaskClick are state that the caller owns and this composable writes;
 * uiState is only read. navigator and sortState are only forwarded to the card list.
 */
@Composable fun TaskListContent(
    showProfile: Boolean,
    profile: UserProfile,
    title: MutableState<String>,
    tasks: List<Task>,
    showCompleted: Boolean,
    navigator: o6.x_2,
    scope: CoroutineScope,
    uiState: MutableState<ProfileUiState>,
    filterState: MutableState<TaskTab>,
    sortState: u2.u_2,
    onTaskClick: MutableState<Task?>
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The profile actions are read from the composition only while the header is shown, and
        // each header field is resolved against the passed profile.
        if (showProfile) {
            val profileActions = LocalProfileActions.current
            UserProfileDisplay(
                uiState.value,
                { field -> profileField(profile, field) },
                { target -> profileActions.open(target) },
                Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
            )
        }
        // Each edit replaces title.value directly, so the caller's state is the only source of the
        // text shown here.
        AppText(title.value, onValueChange = { title.value = it }, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp))
        // Status filter tabs; done/overdue move to a second row when showCompleted is false
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp), verticalArrangement = Arrangement.spacedBy(0.dp)) {
            // weight(1f) splits the row evenly: four quarter-width tabs when showCompleted is
            // true, otherwise two half-width ones.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                TabButton("Все", filterState.value == TaskTab.ALL, { filterState.value = TaskTab.ALL }, modifier = Modifier.weight(1f))
                TabButton("В ожидании", filterState.value == TaskTab.PENDING, { filterState.value = TaskTab.PENDING }, modifier = Modifier.weight(1f))
                if (showCompleted) {
                    TabButton("Завершено", filterState.value == TaskTab.DONE, { filterState.value = TaskTab.DONE }, modifier = Modifier.weight(1f))
                    TabButton("Просрочено", filterState.value == TaskTab.OVERDUE, { filterState.value = TaskTab.OVERDUE }, modifier = Modifier.weight(1f))
                }
            }
            // This row repeats the done and overdue buttons from the row above, so a change to
            // either tab must be made in both places.
            if (!showCompleted) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    TabButton("Завершено", filterState.value == TaskTab.DONE, { filterState.value = TaskTab.DONE }, modifier = Modifier.weight(1f))
                    TabButton("Просрочено", filterState.value == TaskTab.OVERDUE, { filterState.value = TaskTab.OVERDUE }, modifier = Modifier.weight(1f))
                }
            }
        }
        if (tasks.isEmpty()) {
            // This when has no else and is used as a value, so it must cover every TaskTab, and a
            // new tab needs its own message here. For example, an empty list on the OVERDUE tab
            // shows the overdue message.
            val msg = when (filterState.value) {
                TaskTab.ALL -> "Пока нет заданий"
                TaskTab.PENDING -> "Нет активных заданий"
                TaskTab.DONE -> "Нет выполненных заданий"
                TaskTab.OVERDUE -> "Нет просроченных заданий"
            }
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(msg, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center) }
        } else {
            // Built only when there is at least one task. A task's category name and step counts come from its joined row.
            val rows = LocalTaskRows.current
            // A task missing from the rows map still gets a card, built with two nulls and two
            // zeros in place of its joined data.
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The cards (ContentLambda2 kind 2): rows of three while done tasks show, else one task a row; a tap opens the task.
                ContentLambda2(showCompleted, tasks.map { rows[it.id] ?: TaskWithCategory(it, null, null, 0, 0) }, profile, sortState, navigator, ad.g0_2.of(scope), onTaskClick as g2.a1_2).invoke(this)
            }
        }
    }
}

package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.report.formatDate
import di.ServiceLocator
import kotlinx.coroutines.CoroutineScope

/** Dashboard colours: overdue, due today, this week or month, totals, a finished month. */
val ColorError = DebtColor
val ColorSuccess = PaidColor
val ColorWarning = PendingColor
val ColorInfo = FixyColors.info
val ColorCompleted = PaidColor

/** The signed-in user's display name, for the task cards' assignee badge: the one ProfileSectionLambda 0 provides. */
val LocalHomeNameProvider get() = SelectionDialogs.listSaver

/** One tile of the dashboard's counter row; [of] is the second number of a "x / y" tile. */
class StatLabel(val label: String, val color: Color, val count: Int, val of: Int?)

/** The counter row: each label gets an equal share. */
@Composable
fun ItemListContent(labels: List<StatLabel>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (stat in labels) {
            val of = stat.of
            if (of != null) showStatItem(stat.count, of, stat.label, stat.color, Modifier.weight(1f))
            else showDetailRow(stat.count, stat.label, stat.color, Modifier.weight(1f))
        }
    }
}

@Composable
fun ActionTile(label: String, modifier: Modifier, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = modifier) { Text(label, modifier = Modifier.padding(8.dp)) }
}

/** A done entry's card body (showHistoryItem): [TaskHistoryCard2], [content] its spacing. */
@Composable
fun ShowHistoryContent(history: TaskHistory, content: Dp) =
    Column { TaskHistoryCard2(content.value, history).invoke(this, currentComposer, 0) }

/** A tile of a grouped list: its title and how many entries its group holds. */
class HomeListItem(val key: String, val title: String)

@Composable
fun GroupedItem(item: HomeListItem, modifier: Modifier, groups: Map<String, List<String>>, onComplete: (String) -> Unit, onOpen: (String) -> Unit) {
    Card(onClick = { onOpen(item.key) }, modifier = modifier) {
        Text(item.title, modifier = Modifier.padding(8.dp))
        val entries = groups[item.key].orEmpty()
        if (entries.isNotEmpty()) TextButton(onClick = { onComplete(item.key) }) { Text("${entries.size}") }
    }
}

/** The body of a task card: title, category and home, when, and who does it. */
@Composable
fun TaskCardContent(currentUserId: String, category: TaskWithCategory, showAssigneeBadge: Boolean, iconColor: Color, localTask: Task, scheduleText: String) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(localTask.title, fontWeight = FontWeight.SemiBold)
        val place = listOfNotNull(category.categoryName, category.homeName).filter { it.isNotBlank() }
        if (place.isNotEmpty()) Text(place.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        Text(scheduleText, color = iconColor)
        if (showAssigneeBadge) Text("→ ${localTask.assigneeName}", style = MaterialTheme.typography.bodySmall)
    }
}

/** A round count badge (HomeComposables.StyledLabel), shown when a task holds more than one item. */
@Composable
fun ShowTaskStat(count: Int, size: Int, color: Color, fontSize: TextUnit, modifier: Modifier) {
    if (count > 1) HomeComposables.StyledLabel(count, size.dp, color, fontSize, modifier)
}

/** "HH:MM" of a visit time given in minutes after midnight. */
fun formatVisitMinutes(minutes: Int?): String? =
    minutes?.let { "%02d:%02d".format(it / 60, it % 60) }

/** Two panes from a width of 600 dp. */
@Composable
fun isWideScreen(): Boolean = LocalConfiguration.current.screenWidthDp >= 600

/** The owner's workers (users/{uid}/team). */
@Composable
fun rememberTeamMembers(profile: UserProfile): List<TeamMember> =
    produceState(emptyList<TeamMember>(), profile.uid, profile.role) {
        if (profile.role == UserRole.OWNER) value = runCatching { ServiceLocator.firestoreRepository.loadTeam(profile.uid) }.getOrDefault(emptyList())
    }.value

/** The owner's clients without the app, kept as the team of the owner's clients account. */
@Composable
fun rememberClientList(profile: UserProfile): List<TeamMember> =
    produceState(emptyList<TeamMember>(), profile.uid) {
        value = runCatching { ServiceLocator.firestoreRepository.loadTeam(profile.selfClientsUid) }.getOrDefault(emptyList())
    }.value

suspend fun loadClientUids(profile: UserProfile, selfClientsUid: String): List<String> =
    runCatching { ServiceLocator.firestoreRepository.loadTeam(selfClientsUid).map { it.uid } }.getOrDefault(emptyList())

/** The opened task: its title, notes and when, until dismissed. */
@Composable
fun TaskSheet(task: Task, scope: CoroutineScope, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Закрыть") } },
        title = { Text(task.title) },
        text = { Text(listOfNotNull(task.notes, if (task.nextDueAt > 0L) formatDate(task.nextDueAt) else null).joinToString("\n")) },
    )
}

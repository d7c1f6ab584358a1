/*
 * Renders task UI in Compose: a confirmation dialog that runs a save callback behind a busy
 * indicator, and a task card that shows a due status. The card first derives a status by comparing
 * the task's effective due date with the start of today. It then picks a color, icon and label,
 * partly from the next due date. Ticking the card's checkbox opens a completion dialog, and the
 * values confirmed there are passed on to onDone.
 */
package app.ui.actions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.agreements.AgreementsRoute
import app.calendar.CalendarItem
import app.fixy.home.data.Task
import app.fixy.home.data.TaskWithCategory
import app.icons.AppIcons
import app.nav.NavIcons
import app.report.TaskDueStatus
import app.report.formatDate
import app.report.startOfDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Status colors for the card; colorWaiting is used both for tasks needing a date and for plainly
 * scheduled ones.
 */
val colorOverdue = Color(0xFFD32F2F)
val colorToday = Color(0xFFF57C00)
val colorWaiting = Color(0xFF0288D1)
val colorDone = Color(0xFF388E3C)

@Composable
fun TaskActionDialog(
    task: Task,
    scope: CoroutineScope,
    onSaved: () -> Unit = {},
    onDismiss: () -> Unit,
) {
    val selectedIndex = remember { mutableStateOf(0) }
    // isSaving disables OK and shows the progress bar while the launched work runs. The early
    // return also drops a second tap that arrives before recomposition has disabled the button.
    val isSaving = remember { mutableStateOf(false) }

    // Start from the first option whenever another task is shown
    LaunchedEffect(task.id) {
        selectedIndex.value = 0
    }

    AppAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = !isSaving.value,
                onClick = {
                    if (isSaving.value) return@TextButton
                    isSaving.value = true
                    scope.launch {
                        // Suspends once so other coroutines on the scope's dispatcher get a chance
                        // to run before onSaved. The dialog closes only after onSaved returns.
                        yield()
                        onSaved()
                        isSaving.value = false
                        onDismiss()
                    }
                },
            ) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Отмена")
            }
        },
        title = { Text("Задача") },
        text = {
            Column {
                // The body shows only the task's next due date, plus the busy bar while saving.
                Text(text = formatDate(task.nextDueAt))
                if (isSaving.value) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
        },
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TaskItemCard(
    item: TaskWithCategory,
    isAppAdmin: Boolean,
    homeTitle: String? = null,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onEdit: (() -> Unit)?,
    onCategoryClick: () -> Unit,
    onWorkerClick: (String) -> Unit,
    onDone: (Long, String, String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    var showDoneDialog by remember { mutableStateOf(false) }
    val task = item.task

    // Dates are compared by the start of their day, so any time on the current calendar day counts
    // as today.
    val now = CalendarItem.now()
    val todayStart = startOfDay(now)
    // Order matters here: completion wins over the waiting flag, and both win over any date check.
    val statusRaw = when {
        task.isCompleted -> TaskDueStatus.DONE
        task.waitsForVisitDate -> TaskDueStatus.WAITING_DATE
        else -> {
            val effectiveDueAt = task.effectiveDueAt
            when {
                // A zero or negative effective due date is treated as still waiting for a date.
                effectiveDueAt <= 0L -> TaskDueStatus.WAITING_DATE
                // For example, an effective due date at 23:00 yesterday starts before todayStart,
                // giving OVERDUE, while 08:00 today gives TODAY.
                startOfDay(effectiveDueAt) < todayStart -> TaskDueStatus.OVERDUE
                startOfDay(effectiveDueAt) == todayStart -> TaskDueStatus.TODAY
                else -> TaskDueStatus.FUTURE
            }
        }
    }

    // Uses nextDueAt, not effectiveDueAt, so a TODAY status whose nextDueAt falls on another day
    // gets the plain scheduled styling. A FUTURE status whose nextDueAt is today gets the today
    // styling.
    val isScheduledToday = task.nextDueAt > 0 &&
        startOfDay(task.nextDueAt) == todayStart

    // DONE, OVERDUE and WAITING_DATE map straight to styling. TODAY and FUTURE are told apart only
    // by isScheduledToday.
    val (statusColor, statusIcon, statusLabel) = when {
        statusRaw == TaskDueStatus.DONE -> Triple(colorDone, AppIcons.doneIcon(), "Выполнено")
        statusRaw == TaskDueStatus.OVERDUE -> Triple(colorOverdue, AgreementsRoute.overdueIcon(), "Просрочено")
        statusRaw == TaskDueStatus.WAITING_DATE -> Triple(colorWaiting, NavIcons.waitingIcon(), "Нужна дата")
        isScheduledToday -> Triple(colorToday, AppIcons.scheduledIcon(), "Сегодня")
        else -> Triple(colorWaiting, AppIcons.scheduledIcon(), "Запланировано")
    }

    // Waiting tasks get a fixed hint. Every other status joins the formatted date and optional
    // visit time with a due hint, drops blank parts and separates the rest with a middle dot.
    val statusDetail = when (statusRaw) {
        TaskDueStatus.WAITING_DATE -> "Исполнитель назначит дату"
        else -> {
            val nextDueAt = task.nextDueAt
            // A null formatted visit time leaves an empty suffix, so only the date is shown.
            val timeSuffix = StringUtils.formatVisitTime(task.visitMinutes)?.let { " в $it" } ?: ""
            listOf(formatDate(nextDueAt) + timeSuffix, CurrencyFormatter.formatDueHint(nextDueAt))
                .filter { it.isNotBlank() }
                .joinToString(" · ")
        }
    }

    // An explicit homeTitle overrides the item's home name; if both are null, the line renders
    // empty.
    val resolvedTitle = homeTitle ?: item.homeName
    // Worker ids found in this map show as names, and unknown ids are shown raw below.
    val nameMap = CurrencyFormatter.rememberNameMap()

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = statusIcon, contentDescription = null, tint = statusColor)
                Text(text = statusLabel.uppercase(), style = MaterialTheme.typography.labelSmall, color = statusColor)
            }
            Text(text = task.title, style = MaterialTheme.typography.titleMedium)
            // Tapping the home title fires the same onClick as the card itself.
            Text(
                text = resolvedTitle.orEmpty(),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.secondary,
                modifier = Modifier.clickable(onClick = onClick),
            )
            Text(
                text = item.categoryName.orEmpty(),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.clickable(onClick = onCategoryClick),
            )
            if (statusDetail.isNotBlank()) {
                Text(
                    text = statusDetail,
                    style = MaterialTheme.typography.bodySmall,
                    color = statusColor,
                )
            }
            val workerId = task.workerId
            // A blank worker id hides the worker line entirely.
            if (workerId.isNotBlank()) {
                Text(
                    text = nameMap[workerId] ?: workerId,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.clickable { onWorkerClick(workerId) },
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (!task.isCompleted) {
                    // The checkbox always renders unchecked and only for incomplete tasks. Ticking
                    // it opens the done dialog rather than changing the task.
                    Checkbox(checked = false, onCheckedChange = { showDoneDialog = true })
                }
                // Editing needs both admin rights and a supplied onEdit callback.
                if (isAppAdmin && onEdit != null) {
                    IconButton(onClick = onEdit) {
                        Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                    }
                }
            }
        }
    }

    // The done dialog is drawn outside the Card. Confirming forwards its three values to onDone
    // and then closes the dialog, while dismissing only closes it.
    if (showDoneDialog) {
        CurrencyFormatter.TaskDoneDialog(
            homeId = task.homeId,
            onDismiss = { showDoneDialog = false },
            vehicleId = task.vehicleId,
            taskId = task.id,
            onConfirm = { first, second, third ->
                onDone(first, second, third)
                showDoneDialog = false
            },
        )
    }
}

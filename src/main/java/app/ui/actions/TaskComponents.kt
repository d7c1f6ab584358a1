@file:JvmName("TaskComponentsKt")

package app.ui.actions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.agreements.AgreementsRoute
import app.calendar.CalendarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.fixy.home.data.Home
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.observePendingTasks as observeProposedTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import standin.Slots
import app.icons.AppIcons
import app.nav.NavIcons
import app.report.formatDate
import app.report.startOfDay

/** The task components' default-argument mask: no argument left to its default. */
@JvmField
val defaultFlags: Int = 0

/**
 * TaskItemCard in its compiled form (HomeListContent2's task rows): the done dialog's amount as typed and comment reach
 * the four-value done action as (cost, remark, no attachments, no mileage); bits 16 and 512 of [default] leave out the
 * long click and the modifier.
 */
fun TaskItemCard(item: app.fixy.home.data.TaskWithCategory, isAppAdmin: Boolean, homeTitle: String?, onClick: Function0<Any?>,
                 onLongClick: Function0<Any?>?, onEdit: Function0<Any?>?, onCategoryClick: Function0<Any?>,
                 onWorkerClick: Function1<Any?, Any?>, onDone: Function4<Any?, Any?, Any?, Any?, Any?>, modifier: Any?,
                 composer: Any?, changed: Int, default: Int) =
    TaskItemCard(item, isAppAdmin, homeTitle, { onClick() }, if (default and 16 != 0) null else onLongClick?.let { f -> { f(); Unit } },
        onEdit?.let { f -> { f(); Unit } }, { onCategoryClick() }, { onWorkerClick(it) }, doneAction(onDone),
        if (default and 512 != 0) Modifier else modifier as? Modifier ?: Modifier)

/** The done form's values (the amount as typed, the comment) as a task row's four-value done action takes them
 *  (TaskAttachmentSaver): cost, remark, no attachments, no mileage. */
fun doneAction(onDone: (Double?, String?, List<Any>, Int?) -> Any?): (Long, String, String?) -> Unit =
    { _, cost, remark -> onDone(cost.toDoubleOrNull(), remark, emptyList(), null) }

/**
 * A task list's card (ListItemRenderer 2's rows, the dashboard's sections, the task lists): [TaskCard3] in a card that
 * opens the task, with [TaskItemCard]'s due state (colour, icon, word, when) and the home as its chip. The card's
 * "Выполнено" opens TaskItemCard's done form, which hands its values to [onDone].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TaskCard(item: TaskWithCategory, isAppAdmin: Boolean, homeTitle: String?, onClick: () -> Unit, onLongClick: (() -> Unit)?,
             onEdit: (() -> Unit)?, onCategoryClick: () -> Unit, onWorkerClick: (String) -> Unit,
             onDone: (Long, String, String?) -> Unit, modifier: Modifier = Modifier) {
    val task = item.task
    val today = startOfDay(CalendarItem.now())
    val (color, icon, label) = when {
        task.isCompleted -> Triple(colorDone, AppIcons.doneIcon(), "Выполнено")
        task.waitsForVisitDate || task.effectiveDueAt <= 0L -> Triple(colorWaiting, NavIcons.waitingIcon(), "Нужна дата")
        startOfDay(task.effectiveDueAt) < today -> Triple(colorOverdue, AgreementsRoute.overdueIcon(), "Просрочено")
        task.nextDueAt > 0 && startOfDay(task.nextDueAt) == today -> Triple(colorToday, AppIcons.scheduledIcon(), "Сегодня")
        else -> Triple(colorWaiting, AppIcons.scheduledIcon(), "Запланировано")
    }
    val dueText = if (label == "Нужна дата") "Исполнитель назначит дату" else listOf(
        formatDate(task.nextDueAt) + (StringUtils.formatVisitTime(task.visitMinutes)?.let { " в $it" } ?: ""),
        CurrencyFormatter.formatDueHint(task.nextDueAt)).filter { it.isNotBlank() }.joinToString(" · ")
    val confirming = remember(task.id) { mutableStateOf(false) }
    Card(modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick),
        content = TaskCard3(task, item, { onWorkerClick(it.assigneeName.orEmpty()) }, color, isAppAdmin, onEdit, icon, label,
            homeTitle ?: item.homeName, onCategoryClick, emptyMap(), dueText, onClick, confirming))
    if (confirming.value) CurrencyFormatter.TaskDoneDialog(task.homeId, { confirming.value = false }, task.vehicleId, task.id) { at, cost, remark ->
        confirming.value = false
        onDone(at, cost, remark)
    }
}

/** [TaskCard] under the name ListItemRenderer 2 calls it by (the same thirteen values; bits 16 and 512 of [default]
 *  leave out the long click and the modifier). */
@Composable
fun TaskCard(item: TaskWithCategory, isAppAdmin: Boolean, homeTitle: String?, onClick: Function0<Any?>,
             onLongClick: Function0<Any?>?, onEdit: Function0<Any?>?, onCategoryClick: Function0<Any?>,
             onWorkerClick: Function1<Any?, Any?>, onDone: Function4<Any?, Any?, Any?, Any?, Any?>, modifier: Any?,
             composer: Any?, changed: Int, default: Int) =
    TaskCard(item, isAppAdmin, homeTitle, { onClick() }, if (default and 16 != 0) null else onLongClick?.let { f -> { f(); Unit } },
        onEdit?.let { f -> { f(); Unit } }, { onCategoryClick() }, { onWorkerClick(it) }, doneAction(onDone),
        if (default and 512 != 0) Modifier else modifier as? Modifier ?: Modifier)

/** [TaskDialogs.TaskDetailDialog] under the name RepositoryCallAction 4 calls it by (task, scope, then its two actions). */
fun TaskDetailDialog(task: app.fixy.home.data.Task, scope: ad.g0_2, onEdit: nc.a_2?, onDismiss: nc.a_2, composer: Any?, changed: Int,
                     default: Int) =
    TaskDialogs.TaskDetailDialog(task, scope, onEdit?.let { f -> { f.invoke(); Unit } }, { onDismiss.invoke() }, composer, changed, default)

/** [TaskItemCard] under the name TaskDispatchAction 1 (its restart) calls it by (the same thirteen values). */
fun TaskRow(item: app.fixy.home.data.TaskWithCategory, isAppAdmin: Boolean, homeTitle: String?, onClick: Function0<Any?>,
            onLongClick: Function0<Any?>?, onEdit: Function0<Any?>?, onCategoryClick: Function0<Any?>,
            onWorkerClick: Function1<Any?, Any?>, onDone: Function4<Any?, Any?, Any?, Any?, Any?>, modifier: Any?,
            composer: Any?, changed: Int, default: Int) =
    TaskItemCard(item, isAppAdmin, homeTitle, onClick, onLongClick, onEdit, onCategoryClick, onWorkerClick, onDone, modifier,
        composer, changed, default)

/**
 * The proposals waiting on the dashboard (TaskSectionContent 0, in a card): an owner's homes' tasks that a worker proposed
 * ("Предложения исполнителей", each with "Одобрить" and "Отклонить"; "Отклонить задание?" deletes it, TaskActionCoroutine2
 * 1), and a worker's own proposals waiting for the owner ("Ждут одобрения заказчика"). A list with none shows nothing.
 */
@Composable
fun ProposalsSection(profile: UserProfile, homes: List<Home>, scope: CoroutineScope, nav: NavController) {
    val pending = remember(profile.homeIds) { RepositoryProvider.syncRepository().observeProposedTasks(profile.homeIds) }
        .collectAsState(emptyList()).value
    val homesState = remember { mutableStateOf(homes) }.apply { value = homes }
    val rejecting = remember { mutableStateOf<Task?>(null) }
    val toMe = pending.filter { profile.ownsHome(it.homeId) && it.createdByUid != profile.uid }
    val mine = pending.filter { !profile.ownsHome(it.homeId) && it.createdByUid == profile.uid }
    for ((tasks, owner) in listOf(toMe to true, mine to false)) if (tasks.isNotEmpty()) Card(Modifier.fillMaxWidth()) {
        TaskSectionContent(ArrayList(tasks), owner, homesState, scope, nav, rejecting).invoke(this)
    }
    rejecting.value?.let { task ->
        AppAlertDialog(
            onDismissRequest = { rejecting.value = null },
            confirmButton = {
                TextButton(onClick = { rejecting.value = null; scope.launch { TaskActionCoroutine2(task, 1).run() } }) { Text("Отклонить") }
            },
            dismissButton = { TextButton(onClick = { rejecting.value = null }) { Text("Отмена") } },
            title = { Slots.call(ContentLambda5(7)) },
            text = { Text(task.title) },
        )
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.fixy.home.data.ConnectRequest
import app.fixy.home.data.Home
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.SalaryPayout
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Visit
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

/**
 * The dashboard's content: the counters, the month progress, then the overdue, today and week
 * sections and the latest done work. Wide screens put the counters and progress beside the lists.
 */
@Composable
fun HomeBody(
    padding: PaddingValues,
    homeFilter: HomeViewModel,
    mixed: Boolean,
    profile: UserProfile,
    teamMembers: List<TeamMember>,
    nav: NavHostController,
    customerView: Boolean,
    clients: List<TeamMember>,
    visits: List<Visit>,
    wideScreen: Boolean,
    homeIds: List<String>,
    overdueTasks: List<TaskWithCategory>,
    todayTasks: List<TaskWithCategory>,
    weekTasks: List<TaskWithCategory>,
    monthTasks: List<TaskWithCategory>,
    myTasks: List<TaskWithCategory>,
    myHistory: List<TaskHistory>,
    upcomingTasks: List<TaskWithCategory>,
    doneCount: Int,
    plannedCount: Int,
    progress: Float,
    recentHistory: List<TaskHistory>,
    homeMode: MutableState<HomeMode>,
    connectRequests: List<ConnectRequest>,
    scope: CoroutineScope,
    expenses: List<OwnExpense>,
    payouts: List<SalaryPayout>,
    homes: List<Home>,
    openedTask: MutableState<Task?>,
) {
    val summary: @Composable () -> Unit = {
        showSummaryStats(overdueTasks.size, todayTasks.size, weekTasks.size, monthTasks.size, myTasks.size, Modifier)
        showProgressBar(doneCount, plannedCount, progress)
    }
    val lists: @Composable () -> Unit = {
        for (request in connectRequests) ConnectRequestCard(request, scope) { homeFilter.hide() }
        // A worker's refunded expenses and salary payouts wait for "Получили?" (HomeCardsLambda 10 and 11's texts;
        // the button's label is chosen here): CardActionLambda 22 and 23.
        for (expense in expenses.filter { it.paid && !it.confirmed }) {
            Text("\uD83D\uDCB3 Вам вернули " + formatCurrency(expense.currency, expense.amount), style = MaterialTheme.typography.titleMedium)
            Text((if (expense.what.isBlank()) "Потратил свои" else expense.what) + ". Получили?")
            TextButton(onClick = CardActionLambda(22, ad.g0_2.of(scope), expense)) { Text("Получил") }
        }
        for (payout in payouts.filter { !it.confirmed }) {
            Text("\uD83D\uDCB0 Зарплата " + formatCurrency(payout.currency, payout.amount), style = MaterialTheme.typography.titleMedium)
            Text((if (payout.ownerName.isBlank()) "Заказчик" else payout.ownerName) + " отметил выплату. Получили?")
            TextButton(onClick = CardActionLambda(23, ad.g0_2.of(scope), payout)) { Text("Получил") }
        }
        // J82: a worker spent their own money for a client (ExpenseDialog).
        val client = profile.ownerUids.firstOrNull { it != profile.selfClientsUid }
        if (client != null) {
            val spending = remember { mutableStateOf(false) }
            TextButton(onClick = { spending.value = true }) { Text("\uD83D\uDCB3 Потратил свои!") }
            if (spending.value) ExpenseDialog(scope, profile, client) { spending.value = false }
        }
        // The visits to confirm or dispute (ItemListLambda 2, J75): those of the clients without the app, which HomeContent
        // observes, and an owner's team's; a worker's running, disputed (J74) and paid ones (ItemListLambda 3).
        ItemListLambda(visits + observeProfileVisits(profile), 2).invoke(currentComposer, 1)
        ItemListLambda(observeMyVisits(profile), 3).invoke(currentComposer, 1)
        ProposalsSection(profile, homes, scope, nav)
        TaskSection("Просрочено", ColorError, overdueTasks, profile, nav, openedTask, scope)
        TaskSection("Сегодня", ColorSuccess, todayTasks, profile, nav, openedTask, scope)
        TaskSection("Неделя / Месяц", ColorWarning, weekTasks, profile, nav, openedTask, scope)
        if (recentHistory.isNotEmpty()) {
            Text("Выполнено недавно", style = MaterialTheme.typography.titleMedium)
            for (entry in recentHistory) showHistoryItem(entry, onClick = {}, modifier = Modifier.fillMaxWidth())
        }
    }
    if (wideScreen) {
        Row(Modifier.padding(padding).fillMaxSize().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) { summary() }
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) { lists() }
        }
    } else {
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            summary()
            lists()
        }
    }
}

/**
 * An incoming connection request (J34, `connectRequests` where toUid): the sender's side and name, then accept,
 * decline, or decline and refuse further requests from the sender (ConnectActionLambda 0, 1 and 2: RespondConnectJob).
 */
@Composable
internal fun ConnectRequestCard(request: ConnectRequest, scope: CoroutineScope, reloadProfile: () -> Unit) {
    val loading = remember(request.id) { g2.q_2.x(false) }
    val error = remember(request.id) { g2.q_2.x(null) }
    // Once answered, the profile is read again: an accepted sender becomes an owner or a worker of this account.
    val onDone = nc.a_2 { reloadProfile(); Unit }
    Text(if (request.fromOwner) "Заказчик по Fixy-ID" else "Исполнитель по Fixy-ID", style = MaterialTheme.typography.titleMedium)
    Text(request.fromName)
    (error.value as String?)?.let { Text(it, color = ColorError) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        val busy = loading.value as Boolean
        Button(onClick = { ConnectActionLambda(ad.g0_2.of(scope), loading, request, onDone, error, 0).invoke() }, enabled = !busy) { DialogButtonContent(5).invoke(this, currentComposer, 0) }
        TextButton(onClick = { ConnectActionLambda(ad.g0_2.of(scope), loading, request, onDone, error, 1).invoke() }, enabled = !busy) { DialogButtonContent(6).invoke(this, currentComposer, 0) }
    }
    TextButton(onClick = { ConnectActionLambda(ad.g0_2.of(scope), loading, request, onDone, error, 2).invoke() }, enabled = !(loading.value as Boolean)) {
        DialogButtonContent(7).invoke(this, currentComposer, 0)
    }
}

/** A titled list of task cards; the arrow opens the full list, a card opens the task's detail (`task/{id}`). */
@Composable
private fun TaskSection(title: String, color: Color, tasks: List<TaskWithCategory>, profile: UserProfile,
                        nav: NavHostController, openedTask: MutableState<Task?>, scope: CoroutineScope) {
    if (tasks.isEmpty()) return
    showTotalCard(Icons.AutoMirrored.Filled.KeyboardArrowRight, color, title, onAdd = { nav.navigate(Screen.Archive.route) })
    // Each task as the task lists' card (ListItemRenderer 2's row): it opens the task, its chips the category and the
    // worker's tasks, its "Выполнено" the done form (TaskSaveAction2: markDone).
    for (task in tasks) TaskCard(task, false, null, TaskNavigationAction(nav as o6.x_2, task, 0), null, null,
        TaskNavigationAction(nav as o6.x_2, task, 1), { app.fixy.home.data.ActionDispatcher(true, nav as o6.x_2).invoke(it) },
        doneAction(TaskSaveAction2(scope, task, false)))
}

/** Once all of the owner's homes have loaded, gives each a colour of its own (UpdateHomeColorsJob). */
@Composable
fun OwnerHomesWatcher(homes: List<Home>, uid: String, ownHomeCount: Int) {
    LaunchedEffect(homes, uid, ownHomeCount) {
        with(UpdateHomeColorsJob(ArrayList(homes), ownHomeCount, uid)) { run() }
    }
}

/** Puts the dated tasks into the phone calendar chosen in the calendar settings (app.core.syncCalendarEvents). */
suspend fun syncTaskReminders(tasks: List<TaskWithCategory>, homes: List<Home>) {
    app.core.syncCalendarEvents(homes, tasks.map { it.task })
}

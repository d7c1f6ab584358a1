package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import app.fixy.home.data.UserRole
import app.fixy.home.data.Visit
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

/**
 * The dashboard's content: the due counters and the month's progress, the visits, "💳 Потратил свои!", then the first
 * commit's dashboard body ([HomeTasksContent] kind 1: the refresh box around the requests, the refunds and payouts to
 * confirm, the homes, the due tasks ("Задания"), the progress and "Последние выполненные").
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
    Column(Modifier.padding(padding).fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        showSummaryStats(overdueTasks.size, todayTasks.size, weekTasks.size, monthTasks.size, myTasks.size, Modifier)
        showProgressBar(doneCount, plannedCount, progress)
        // A worker spent their own money for a client (ExpenseDialog).
        val client = profile.ownerUids.firstOrNull { it != profile.selfClientsUid }
        if (client != null) {
            val spending = remember { mutableStateOf(false) }
            TextButton(onClick = { spending.value = true }) { Text("\uD83D\uDCB3 Потратил свои!") }
            if (spending.value) ExpenseDialog(scope, profile, client) { spending.value = false }
        }
        // The visits to confirm or dispute (ItemListLambda 2): those of the clients without the app, which HomeContent
        // observes, and an owner's team's; a worker's running, disputed and paid ones (ItemListLambda 3).
        ItemListLambda(visits + observeProfileVisits(profile), 2).invoke(currentComposer, 1)
        ItemListLambda(observeMyVisits(profile), 3).invoke(currentComposer, 1)
        ProposalsSection(profile, homes, scope, nav)
        val now = app.report.DateUtils.toLocalDate(app.core.FixyClock.now())
        // The due tasks are the ones the sections above count; the homes overview leads when more than one home is in view.
        // In a group of its own, so its remembered callbacks keep their slots however many visits are listed above it.
        androidx.compose.runtime.key("HomeTasksContent") { HomeTasksContent(homeFilter, false, profile, emptyList<Any>(), nav as o6.x_2, false, teamMembers, emptyList<Any>(), homeIds.size > 1,
            homes, ArrayList<Any>(), ArrayList<Any>(), ArrayList(expenses.filter { it.paid && !it.confirmed }), ArrayList<Any>(),
            ArrayList(payouts.filter { !it.confirmed }), ArrayList(homeIds), (overdueTasks + todayTasks + weekTasks).distinct(), now.monthNumber,
            now.year, progress, recentHistory, g2.q_2.x(if (customerView) UserRole.OWNER else UserRole.WORKER), g2.q_2.x(connectRequests),
            ad.g0_2.of(scope), g2.q_2.x(expenses), g2.q_2.x(payouts), g2.q_2.x(homes), openedTask as g2.a1_2)
            .invoke(PaddingValues(0.dp), currentComposer, 0) }
    }
}

/**
 * An incoming connection request (`connectRequests` where toUid): the sender's side and name, then accept,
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

/** A due task as the dashboard draws it: [TaskCard] (a tap opens `task/{id}`). */
@Composable
internal fun DashboardTaskCard(item: Any?, nav: o6.x_2) {
    val task = item as? TaskWithCategory ?: return
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // As the task lists' card (ListItemRenderer 2's row): it opens the task, its chips the category and the worker's
    // tasks, its "Выполнено" the done form (TaskSaveAction2: markDone).
    TaskCard(task, false, null, TaskNavigationAction(nav, task, 0), null, null, TaskNavigationAction(nav, task, 1),
        { app.fixy.home.data.ActionDispatcher(true, nav).invoke(it) }, doneAction(TaskSaveAction2(scope, task, false)))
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

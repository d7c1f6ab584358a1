package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Home
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// HomeScreenContent5 (the work-records body) calls the work log's parts (TaskHistoryScreens.kt) under these names.

val RecordsColor = WorksColor
val TotalColor = EarningsColor
val RemainingColor = DebtColor
val PremiumSpacing = 12.dp

/** The screen's container: its background. */
@Composable
fun Modifier.screenContainer(): Modifier = screenBackground()

/** A stat of the premium row: [StatCard]. */
@Composable
fun PaymentSummaryCard(icon: ImageVector, color: Color, value: String, label: String, modifier: Modifier) =
    StatCard(icon, color, value, label, modifier)

@Composable
fun FilterSectionTitle(icon: ImageVector, text: String) = SectionHeader(icon, text)

/** [HomeFilterRow]; an empty selection is "Все". */
@Composable
fun HomeSelector(homes: List<*>, selected: String, onSelect: (String) -> Unit, modifier: Modifier) =
    HomeFilterRow(homes.filterIsInstance<Home>(), selected.ifEmpty { null }, { onSelect(it.orEmpty()) }, modifier)

@Composable
fun HomeFilterChips(period: ProfileMode, onSelect: (ProfileMode) -> Unit, modifier: Modifier) =
    PeriodFilterRow(period, onSelect, modifier)

/** [WorkerFilterRow]; an empty selection is "Все". */
@Composable
fun ExecutorSelector(executors: List<*>, selected: String, onSelect: (String) -> Unit, modifier: Modifier) =
    WorkerFilterRow(executors.map { it.toString() }, selected.ifEmpty { null }, { onSelect(it.orEmpty()) }, modifier)

@Composable
fun CustomPeriodSelector(from: Long?, to: Long?, onChange: () -> Unit, modifier: Modifier) = DateRangeRow(from, to, onChange, modifier)

/**
 * A work record: [HistoryCard], whose payment actions open the payment dialog as the work log does and whose
 * attachments open in another app; a saved payment bumps [reload].
 */
@Composable
fun RecordListItem(
    record: Any?, isPremium: Boolean, scope: CoroutineScope, context: android.content.Context, isExecutorView: Boolean,
    profile: UserProfile, reload: MutableState<Long>,
) {
    val history = record as TaskHistory
    var open by remember(history.id) { mutableStateOf(false) }
    // The executor view is the owner's (HomeScreenContent5: the worker filter, "Осталось оплатить"); a tap on the card opens
    // its task (UiUpdateAction's last kind).
    val nav = LocalWorkLogNav.current
    HistoryCard(history, if (nav == null) Modifier else Modifier.clickable(onClick = UiUpdateAction(6, nav, history)), false, isExecutorView, { open = true }, { open = true }, { open = true }, { open = true },
        { runCatching { ContextActionLambda(context, 0).invoke(it) } })
    if (open) {
        HomeComposables.showTaskHistoryDialog(history, { open = false }) { typed ->
            scope.launch { AddPaymentAction(history, typed.replace(',', '.').toDoubleOrNull() ?: 0.0, profile)(); reload.value++ }
            open = false
        }
    }
}

/** The navigation of the work log's records ([WorkLogScreen] provides it). */
val LocalWorkLogNav = androidx.compose.runtime.staticCompositionLocalOf<androidx.navigation.NavController?> { null }

/**
 * The work log (route `history`, ComposableRoute 4, and a task's `taskHistory/{taskId}`): the records the user sees (an owner's homes'
 * and anyone's own by name; a task's only, under its [TaskPaymentSummary]), filtered by home, period and worker, with their sums, in
 * the first commit's body ([HomeScreenContent5]). Nothing in the build offers the premium layout (no billing answers paid).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun WorkLogScreen(profile: UserProfile, taskId: String?, nav: androidx.navigation.NavController, onBack: (() -> Unit)?) {
    val ownerMode = profile.role == app.fixy.home.data.UserRole.OWNER
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val all = remember(ownerMode, profile.homeIds) {
        if (ownerMode) repo.RepositoryHolder.repository.observeAllHistory() else repo.RepositoryHolder.repository.observeAllHistoryAllHomes(profile.homeIds)
    }.collectAsState(null).value
    val homes = repo.RepositoryHolder.repository.observeHomes().collectAsState(emptyList())
    val home = remember { mutableStateOf("") }
    val worker = remember { mutableStateOf("") }
    val period = remember { mutableStateOf(HistoryPeriod.ALL) }
    val from = remember { mutableStateOf<Long?>(null) }
    val draft = remember { mutableStateOf<Long?>(null) }
    val to = remember { mutableStateOf<Long?>(null) }
    val reload = remember { mutableStateOf(0L) }
    val visible = all.orEmpty().filter {
        (taskId == null || it.taskId == taskId) &&
            ((ownerMode && (it.homeId == null || profile.ownsHome(it.homeId))) || util.Names.sameName(it.workerName, profile.displayName))
    }
    val today = app.report.DateUtils.startOfDay(clock.TimeUtils.now())
    val records = visible.filter { h ->
        (worker.value.isEmpty() || util.Names.sameName(h.workerName, worker.value)) && (home.value.isEmpty() || h.homeId == home.value) &&
            when (period.value) {
                HistoryPeriod.ALL -> true
                HistoryPeriod.TODAY -> app.report.DateUtils.startOfDay(h.doneAt) == today
                HistoryPeriod.WEEK -> h.doneAt >= app.report.DateUtils.addDays(today, -6)
                HistoryPeriod.MONTH -> h.doneAt >= app.report.DateUtils.addDays(today, -29)
                // The end covers its whole day.
                HistoryPeriod.CUSTOM -> h.doneAt >= (from.value ?: Long.MIN_VALUE) &&
                    h.doneAt < (to.value?.let { app.report.DateUtils.addDays(app.report.DateUtils.startOfDay(it), 1) } ?: Long.MAX_VALUE)
            }
    }
    val currency = records.firstOrNull()?.currency ?: "RUB"
    androidx.compose.material3.Scaffold(topBar = {
        androidx.compose.material3.TopAppBar(title = { androidx.compose.material3.Text("Учёт работ") }, navigationIcon = {
            if (onBack != null) androidx.compose.material3.IconButton(onClick = onBack) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, "Назад")
            }
        })
    }) { padding ->
        androidx.compose.foundation.layout.Column(Modifier.padding(padding)) { androidx.compose.runtime.CompositionLocalProvider(LocalWorkLogNav provides nav) {
            if (taskId != null) TaskPaymentSummary(visible.sumOf { it.debt() }, visible.firstOrNull()?.taskTitle.orEmpty(), visible.size,
                visible.sumOf { it.cost ?: 0.0 }, currency)
            HomeScreenContent5(false, ownerMode, if (ownerMode) visible.mapNotNull { it.workerName }.distinct().sorted() else emptyList<String>(),
                all == null, records, profile, scope, androidx.compose.ui.platform.LocalContext.current, records.sumOf { it.cost ?: 0.0 }, currency,
                records.sumOf { it.paidAmount }, records.filter { it.awaitsConfirmation() }.sumOf { it.paidAmount }, records.sumOf { it.debt() },
                homes as androidx.compose.runtime.State<List<*>>, home, period, from, draft, worker, to, visible, reload)(PaddingValues(0.dp))
        } }
    }
    // A custom period picks its start ("Период" anew clears it), then its end.
    if (period.value == HistoryPeriod.CUSTOM) when {
        draft.value == null -> HomeComposables.DatePickerDialog(from.value ?: clock.TimeUtils.now(), { draft.value = 0L }) { from.value = it; draft.value = it }
        draft.value != 0L && to.value == null -> HomeComposables.DatePickerDialog(draft.value!!, { draft.value = 0L }) { to.value = it; draft.value = 0L }
    }
}

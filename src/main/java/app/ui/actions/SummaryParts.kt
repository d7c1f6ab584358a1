package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Visit
import naming.normalizeName
import naming.sameName

// The statistics screen's parts (SummaryScreenKt.kt), written from its calls where no file of the project holds them.

/** One figure of the statistics grid: icon, colour, formatted value and label (drawn by [StatCard]). */
data class StatItem(val icon: ImageVector, val color: Color, val value: String, val label: String)

/** One owed amount with its pay action ("Оплатить", "Оплатить чаевые"), drawn by [ActionRowItem]. */
class ActionItem(
    val key: String, val title: String, val subtitle: String, val amount: String, val color: Color,
    val actionLabel: String, val receiptUrl: String?, val onAction: () -> Unit,
) {
    constructor(key: String, title: String, subtitle: String, amount: String, color: Color, actionLabel: String, onAction: () -> Unit) :
        this(key, title, subtitle, amount, color, actionLabel, null, onAction)
}

// Colours of the statistics figures and the cost breakdown (values chosen here: the first commit does not give them).
val TaskCountColor = Color(0xFF1565C0)
val EarningsColor = Color(0xFF6A1B9A)
val WorksColor = Color(0xFF1565C0)
val SalaryColor = Color(0xFF00838F)
val TipsColor = Color(0xFFAD1457)
val ReimbursementColor = Color(0xFF5D4037)
val SubscriptionColor = Color(0xFF455A64)
val ComfortTotalColor = Color(0xFF2E7D32)
val DebtsColor = DebtColor

/** How a worker's name is shown (the owner's alias for a member); the plain name unless a screen provides one. */
val LocalWorkerNameFormatter = staticCompositionLocalOf<(String) -> String> { { it } }

/** [items] in [columns] per row: the task list's grid (renderItemGrid), each at least [minHeight] tall. */
@Composable
fun <T> AdaptiveGrid(items: List<T>, columns: Int, minHeight: Dp = 0.dp, content: @Composable (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    renderItemGrid(items, columns, minHeight.value) { item, _ -> content(item as T) }
}

fun formatDate(millis: Long): String = app.report.formatDate(millis)

fun formatMinutes(minutes: Int): String = formatDuration(minutes.toLong())

fun describeVisit(visit: Visit): String = visitDescription(visit)

@Composable fun rememberOwnerVisits(profile: UserProfile): List<Visit> = observeProfileVisits(profile)

@Composable fun rememberWorkerVisits(profile: UserProfile): List<Visit> = observeMyVisits(profile)

/** The owner's own expenses, salary payouts and deadline payments (TeamPayoutsLoader). */
suspend fun loadOwnerTotals(
    isOwnerView: Boolean, profile: UserProfile, ownExpenses: MutableState<List<OwnExpense>>,
    salaryTotal: MutableState<Double>, subscriptionsTotal: MutableState<Double>,
) {
    @Suppress("UNCHECKED_CAST")
    TeamPayoutsLoader(isOwnerView, profile, ownExpenses as MutableState<List<Any>>, salaryTotal, subscriptionsTotal).load()
}

/** Salary mode and the salaried workers with their paid and confirmed payouts (SalaryStatusLoader). */
suspend fun loadSalarySettings(
    isOwnerView: Boolean, profile: UserProfile, salaryMode: MutableState<Boolean>,
    salariedWorkers: MutableState<Set<String>>, workerSalaries: MutableState<Map<String, Pair<Double, Double>>>,
) = SalaryStatusLoader(isOwnerView, profile, salaryMode, salariedWorkers, workerSalaries).load()

/** The worker confirms that the payment of an awaiting task was received. */
suspend fun requestPaymentConfirmation(task: TaskHistory) =
    app.fixy.home.data.RepositoryProvider.syncRepository.confirmPayment(task.homeId.orEmpty(), task.id)

/** The payment dialog of a done task (the work log's); the result is the task and the amount typed. */
@Composable
fun TaskHistoryDialog(history: TaskHistory, onDismiss: () -> Unit, onResult: (Pair<TaskHistory, Double>) -> Unit) =
    HomeComposables.showTaskHistoryDialog(history, onDismiss) { typed ->
        onResult(history to (typed.replace(',', '.').toDoubleOrNull() ?: 0.0))
    }

/** Pays the amount chosen in [TaskHistoryDialog] (AddPaymentAction, as the work log does). */
suspend fun applyHistoryAction(profile: UserProfile, result: Pair<TaskHistory, Double>) =
    AddPaymentAction(result.first, result.second, profile)()

@Composable
fun SummaryTopBar(onBack: (() -> Unit)?) {
    TopAppBar(
        title = { Text("Статистика") },
        navigationIcon = { if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") } },
    )
}

/** The statistics' chips of a user with both sides: "Мои расходы" and "Мой заработок" (ContentLambda5 5 and 6). */
@Composable fun OwnHomesLabel() = ContentLambda5(5).invoke(androidx.compose.runtime.currentComposer, 0)
@Composable fun WorkHomesLabel() = ContentLambda5(6).invoke(androidx.compose.runtime.currentComposer, 0)

/** One worker's card: the first commit's body [PaymentSummaryCard] over the worker's done tasks and tips. */
@Composable
fun WorkerSummaryCard(
    worker: String, histories: List<TaskHistory>, tips: List<Tip>, salariedWorkers: MutableState<Set<String>>, wide: Boolean,
    workerName: (String) -> String, currency: String, workerSalaries: MutableState<Map<String, Pair<Double, Double>>>,
) {
    val own = histories.filter { sameName(it.workerName, worker) }
    val ownTips = tips.filter { sameName(it.workerName, worker) }
    val extras = ownTips.filter { it.promised }.sumOf { it.amount }
    val body = PaymentSummaryCard(!wide, { workerName(it as String) }, worker, normalizeName(worker) in salariedWorkers.value,
        ArrayList(own), currency, extras, ownTips.sumOf { it.amount } - extras, workerSalaries as g2.a1_2)
    Card(Modifier.fillMaxWidth()) { body.invoke(this, currentComposer, 0) }
}

/** One tip: task, date (the worker too, for [showWorker]), home and comment, amount (TipCardLambda 4's rows). */
@Composable
fun TipRow(tip: Tip, showWorker: Boolean) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.weight(1f)) {
            Text(tip.taskTitle ?: "Без задания", fontWeight = l4.u_2.T, style = MaterialTheme.typography.titleSmall)
            val details = listOfNotNull(formatDate(tip.createdAt), tip.workerName.takeIf { showWorker && it.isNotBlank() },
                tip.homeName, tip.comment).joinToString(" · ")
            Text(details, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Text(formatMoney(tip.currency, tip.amount), fontWeight = l4.u_2.U, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
fun TipList(tips: List<Tip>, showWorker: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) { for (tip in tips) TipRow(tip, showWorker) }
}

/** [AmountLine] and [BreakdownRow] in the compiled form ItemAmountLambda calls them (the Triple under its R8 name). */
@Composable fun AmountLine(label: String, amount: Double, currency: String, modifier: w2.q_2, composer: androidx.compose.runtime.Composer?, changed: Int) =
    AmountLine(label, amount, currency, modifier as Modifier)

@Composable fun BreakdownRow(label: String, stats: yb.p_2, currency: String, modifier: w2.q_2, composer: androidx.compose.runtime.Composer?, changed: Int) =
    BreakdownRow(label, Triple(stats.a as Int, stats.b as Double, stats.c as Double), currency, modifier as Modifier)

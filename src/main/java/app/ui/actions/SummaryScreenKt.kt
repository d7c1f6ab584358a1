/*
 * Builds the statistics summary screen from task histories, tips, visits, salary payouts and the
 * owner's own expenses. SummaryContent collects the repository flows, filters them by home
 * visibility and by whether the viewer sees the owner or the worker view, and derives every total,
 * grouping and sorted list. It then passes all of these to SummaryBody, which arranges them as
 * stat cards, cost breakdowns, debt actions and per-worker and per-home grids. The MutableState
 * objects are created once in SummaryContent and shared with SummaryBody. The body's filter chips,
 * pay buttons and task clicks write to them, which makes SummaryContent recompute or reload.
 */
@file:JvmName("SummaryScreenKt")

package app.ui.actions

import app.fixy.home.data.OwnExpense
import app.fixy.home.data.SalaryPayout
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.Visit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import naming.normalizeName
import naming.sameName
import services.ServiceLocator

const val TaskHistoryItemPadding = 0

// Color of the "awaiting confirmation" amounts
val AwaitingColor = Color(0xFFF57C00)

/**
 * One clickable card for a task history: the icon tinted with color, the given label, and below it
 * the task's home name. The whole row, padding included, is the click target.
 */
@Composable
@Suppress("LongParameterList")
private fun TaskHistoryItem(
    history: TaskHistory,
    label: String,
    icon: ImageVector,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Card(modifier = modifier) {
        // clickable comes before padding in the chain, so taps on the 12 dp margin also reach
        // onClick.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, tint = color)
            Spacer(Modifier.width(8.dp))
            Column {
                Text(label)
                // The home name line appears only when homeName is non-null, so tasks without a
                // home show just the label.
                history.homeName?.let { Text(it) }
            }
        }
    }
}

/**
 * Draws one pending-payment entry from the debts section: title, subtitle, and the amount tinted
 * with the item's colour. The button runs item.onAction. The caller supplies the card width
 * through modifier.
 */
@Composable
fun ActionRowItem(item: ActionItem, wide: Boolean, modifier: Modifier) {
    Card(modifier = modifier) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.title)
            Text(item.subtitle)
            // The amount takes item.color, so debts show in DebtsColor and tip debts in TipsColor,
            // as the ActionItem builders in SummaryBody set them.
            Text(item.amount, color = item.color)
            // The button only invokes onAction; any payment and refresh happen inside that lambda.
            TextButton(onClick = item.onAction) { Text(item.actionLabel) }
        }
    }
}

/**
 * Lays out a list of task histories in a grid, one card per task. labelOf and onTaskClick receive
 * the grid's untyped items cast back to TaskHistory, so tasks must hold only TaskHistory values.
 * The colour is passed on as its raw value.
 */
@Composable
private fun TaskHistoryGrid(
    tasks: List<TaskHistory>,
    wide: Boolean,
    labelOf: (TaskHistory) -> String,
    icon: ImageVector,
    color: Color,
    onTaskClick: (TaskHistory) -> Unit
) {
    // Wide screens use three columns and narrow screens use one, matching the columns value in
    // SummaryBody.
    // Each task is drawn by TaskHistoryItemLambda, in the modifier that the grid hands it.
    renderItemGrid(tasks, if (wide) 3 else 1, 0f, TaskHistoryItemLambda({ labelOf(it as TaskHistory) }, icon as j3.f_2, color.value,
        { onTaskClick(it as TaskHistory) }), androidx.compose.runtime.currentComposer, 0, 0)
}

/**
 * A card with a label on the left and the formatted amount on the right. SummaryBody uses it for
 * the worker view's per-home debt list.
 */
@Composable
fun AmountLine(
    label: String,
    amount: Double,
    currency: String,
    modifier: Modifier
) {
    Card(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(label)
            Text(formatMoney(currency, amount))
        }
    }
}


/**
 * Shows one home's entry from statsByHome. The Triple holds the task count, the summed cost (null
 * costs count as 0) and the summed debt, in that order.
 */
@Composable
fun BreakdownRow(
    label: String,
    stats: Triple<Int, Double, Double>,
    currency: String,
    modifier: Modifier
) {
    // The Triple fields are read by position; they must match the order statsByHome builds them
    // in.
    val count = stats.first
    val cost = stats.second
    val debt = stats.third
    Card(modifier = modifier) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(label)
            Text(count.toString())
            Text(formatMoney(currency, cost))
            Text(formatMoney(currency, debt))
        }
    }
}

/**
 * Section header with a 20 dp icon and a fixed title. SummaryBody uses it in both the wide and the
 * narrow owner cost breakdown.
 */
@Composable
internal fun ServiceCostHeader(icon: ImageVector, tint: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        Spacer(Modifier.width(6.dp))
        Text("Стоимость обслуживания", fontWeight = l4.u_2.T, style = MaterialTheme.typography.titleMedium)
    }
}


/**
 * Gathers and derives all data for the summary. Each recomposition refilters the collected lists
 * and recomputes the totals from them. Only the flows and the loaded owner and salary values are
 * remembered.
 */
@Composable
fun SummaryContent(nav: NavController, profile: UserProfile, onBack: (() -> Unit)?) {
    // The scope lives as long as this composable. Pay actions, payment confirmations and dialog
    // results are launched in it.
    val scope = rememberCoroutineScope()
    // For mixed profiles this selects work homes (true) or the profile's other homes (false). For
    // other profiles it only affects isOwnerView.
    val onlyWorkHomes = remember { mutableStateOf(false) }
    // Owner figures appear only for an OWNER whose work-homes toggle is off. Switching the toggle
    // on gives an owner the worker view, restricted to their own name.
    val isOwnerView = profile.role == UserRole.OWNER && !onlyWorkHomes.value
    // Built once per recomposition so isHomeVisible can test membership in a set.
    val workHomeIds = profile.workHomeIds.toSet()

    // Keyed on homeIds, so the flow is recreated only when the set of homes changes, not on every
    // recomposition.
    val historyFlow = remember(profile.homeIds) {
        ServiceLocator.taskRepository.observeAllHistoryAllHomes(profile.homeIds)
    }
    // Starts from an empty list until the flow emits, so the first frames show the "no tasks" text
    // at the end of SummaryBody.
    var histories = historyFlow.collectAsState(emptyList()).value
        .filter { isHomeVisible(profile, workHomeIds, onlyWorkHomes, it.homeId) }
    if (!isOwnerView) {
        // In the worker view only histories whose workerName matches the viewer's displayName, as
        // sameName compares them, count toward the totals.
        histories = histories.filter { sameName(it.workerName, profile.displayName) }
    }

    val tipsFlow = remember(profile.homeIds) {
        ServiceLocator.taskRepository.observeTipsAllHomes(profile.homeIds)
    }
    // Tips go through the same two filters as histories: visible home first, then the viewer's own
    // name in the worker view.
    var tips = tipsFlow.collectAsState(emptyList()).value
        .filter { isHomeVisible(profile, workHomeIds, onlyWorkHomes, it.homeId) }
    if (!isOwnerView) {
        tips = tips.filter { sameName(it.workerName, profile.displayName) }
    }
    val tipsTotal = tips.sumOf { it.amount }

    // The currency comes from the first visible history only, defaulting to "RUB" when none exist.
    // Every amount formatted with currency below uses it.
    val currency = histories.firstOrNull()?.currency ?: "RUB"
    val taskCount = histories.size

    // These states are filled by loadSalarySettings and loadOwnerTotals and read by SummaryBody.
    // They survive recomposition but start empty on first composition.
    val salariedWorkers = remember { mutableStateOf(emptySet<String>()) }
    val workerSalaries = remember { mutableStateOf(emptyMap<String, Pair<Double, Double>>()) }
    val ownExpenses = remember { mutableStateOf(emptyList<OwnExpense>()) }
    val salaryTotal = remember { mutableStateOf(0.0) }
    val subscriptionsTotal = remember { mutableStateOf(0.0) }
    // Increment this to force loadOwnerTotals to run again. SummaryBody does so after an own
    // expense is paid.
    val refreshCounter = remember { mutableStateOf(0) }
    // Re-runs when the user, the refresh counter or the view mode changes. A running load is
    // cancelled when any key changes.
    LaunchedEffect(profile.uid, refreshCounter.value, isOwnerView) {
        loadOwnerTotals(isOwnerView, profile, ownExpenses, salaryTotal, subscriptionsTotal)
    }

    // The worker view observes the viewer's payouts from the owners in ownerUids. The owner view
    // gets a constant empty flow, so salaryReceived stays 0 there.
    val payoutsFlow = remember(profile.uid, profile.ownerUids, isOwnerView) {
        if (isOwnerView) {
            flowOf(emptyList<SalaryPayout>())
        } else {
            ServiceLocator.payoutRepository.observeMyPayouts(profile.uid, profile.ownerUids)
        }
    }
    val payouts = payoutsFlow.collectAsState(emptyList())

    val salaryMode = remember { mutableStateOf(false) }
    // salaryMode is written by this loader. It decides which set of stat items SummaryBody shows.
    LaunchedEffect(profile.uid, profile.ownerUids, isOwnerView) {
        loadSalarySettings(isOwnerView, profile, salaryMode, salariedWorkers, workerSalaries)
    }

    // Only confirmed payouts count as received salary; unconfirmed ones are left out.
    val salaryReceived = payouts.value.filter { it.confirmed }.sumOf { it.amount }
    val promisedTips = tips.filter { it.promised }.sumOf { it.amount }
    // Example: tips 1000 with 300 of them promised gives plain tips of 700.
    val plainTips = tipsTotal - promisedTips

    val ownerVisits = rememberOwnerVisits(profile)
    val workerVisits = rememberWorkerVisits(profile)
    // The worker's or the owner's visit list is chosen by view mode, then filtered by home
    // visibility like histories and tips.
    val visits = (if (!isOwnerView) workerVisits else ownerVisits)
        .filter { isHomeVisible(profile, workHomeIds, onlyWorkHomes, it.homeId) }

    // A null task cost counts as 0. Example: task costs 500, null and 200 with visits totalling
    // 300 give tasksCost 700 and totalCost 1000.
    val tasksCost = histories.sumOf { it.cost ?: 0.0 }
    val visitsTotal = visits.sumOf { it.total }
    val totalCost = tasksCost + visitsTotal
    // paidTotal counts only confirmed payments. awaitingTotal counts payments still waiting for
    // confirmation, so the same paidAmount never falls into both.
    val paidTotal = histories.filter { it.paymentConfirmed }.sumOf { it.paidAmount }
    val awaitingTotal = histories.filter { it.awaitsConfirmation() }.sumOf { it.paidAmount }
    val debtTotal = histories.sumOf { it.debt() }
    // Both lists put the largest amounts first: debt tasks by debt, awaiting tasks by the amount
    // paid.
    val debtTasks = histories.filter { it.hasDebt() }.sortedByDescending { it.debt() }
    val awaitingTasks = histories.filter { it.awaitsConfirmation() }.sortedByDescending { it.paidAmount }

    val wide = isWideScreen()

    // Salary mode shows received salary and tips. The other mode shows task cost, paid, awaiting
    // and debt figures. In the narrow layout SummaryBody draws the non-salary values itself, so
    // changes here must be repeated there.
    val statItems = if (salaryMode.value) {
        listOf(
            StatItem(p8.g_2.r(), TaskCountColor, taskCount.toString(), "Вами выполнено заданий"),
            StatItem(l7.q_2.m(), EarningsColor, formatMoney(currency, salaryReceived), "Зарплата получена"),
            StatItem(k7.a0_2.z(), EarningsColor, formatMoney(currency, promisedTips), "Доплаты за задания"),
            StatItem(k7.a0_2.z(), PaidColor, formatMoney(currency, plainTips), "Чаевые"),
            StatItem(k7.a0_2.z(), PaidColor, formatMoney(currency, tipsTotal), "Итого сверх зарплаты"),
            StatItem(l7.q_2.m(), PaidColor, formatMoney(currency, salaryReceived + tipsTotal), "Всего получено")
        )
    } else {
        listOf(
            StatItem(
                p8.g_2.r(), TaskCountColor, taskCount.toString(),
                if (isOwnerView) "Заданий выполнено всего" else "Вами выполнено заданий"
            ),
            StatItem(
                l7.q_2.m(), EarningsColor, formatMoney(currency, totalCost),
                if (isOwnerView) "Потрачено на обслуживание" else "Заработано всего"
            ),
            StatItem(
                p8.g_2.r(), PaidColor, formatMoney(currency, paidTotal),
                if (isOwnerView) "Оплачено" else "Получено"
            ),
            StatItem(k7.a0_2.C(), AwaitingColor, formatMoney(currency, awaitingTotal), "Ждёт подтв."),
            StatItem(
                k7.a0_2.B(), DebtColor, formatMoney(currency, debtTotal),
                if (isOwnerView) "Осталось оплатить" else "Вам должны"
            ),
            StatItem(
                k7.a0_2.z(), PaidColor, formatMoney(currency, tipsTotal),
                if (isOwnerView) "Чаевые выдано" else "Чаевые"
            )
        )
    }

    // A non-null value opens TaskHistoryDialog below. The owner's "К оплате" grid sets it.
    val selectedHistory = remember { mutableStateOf<TaskHistory?>(null) }

    // Histories without a home are grouped under "Без дома". Example: debts of 100 and 50 in one
    // home and 80 with no home give that home 150 first, then "Без дома" 80.
    val debtsByHome = histories.filter { it.hasDebt() }
        .groupBy { it.homeName ?: "Без дома" }
        .mapValues { (_, tasks) -> tasks.sumOf { it.debt() } }
        .toList()
        .sortedByDescending { it.second }

    // Groups every visible history, not only those with debt, and orders the homes by total cost,
    // largest first.
    val statsByHome = histories
        .groupBy { it.homeName ?: "Без дома" }
        .mapValues { (_, tasks) ->
            Triple(tasks.size, tasks.sumOf { it.cost ?: 0.0 }, tasks.sumOf { it.debt() })
        }
        .toList()
        .sortedByDescending { it.second.second }

    // With no back action the Scaffold applies no window insets. With one it pads for the system
    // bars.
    val insets = if (onBack == null) WindowInsets(0) else WindowInsets.systemBars

    Scaffold(
        topBar = { SummaryTopBar(onBack) },
        contentWindowInsets = insets
    ) { padding ->
        SummaryBody(
            wide, profile, isOwnerView, statItems, taskCount, totalCost, currency, tipsTotal,
            tips, visits, histories, debtTasks, awaitingTasks, scope, debtsByHome, statsByHome,
            onlyWorkHomes, salaryMode, paidTotal, awaitingTotal, debtTotal, ownExpenses, salaryTotal,
            subscriptionsTotal, refreshCounter, salariedWorkers, workerSalaries, selectedHistory, padding
        )
    }

    // Drawn after the Scaffold, so the dialog appears over the summary content.
    if (selectedHistory.value != null) {
        // The value is non-null here because of the check on the line above.
        val history = selectedHistory.value!!
        // Dismissing only clears the selection. A result also launches applyHistoryAction in
        // scope.
        TaskHistoryDialog(
            history,
            { selectedHistory.value = null },
            { result ->
                scope.launch { applyHistoryAction(profile, result) }
                // The dialog closes right away; it does not wait for applyHistoryAction to finish.
                selectedHistory.value = null
            }
        )
    }
}

// For mixed profiles the toggle switches between work homes only and the other homes
private fun isHomeVisible(
    profile: UserProfile,
    workHomeIds: Set<String>,
    onlyWorkHomes: MutableState<Boolean>,
    homeId: String?
): Boolean {
    // Profiles that are not mixed see every home, including histories with a null homeId.
    if (profile.isMixed) {
        if (onlyWorkHomes.value) {
            // With the toggle on, only work homes pass. A null homeId is never in workHomeIds, so
            // such items are hidden.
            return workHomeIds.contains(homeId)
        }
        // With the toggle off a mixed profile sees everything except its work homes. Example:
        // workHomeIds {A} shows B and null but hides A.
        if (homeId != null && workHomeIds.contains(homeId)) {
            return false
        }
    }
    return true
}

/**
 * Lays out the summary from the values SummaryContent derived. It computes only local groupings.
 * Its sole writes go to the shared states onlyWorkHomes, refreshCounter and selectedHistory, and
 * to the pay actions it launches.
 */
@Suppress("LongParameterList")
@Composable
fun SummaryBody(
    wide: Boolean,
    profile: UserProfile,
    isOwnerView: Boolean,
    statItems: List<StatItem>,
    taskCount: Int,
    totalCost: Double,
    currency: String,
    tipsTotal: Double,
    tips: List<Tip>,
    visits: List<Visit>,
    histories: List<TaskHistory>,
    debtTasks: List<TaskHistory>,
    awaitingTasks: List<TaskHistory>,
    scope: CoroutineScope,
    debtsByHome: List<Pair<String, Double>>,
    statsByHome: List<Pair<String, Triple<Int, Double, Double>>>,
    onlyWorkHomes: MutableState<Boolean>,
    salaryMode: MutableState<Boolean>,
    paidTotal: Double,
    awaitingTotal: Double,
    debtTotal: Double,
    ownExpenses: MutableState<List<OwnExpense>>,
    salaryTotal: MutableState<Double>,
    subscriptionsTotal: MutableState<Double>,
    refreshCounter: MutableState<Int>,
    salariedWorkers: MutableState<Set<String>>,
    workerSalaries: MutableState<Map<String, Pair<Double, Double>>>,
    selectedHistory: MutableState<TaskHistory?>,
    padding: PaddingValues
) {
    // The Scaffold padding is applied outside the scroll and the 16 dp padding inside it, so the
    // inner margin scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .screenBackground()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The same column count is used for every grid in the body, including TaskHistoryGrid's.
        val columns = if (wide) 3 else 1

        // The two chips are mutually exclusive views of the shared onlyWorkHomes state. Tapping
        // one makes SummaryContent refilter everything.
        if (profile.isMixed) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(
                    selected = !onlyWorkHomes.value,
                    onClick = { onlyWorkHomes.value = false },
                    label = { OwnHomesLabel() }
                )
                FilterChip(
                    selected = onlyWorkHomes.value,
                    onClick = { onlyWorkHomes.value = true },
                    label = { WorkHomesLabel() }
                )
            }
        }

        Text(
            if (isOwnerView) "Общая статистика по всем домам" else "Ваша статистика",
            fontWeight = y.c_2.s(),
            style = MaterialTheme.typography.d()
        )

        // Three layouts: a grid of statItems on wide screens, rows of two for salary mode on
        // narrow screens, or fixed cards otherwise.
        if (wide) {
            AdaptiveGrid(statItems, columns, 0.dp) { item ->
                StatCard(item.icon, item.color, item.value, item.label)
            }
        } else if (salaryMode.value) {
            // Pairs the items into rows. Salary mode's six items make three full rows.
            statItems.chunked(2).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    rowItems.forEach { item ->
                        StatCard(item.icon, item.color, item.value, item.label, Modifier.weight(1f).fillMaxHeight())
                    }
                    // With an odd count, such as five items, the last row gets a Spacer of equal
                    // weight so its single card keeps half the width.
                    if (rowItems.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        } else {
            // Shows the same values as the non-salary statItems: two full-width cards, then two
            // rows of two cards each.
            StatCard(
                p8.g_2.r(), TaskCountColor, taskCount.toString(),
                if (isOwnerView) "Заданий выполнено всего" else "Вами выполнено заданий"
            )
            StatCard(
                l7.q_2.m(), EarningsColor, formatMoney(currency, totalCost),
                if (isOwnerView) "Потрачено на обслуживание" else "Заработано всего"
            )
            // IntrinsicSize.Min with fillMaxHeight gives both cards in a row the height of the
            // taller one.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                StatCard(
                    p8.g_2.r(), PaidColor, formatMoney(currency, paidTotal),
                    if (isOwnerView) "Оплачено" else "Получено",
                    Modifier.weight(1f).fillMaxHeight()
                )
                StatCard(
                    k7.a0_2.C(), AwaitingColor, formatMoney(currency, awaitingTotal), "Ждёт подтв.",
                    Modifier.weight(1f).fillMaxHeight()
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                StatCard(
                    k7.a0_2.B(), DebtColor, formatMoney(currency, debtTotal),
                    if (isOwnerView) "Осталось оплатить" else "Вам должны",
                    Modifier.weight(1f).fillMaxHeight()
                )
                StatCard(
                    k7.a0_2.z(), PaidColor, formatMoney(currency, tipsTotal),
                    if (isOwnerView) "Чаевые выдано" else "Чаевые",
                    Modifier.weight(1f).fillMaxHeight()
                )
            }
        }

        // Owner-only cost breakdown. salaryTotal, subscriptionsTotal and ownExpenses come from
        // loadOwnerTotals.
        if (isOwnerView) {
            // Sums all own expenses, paid and unpaid alike.
            val reimbursementsTotal = ownExpenses.value.sumOf { it.amount }
            val costBreakdown = listOf(
                Triple("Работы (с материалами)", WorksColor, totalCost),
                Triple("Зарплата", SalaryColor, salaryTotal.value),
                Triple("Чаевые и подарки", TipsColor, tipsTotal),
                Triple("Возмещения", ReimbursementColor, reimbursementsTotal),
                Triple("Подписки и сроки", SubscriptionColor, subscriptionsTotal.value)
            )
            if (wide) {
                ServiceCostHeader(l7.q_2.m(), EarningsColor)
                val breakdownItems = costBreakdown.map { (label, color, amount) ->
                    StatItem(l7.q_2.m(), color, formatMoney(currency, amount), label)
                }
                // Example: works 1000, salary 500, tips 200, reimbursements 100 and subscriptions
                // 50 give 1850. Only the wide layout shows this grand total.
                val grandTotal = costBreakdown.sumOf { it.third }
                AdaptiveGrid(
                    breakdownItems + StatItem(
                        l7.q_2.m(), ComfortTotalColor, formatMoney(currency, grandTotal),
                        "Общая стоимость комфорта"
                    ),
                    columns,
                    0.dp
                ) { item ->
                    StatCard(item.icon, item.color, item.value, item.label)
                }
            } else {
                // The narrow layout lists the five breakdown lines in one card, each label tinted
                // with its colour, without a total.
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        ServiceCostHeader(l7.q_2.m(), EarningsColor)
                        costBreakdown.forEach { (label, color, amount) ->
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                                Text(label, color = color)
                                Text(formatMoney(currency, amount))
                            }
                        }
                    }
                }
            }
            // The owner's spending per period (PayrollSummaryCoroutine.loadPayroll: payouts, refunds, deadline payments).
            HomeComposables.showCostSummary(profile, histories, tips, currency, Modifier.fillMaxWidth(), visits)

            // The debts section appears when at least one of three lists is non-empty: unpaid own
            // expenses, unpaid tips, or visits with a positive debt.
            val unpaidExpenses = ownExpenses.value.filter { !it.paid }
            val unpaidTips = tips.filter { !it.paid }
            val visitsWithDebt = visits.filter { it.debt > 0.0 }
            if (unpaidExpenses.isNotEmpty() || unpaidTips.isNotEmpty() || visitsWithDebt.isNotEmpty()) {
                Text("Долги", color = DebtsColor, fontWeight = y.c_2.s(), style = MaterialTheme.typography.d())
                // The formatter from the composition local is used to display each worker's name
                // in the action titles.
                val workerName = LocalWorkerNameFormatter.current
                // The "v" prefix keeps visit ids apart from expense ("e") and tip ("t") ids in the
                // combined list.
                val visitItems = visitsWithDebt.map { visit ->
                    ActionItem(
                        "v${visit.id}",
                        "${workerName(visit.workerName)}: визит · ${visit.homeName}",
                        listOfNotNull(
                            if (visit.isActive) {
                                "идёт, пока только выезд"
                            } else {
                                "${formatMinutes(visit.minutes)} · ${describeVisit(visit)}"
                            },
                            if (visit.isDisputed) "оспорено" else null,
                            formatDate(visit.startedAt)
                        ).joinToString(" · "),
                        formatMoney("RUB", visit.debt),
                        DebtsColor,
                        "Оплатить",
                        VisitLaunchAction2(ad.g0_2.of(scope), visit, 0) as () -> Unit
                    )
                }
                // A blank description becomes null so listOfNotNull drops it. Example: a blank
                // what, a null taskTitle and a date leave a subtitle of only the date.
                val expenseItems = unpaidExpenses.map { expense ->
                    val what = expense.what.ifBlank { null }
                    ActionItem(
                        "e${expense.id}",
                        "${workerName(expense.workerName)}: потратил свои",
                        listOfNotNull(what, expense.taskTitle, formatDate(expense.createdAt)).joinToString(" · "),
                        formatMoney(expense.currency, expense.amount),
                        DebtsColor,
                        "Оплатить",
                        expense.receiptUrl,
                        {
                            // Runs payOwnExpense first and then bumps refreshCounter. The
                            // LaunchedEffect in SummaryContent then reloads ownExpenses, and the
                            // paid item leaves this list.
                            scope.launch {
                                payOwnExpense(expense)
                                refreshCounter.value++
                            }
                        }
                    )
                }
                // Expenses come before visits, and the grid below puts tip debts ahead of both.
                val expenseAndVisitItems = expenseItems + visitItems
                // Paying a tip only launches payTip; no counter is bumped here. The tip list comes
                // from the collected flow.
                val tipItems = unpaidTips.map { tip ->
                    ActionItem(
                        "t${tip.id}",
                        "${workerName(tip.workerName)}: долг по чаевым",
                        listOfNotNull(tip.taskTitle, tip.comment, formatDate(tip.createdAt)).joinToString(" · "),
                        formatMoney(tip.currency, tip.amount),
                        TipsColor,
                        "Оплатить чаевые",
                        { scope.launch { payTip(tip) } }
                    )
                }
                AdaptiveGrid(tipItems + expenseAndVisitItems, columns) { item ->
                    ActionRowItem(item, wide, Modifier.fillMaxWidth())
                }
            }
        }

        // Per-worker cards collect names from both tips and histories. Histories without a
        // workerName are skipped by mapNotNull.
        if (isOwnerView) {
            val historyWorkers = histories.mapNotNull { it.workerName }
            val tipWorkers = tips.map { it.workerName }
            // Tip names come first, so when two spellings share a normalizeName key, the tip's
            // spelling is the one kept. Blank names are dropped first.
            val workers = (tipWorkers + historyWorkers)
                .filter { !it.isBlank() }
                .distinctBy { normalizeName(it) }
            if (workers.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                Text("По исполнителям", fontWeight = y.c_2.s(), style = MaterialTheme.typography.d())
                val workerName = LocalWorkerNameFormatter.current
                // Each card is passed the full histories and tips plus the salary states, and
                // picks out its own worker's entries.
                AdaptiveGrid(workers, columns) { worker ->
                    WorkerSummaryCard(
                        worker, histories, tips, salariedWorkers, wide, workerName, currency, workerSalaries
                    )
                }
            }
        }

        // The tips section appears in both views whenever any visible tip exists.
        if (tips.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(k7.a0_2.z(), contentDescription = null, modifier = Modifier.size(20.dp), tint = PaidColor)
                Spacer(Modifier.width(6.dp))
                Text(
                    if (!isOwnerView) "Ваши чаевые" else "Чаевые",
                    fontWeight = y.c_2.s(),
                    style = MaterialTheme.typography.d()
                )
            }
            if (wide) {
                // The wide grid shows at most the first 21 tips. The narrow TipList receives the
                // full list.
                AdaptiveGrid(tips.take(21), columns) { tip -> TipRow(tip, isOwnerView) }
            } else {
                Card(Modifier.fillMaxWidth()) {
                    TipList(tips, isOwnerView)
                }
            }
        }

        // The owner's unpaid tasks are labelled by worker name, largest debt first. A click opens
        // the task dialog through selectedHistory.
        if (isOwnerView && debtTasks.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(k7.a0_2.B(), contentDescription = null, modifier = Modifier.size(20.dp), tint = DebtColor)
                Spacer(Modifier.width(6.dp))
                Text("К оплате", fontWeight = y.c_2.s(), style = MaterialTheme.typography.d())
            }
            TaskHistoryGrid(
                debtTasks,
                wide,
                { it.workerName ?: "" },
                l7.q_2.m(),
                EarningsColor
            ) { selectedHistory.value = it }
        }

        // The worker's tasks awaiting confirmation are labelled by home name. A click launches
        // requestPaymentConfirmation instead of opening the dialog.
        if (!isOwnerView && awaitingTasks.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(k7.a0_2.C(), contentDescription = null, modifier = Modifier.size(20.dp), tint = AwaitingColor)
                Spacer(Modifier.width(6.dp))
                Text("Ждут подтверждения", fontWeight = y.c_2.s(), style = MaterialTheme.typography.d())
            }
            TaskHistoryGrid(
                awaitingTasks,
                wide,
                { it.homeName ?: "" },
                p8.g_2.r(),
                PaidColor
            ) { task -> scope.launch { requestPaymentConfirmation(task) } }
        }

        // The worker view's debts per home, taken from debtsByHome with the largest first.
        if (!isOwnerView && debtsByHome.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(k7.a0_2.B(), contentDescription = null, modifier = Modifier.size(20.dp), tint = DebtColor)
                Spacer(Modifier.width(6.dp))
                Text("За кем долг", fontWeight = y.c_2.s(), style = MaterialTheme.typography.d())
            }
            AdaptiveGrid(debtsByHome, columns) { (home, debt) ->
                AmountLine(home, debt, currency, Modifier.fillMaxWidth())
            }
        }

        // The owner view's per-home count, cost and debt, ordered by cost.
        if (isOwnerView && statsByHome.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    c0.i.v(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.a()
                )
                Spacer(Modifier.width(6.dp))
                Text("По домам", fontWeight = y.c_2.s(), style = MaterialTheme.typography.d())
            }
            AdaptiveGrid(statsByHome, columns) { (home, stats) ->
                BreakdownRow(home, stats, currency, Modifier.fillMaxWidth())
            }
        }

        // Shown whenever the filtered histories are empty, including the first frames before the
        // history flow emits.
        if (histories.isEmpty()) {
            Spacer(Modifier.height(24.dp))
            Text(
                if (isOwnerView) "Пока нет выполненных заданий" else "Вы пока ничего не выполнили",
                color = MaterialTheme.colorScheme.a(),
                style = MaterialTheme.typography.a()
            )
        }
    }
}

/** TaskHistoryItem in its compiled form (TaskHistoryItemLambda2, TaskHistoryItemLambda): the colour as a Long; the engine's composer is ambient. */
@Composable
fun TaskHistoryItem(history: TaskHistory, label: String, icon: ImageVector, color: Long, onClick: () -> Any?, modifier: w2.q_2?,
                    composer: Any?, changed: Int) = TaskHistoryItem(history, label, icon, Color(color), { onClick() }, modifier as? Modifier ?: Modifier)

/** TaskHistoryGrid in its compiled form, under the name ListSectionLambda calls (ListSection): the colour as a Long. */
@Suppress("UNCHECKED_CAST")
fun ListSection(tasks: List<*>, wide: Boolean, labelOf: Function1<Any?, Any?>, icon: vector.ImageVector, color: Long, onTaskClick: Function1<Any?, Any?>,
                composer: Any?, changed: Int) =
    TaskHistoryGrid(tasks as List<TaskHistory>, wide, { labelOf.invoke(it) as String }, icon as ImageVector, Color(color), { onTaskClick.invoke(it) })

/** SummaryContent in its compiled form (ProfileLambda's other kind: the statistics screen with its back action). */
@Composable
fun summaryScreen(nav: o6.x_2, profile: UserProfile, onBack: nc.a_2?, composer: Any?, changed: Int) =
    SummaryContent(nav, profile, onBack?.let { { it.invoke(); Unit } })

/** The name ProfileFormRenderer calls the summary screen's body under. */
object ProfileScreens {
    /** [SummaryBody] in its compiled form (ProfileFormRenderer, the summary scaffold's content): the same values in the same order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "LongParameterList")
    fun SummaryBody(wide: Boolean, profile: UserProfile, isOwnerView: Boolean, statItems: List<StatItem>, taskCount: Int, totalCost: Double,
        currency: String, tipsTotal: Double, tips: List<Tip>, visits: List<Visit>, histories: List<TaskHistory>, debtTasks: List<TaskHistory>,
        awaitingTasks: List<TaskHistory>, scope: CoroutineScope, debtsByHome: List<Pair<String, Double>>,
        statsByHome: List<Pair<String, Triple<Int, Double, Double>>>, onlyWorkHomes: g2.a1_2, salaryMode: g2.a1_2, paidTotal: Double,
        awaitingTotal: Double, debtTotal: Double, ownExpenses: g2.a1_2, salaryTotal: g2.a1_2, subscriptionsTotal: g2.a1_2, refreshCounter: g2.a1_2,
        salariedWorkers: g2.a1_2, workerSalaries: g2.a1_2, selectedHistory: g2.a1_2, padding: d1.p1_2, composer: Any?, changed: Int,
    ) = SummaryBody(wide, profile, isOwnerView, statItems, taskCount, totalCost, currency, tipsTotal, tips, visits, histories, debtTasks,
        awaitingTasks, scope, debtsByHome, statsByHome, onlyWorkHomes as MutableState<Boolean>, salaryMode as MutableState<Boolean>,
        paidTotal, awaitingTotal, debtTotal, ownExpenses as MutableState<List<OwnExpense>>, salaryTotal as MutableState<Double>,
        subscriptionsTotal as MutableState<Double>, refreshCounter as MutableState<Int>, salariedWorkers as MutableState<Set<String>>,
        workerSalaries as MutableState<Map<String, Pair<Double, Double>>>, selectedHistory as MutableState<TaskHistory?>, padding as PaddingValues)
}

/**
 * DispatchLambda kind 2: a payment option drawn as the debts grid's row ([ActionItem]: the debt colour and "Оплатить",
 * as the summary's visit and expense debts show them).
 */
fun ActionRowItem(option: PaymentOption, wide: Boolean, modifier: ui.Modifier?, composer: Any?, changed: Int) =
    ActionRowItem(ActionItem("", option.title, option.subtitle, option.amount, DebtsColor, "Оплатить", option.onPay), wide,
        modifier as? Modifier ?: Modifier)

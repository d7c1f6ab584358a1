package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Deadline
import app.ui.actions.DeadlineCardContent
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.SalaryPayout
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Visit
import app.report.ChartPoint
import app.report.DeadlineStatus
import app.report.MoneyTotals
import app.report.WorkerTotals
import app.report.daysBetween
import app.report.equalsNormalized
import app.stats.sumSince

@Composable
fun incomeSummary(
    profile: UserProfile,
    history: List<TaskHistory>,
    tips: List<Tip>,
    isMoneyMode: Boolean,
    subtitle: String,
    modifier: Modifier,
    visits: List<Visit>,
) {
    // Tips belong to this worker when the normalized worker name equals the profile's display
    // name.
    val workerTips = tips.filter { it.workerName.equalsNormalized(profile.displayName) }
    if (isMoneyMode) {
        // Keyed on uid and ownerUids so the flow is subscribed again only when they change. Until
        // the first emission the list is empty and the totals read zero.
        val payouts by remember(profile.uid, profile.ownerUids) { RepositoryProvider.deadlines.observeMyPayouts(profile.uid, profile.ownerUids) }.collectAsState(emptyList<SalaryPayout>())
        val expenses by remember(profile.uid, profile.ownerUids) { RepositoryProvider.money.observeMyExpenses(profile.uid, profile.ownerUids) }.collectAsState(emptyList<OwnExpense>())
        // Only confirmed payouts count, dated by confirmation time or, if that is missing, by
        // payment time.
        val payoutPoints = payouts.filter { it.confirmed }.map { ChartPoint(it.amount, it.confirmedAt ?: it.paidAt) }
        val tipPoints = workerTips.map { ChartPoint(it.amount, it.createdAt) }
        val expensePoints = expenses.filter { it.paid }.map { ChartPoint(it.amount, it.paidAt ?: it.createdAt) }
        // Debt counts only unpaid items: unpaid own expenses plus this worker's unpaid tips.
        val debt = expenses.filterNot { it.paid }.sumOf { it.amount } + workerTips.filterNot { it.paid }.sumOf { it.amount }
        val entries = MoneyTotals(payoutPoints, tipPoints, expensePoints, debt)
        // This state lives only inside the money branch, so leaving money mode drops it.
        var showProfile by remember { mutableStateOf(false) }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Summing from timestamp 0 gives the all-time total.
            TaskGroupSection("Доход", DeadlineCardContent.Money, AppColors.sectionColor, buildDateSections(remember(entries) { { from, to -> entries.totalsBetween(from, to) } }), CostStatRow("Получено за всё время", AppColors.totalColor, sumSince(payoutPoints, 0L) + sumSince(tipPoints, 0L) + sumSince(expensePoints, 0L)), subtitle)
            OutlinedButton(onClick = { showProfile = true }, modifier = Modifier.fillMaxWidth(), content = ComposableLambdas.openProfileContent)
        }
        if (showProfile) {
            showHomeDialog(profile, null, null, null, onDismiss = { showProfile = false })
        }
    } else {
        // A history entry with no cost counts as 0.
        val earned = visits.map { ChartPoint(it.total, it.startedAt) } + history.map { ChartPoint(it.cost ?: 0.0, it.doneAt) }
        val tipPoints = workerTips.map { ChartPoint(it.amount, it.createdAt) }
        val entries = WorkerTotals(earned, visits.map { ChartPoint(it.paidAmount, it.startedAt) } + history.map { ChartPoint(it.paidAmount, it.paidAt ?: it.doneAt) }, tipPoints, history.map { it.doneAt }, history.sumOf { it.debt() } + visits.sumOf { it.debt })
        TaskGroupSection("Заработок", Icons.Outlined.Payments, AppColors.sectionColor, buildDateSections(remember(entries) { { from, to -> entries.totalsBetween(from, to) } }), CostStatRow("Заработано за всё время", AppColors.totalColor, sumSince(earned, 0L) + sumSince(tipPoints, 0L)), subtitle, modifier)
    }
}

@Composable
fun deadlineItem(deadline: Deadline, timestamp: Long, title: String, onEdit: () -> Unit, onDelete: () -> Unit, onToggle: () -> Unit, modifier: Modifier) {
    // Archived deadlines always show as done, whatever their due date. Otherwise the order of
    // checks matters: a deadline due today is TODAY, not SOON. With remindDaysBefore = 3, daysLeft
    // 2 gives SOON and daysLeft 4 gives LATER.
    val status = if (deadline.archived) {
        DeadlineStatus.DONE
    } else {
        val daysLeft = daysBetween(timestamp, deadline.dueAt)
        when {
            daysLeft < 0 -> DeadlineStatus.OVERDUE
            daysLeft == 0 -> DeadlineStatus.TODAY
            daysLeft <= deadline.remindDaysBefore -> DeadlineStatus.SOON
            else -> DeadlineStatus.LATER
        }
    }
    Card(onEdit, modifier, content = { DeadlineContent(deadline, timestamp, status, title, onDelete, onToggle) })
}

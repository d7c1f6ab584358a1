package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Visit
import app.report.DatePeriod
import app.ui.compose.CostCategory

// Names DispatchingLambda's kinds call, each joined to the one implementation.

/** The kind of a name being edited (a worker or a category). */
typealias EntityType = EntityKind

/** A money page with its rows named as DispatchingLambda 3-5 pass them (IncomeTotals builds the same pages). */
fun MoneyPage(scope: DatePeriod, total: Double, stats: List<CostStatRow>): MoneyPage =
    MoneyPage(period = scope, total = total, lines = stats)

val salariesColor: Color get() = SalaryColor
val tipsColor: Color get() = TipsColor
val refundsColor: Color get() = ReimbursementColor
val debtColor: Color get() = DebtColor
val worksColor: Color get() = WorksColor
val subscriptionsColor: Color get() = SubscriptionColor

/** The text resolver of shown names ([LocalTextResolver]). */
val UiStrings get() = LocalTextResolver

/** Minutes after midnight as "HH:MM" ([StringUtils.formatVisitTime]); none gives null. */
fun Int?.formatTime(): String? = StringUtils.formatVisitTime(this)

/** [PaymentStatusBadge] in its compiled form (DispatchingLambda 2). */
@Composable
fun _statusBadge(history: TaskHistory, composer: Any?, changed: Int) = PaymentStatusBadge(history)

/** [HomeComposables.WeightedChart] in its compiled form (DispatchingLambda 7). */
@Composable
fun WeightedChart(rows: ArrayList<*>, composer: Any?, changed: Int) =
    @Suppress("UNCHECKED_CAST") HomeComposables.WeightedChart(rows as ArrayList<CostCategory>)

/** One cost row ([HomeComposables.CostStatRowItem], in roubles as showCostSummary's default) in its compiled form (DispatchingLambda 15). */
@Composable
fun CostCategoryRow(row: CostCategory, composer: Any?, changed: Int) = HomeComposables.CostStatRowItem(row, "RUB")

/** A visit's row ([visitRow], no click) in its compiled form (DispatchingLambda 18). */
@Composable
fun VisitCard(visit: Visit, composer: Any?, changed: Int) = visitRow(visit, onClick = {})

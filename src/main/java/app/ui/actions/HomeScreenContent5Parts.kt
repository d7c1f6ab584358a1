package app.ui.actions

import androidx.compose.runtime.Composable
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
 * A work record: [HistoryCard], whose actions open the payment dialog as the work log does; a saved payment bumps
 * [reload].
 */
@Composable
fun RecordListItem(
    record: Any?, isPremium: Boolean, scope: CoroutineScope, context: android.content.Context, isExecutorView: Boolean,
    profile: UserProfile, reload: MutableState<Long>,
) {
    val history = record as TaskHistory
    var open by remember(history.id) { mutableStateOf(false) }
    HistoryCard(history, Modifier, false, !isExecutorView, { open = true }, { open = true }, { open = true }, { open = true }, { open = true })
    if (open) {
        HomeComposables.showTaskHistoryDialog(history, { open = false }) { typed ->
            scope.launch { AddPaymentAction(history, typed.replace(',', '.').toDoubleOrNull() ?: 0.0, profile)(); reload.value++ }
            open = false
        }
    }
}

/*
 * Draws a home screen body from values handed in at construction: a summary of the record count
 * and amounts, a filter area, and then a spinner, an empty-state message or the list of records.
 * Premium mode shows the summary as a row of equal-height cards and packs the filters into one
 * wrapping row. Otherwise the summary is a single text card and each filter sits under its own
 * section title. The filter controls write straight into the MutableState fields, so whoever owns
 * those states sees each choice and can supply new records and amounts on the next composition.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.HourglassEmpty
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/**
 * The amount fields only decide whether a line is shown: each is compared with 0.0, so a zero or
 * negative amount produces no card or text line rather than a zero value.
 */
class HomeScreenContent5(
    val isPremium: Boolean,
    val isExecutorView: Boolean,
    val executors: List<*>,
    val showProgress: Boolean,
    val records: List<*>,
    val profile: UserProfile,
    val navigator: CoroutineScope,
    val context: Context,
    val totalAmount: Double,
    val currency: String,
    val paidAmount: Double,
    val pendingAmount: Double,
    val remainingAmount: Double,
    val homeItemsState: State<List<*>>,
    val homeQueryState: MutableState<String>,
    val periodState: MutableState<ProfileMode>,
    val periodStartState: MutableState<Long?>,
    val periodEndDraft: MutableState<Long?>,
    val executorQueryState: MutableState<String>,
    val periodEndState: MutableState<Long?>,
    val completedTasks: List<*>,
    val filterState: MutableState<Long>
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize().padding(padding).screenContainer()) {
            if (isPremium) {
                // Read from a composition local, this flag only affects the premium total card;
                // the plain card in the else branch shows the total whenever it is positive,
                // hidden or not.
                val hideTotalAmount = LocalHideTotalAmount.current
                // Each entry: (icon, accent color), value, label
                val paidQuickActions = buildList {
                    // The record count is added unconditionally, so the premium row always has at
                    // least one card even when every amount is zero.
                    add(Triple(Pair(Icons.Outlined.CheckCircle, RecordsColor), records.size.toString(), "Записей"))
                    // For example, totalAmount 1500.0 with hiding off adds a formatted total card,
                    // while 0.0, or hiding on, leaves it out and the remaining cards widen to fill
                    // the row.
                    if (totalAmount > 0.0 && !hideTotalAmount) {
                        add(
                            Triple(
                                Pair(Icons.Outlined.AccountBalanceWallet, TotalColor),
                                CurrencyFormatter.formatCurrency(currency, totalAmount),
                                "Всего"
                            )
                        )
                    }
                    if (paidAmount > 0.0) {
                        add(
                            Triple(
                                Pair(Icons.Outlined.CheckCircle, PaidColor),
                                CurrencyFormatter.formatCurrency(currency, paidAmount),
                                "Оплачено"
                            )
                        )
                    }
                    if (pendingAmount > 0.0) {
                        add(
                            Triple(
                                Pair(Icons.Outlined.HourglassEmpty, PendingColor),
                                CurrencyFormatter.formatCurrency(currency, pendingAmount),
                                "Ожидает подтверждения"
                            )
                        )
                    }
                    // The same remaining amount is labelled from the viewer's side: an executor
                    // sees what is still to be paid, anyone else sees what they are owed.
                    if (remainingAmount > 0.0) {
                        add(
                            Triple(
                                Pair(Icons.Outlined.Info, RemainingColor),
                                CurrencyFormatter.formatCurrency(currency, remainingAmount),
                                if (isExecutorView) "Осталось оплатить" else "Вам должны"
                            )
                        )
                    }
                }
                // IntrinsicSize.Min sets the row height from its tallest card, and fillMaxHeight
                // on each card stretches the shorter ones to match; weight(1f) gives every card an
                // equal share, so three cards each get a third of the width left after the
                // spacing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(PremiumSpacing)
                ) {
                    // Each Triple is destructured here; its first part is the icon and
                    // accent-color pair built above.
                    for ((quickAction, value, label) in paidQuickActions) {
                        PaymentSummaryCard(
                            quickAction.first,
                            quickAction.second,
                            value,
                            label,
                            Modifier.weight(1f).fillMaxHeight()
                        )
                    }
                }
            } else {
                // The plain summary uses the same conditions and labels as the premium cards, but
                // as lines of "label: value" text inside a single card.
                Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text("Записей: ${records.size}")
                        if (totalAmount > 0.0) {
                            Text("Всего: ${CurrencyFormatter.formatCurrency(currency, totalAmount)}")
                        }
                        if (paidAmount > 0.0) {
                            Text("Оплачено: ${CurrencyFormatter.formatCurrency(currency, paidAmount)}")
                        }
                        if (pendingAmount > 0.0) {
                            Text("Ожидает подтверждения: ${CurrencyFormatter.formatCurrency(currency, pendingAmount)}")
                        }
                        if (remainingAmount > 0.0) {
                            val label = if (isExecutorView) "Осталось оплатить" else "Вам должны"
                            Text("$label: ${CurrencyFormatter.formatCurrency(currency, remainingAmount)}")
                        }
                    }
                }
            }
            if (isPremium) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    // The home selector appears only when at least one home item exists; its
                    // callback stores the chosen query in homeQueryState.
                    if (homeItemsState.value.isNotEmpty()) {
                        HomeSelector(
                            homeItemsState.value,
                            homeQueryState.value,
                            { homeQueryState.value = it },
                            Modifier
                        )
                    }
                    HomeFilterChips(
                        periodState.value,
                        { mode: ProfileMode ->
                            periodState.value = mode
                            // Switching to CUSTOM clears the start and the end draft so the custom
                            // range begins empty; switching to any other mode leaves both values
                            // as they are, and periodEndState is not touched in either case.
                            if (mode == ProfileMode.CUSTOM) {
                                periodStartState.value = null
                                periodEndDraft.value = null
                            }
                        },
                        Modifier
                    )
                    // The executor selector needs both the executor view and a non-empty executor
                    // list; with an empty list nothing is drawn.
                    if (isExecutorView && executors.isNotEmpty()) {
                        ExecutorSelector(
                            executors,
                            executorQueryState.value,
                            { executorQueryState.value = it },
                            Modifier
                        )
                    }
                    // The custom range selector exists only while the period mode is CUSTOM; it
                    // reads the start and periodEndState, and its callback clears only the end
                    // draft.
                    if (periodState.value == ProfileMode.CUSTOM) {
                        CustomPeriodSelector(
                            periodStartState.value,
                            periodEndState.value,
                            { periodEndDraft.value = null },
                            Modifier
                        )
                    }
                }
            } else {
                // Non-premium mode draws the same filters in the same order, but stacked, each
                // under its own title and stretched to full width with side padding.
                if (homeItemsState.value.isNotEmpty()) {
                    FilterSectionTitle(Icons.Outlined.Home, "Дом")
                    HomeSelector(
                        homeItemsState.value,
                        homeQueryState.value,
                        { homeQueryState.value = it },
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    )
                }
                FilterSectionTitle(Icons.Outlined.DateRange, "Период")
                HomeFilterChips(
                    periodState.value,
                    { mode: ProfileMode ->
                        periodState.value = mode
                        if (mode == ProfileMode.CUSTOM) {
                            periodStartState.value = null
                            periodEndDraft.value = null
                        }
                    },
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
                if (isExecutorView && executors.isNotEmpty()) {
                    FilterSectionTitle(Icons.Outlined.Person, "Исполнитель")
                    ExecutorSelector(
                        executors,
                        executorQueryState.value,
                        { executorQueryState.value = it },
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    )
                }
                // The selector sits in a Row only so that it can take a weight.
                if (periodState.value == ProfileMode.CUSTOM) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With fill set to false, the weight caps the selector at the row's width
                        // without forcing it to stretch to that width.
                        CustomPeriodSelector(
                            periodStartState.value,
                            periodEndState.value,
                            { periodEndDraft.value = null },
                            Modifier.weight(1f, fill = false)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The progress flag is checked first, so the spinner replaces the list even when
            // records is not empty.
            if (showProgress) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (records.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The message depends on completedTasks and the view: with no completed tasks
                    // a non-executor reads that they have done nothing yet, and an executor reads
                    // that there are no completed tasks yet. When completed tasks exist but
                    // records is empty, the text reports that nothing was found.
                    Text(
                        if (completedTasks.isEmpty() && !isExecutorView) {
                            "Вы пока ничего не выполняли"
                        } else if (completedTasks.isEmpty()) {
                            "Пока нет выполненных заданий"
                        } else {
                            "Ничего не найдено"
                        }
                    )
                }
            } else {
                // The gap between rows follows the summary style: PremiumSpacing in premium mode,
                // 8dp otherwise.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(if (isPremium) PremiumSpacing else 8.dp)
                ) {
                    // No key is passed, so rows are identified by their position in records; each
                    // row also receives filterState, which RecordListItem can read or change.
                    items(records) { record ->
                        RecordListItem(
                            record,
                            isPremium,
                            navigator,
                            context,
                            isExecutorView,
                            profile,
                            filterState
                        )
                    }
                }
            }
        }
    }
}

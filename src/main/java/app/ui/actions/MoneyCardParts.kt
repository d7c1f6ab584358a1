package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/** The colour of a money row that asks for attention (what is owed): its value keeps it while positive. */
val HighlightColor = DebtColor

/** An amount in [currency], as the money card's rows show it: [formatCurrency]. */
fun toCurrencyString(currency: String, amount: Double): String = formatCurrency(currency, amount)

/** HomeSummary's bar: the screen's title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar() = TopAppBar(title = { Text("Сводка") })

/**
 * HomeSummary's body: the owner's urgent deadlines (overdue, today, soon) and the user's works awaiting confirmation;
 * a tap opens the deadlines or the history.
 */
@Composable
fun HomeSummaryContent(isOwner: Boolean, urgentCount: Int, nav: NavController, awaitingCount: Int, modifier: Modifier) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isOwner) Text("Срочные сроки: $urgentCount", Modifier.clickable { nav.navigate("deadlines") })
        Text("Ждут подтверждения: $awaitingCount", Modifier.clickable { nav.navigate("history") })
    }
}

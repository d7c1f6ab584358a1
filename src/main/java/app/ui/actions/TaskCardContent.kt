/*
 * Two Compose card bodies, both written as ColumnScope extensions so they can sit inside a card's
 * column. TaskCardBody shows a task: a title row with the item count, the details, an optional tip
 * line, and a status chip whose colors both come from the caller's accentColor. DeadlineList shows
 * one status line for each deadline, with a button that opens the subscriptions screen. The caller
 * passes in the current time, so every row is measured against the same instant.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.fixy.home.data.Deadline
import app.fixy.home.data.Task
import app.fixy.home.data.itemsCount
import app.report.DeadlineStatus
import app.report.dueStatus
import app.ui.actions.HomeComposables.StatusText
import java.util.ArrayList

// Card content: title row with item count, details, optional tip line and a tinted status chip.
@Composable
fun ColumnScope.TaskCardBody(task: Task, accentColor: Color, statusLabel: String) {
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the selectable title all the width the label leaves, so the count
            // label stays at the row's end even with long titles.
            SelectionContainer(Modifier.weight(1f)) {
                Text(task.title)
            }
            StyledLabel(
                task.itemsCount,
                34,
                accentColor,
                textSize = 18.sp,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
        TaskDetails(task, Modifier.padding(top = 6.dp))
        // The tip line is drawn only when tipAmount is non-null; the amount is converted to Double
        // and formatted with the task's currency.
        task.tipAmount?.let { tip ->
            Text(
                "🎁 Чаевые за это задание: ${StringUtils.format(task.currency, tip.toDouble())}",
                modifier = Modifier.padding(top = 6.dp),
                color = ColorSuccess,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Spacer(Modifier.height(8.dp))
        Surface(
            shape = MaterialTheme.shapes.small,
            color = accentColor.copy(alpha = 0.15f),
        ) {
            Text(
                statusLabel,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = accentColor,
            )
        }
    }
}

// Card content listing insurance and inspection deadlines with a shortcut to manage them.
@Composable
fun ColumnScope.DeadlineList(
    deadlines: ArrayList<Deadline>,
    navController: NavController,
    nowMillis: Long,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            "Страховка и ТО",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        // The hint appears only for an empty list; the header and button below are shown either
        // way.
        if (deadlines.isEmpty()) {
            Text(
                "Добавьте ОСАГО, КАСКО и ТО в «Подписки и сроки» — приложение напомнит заранее.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        deadlines.forEach { d ->
            val status = if (d.archived) DeadlineStatus.DONE else dueStatus(d.dueAt, nowMillis, d.remindDaysBefore)
            StatusText("${d.title}: ${formatDate(d.dueAt)} — ${relativeDeadlineText(d.dueAt, nowMillis)}", status)
        }
        // The route string must match a destination in the NavController's graph, or navigate
        // throws.
        TextButton(onClick = { navController.navigate("subscriptions") }) {
            Text("Подписки и сроки")
        }
    }
}

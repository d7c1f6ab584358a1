/*
 * Renders a card with an item's warranty end and service schedule, each shown as a deadline line
 * with relative text, plus optional action buttons. The next service date is computed once and
 * shared by the schedule line and the reminder button. The "Обслужено" button starts
 * MarkServicedAction, which records the service on the repository and reloads the item into the
 * refreshing and error states. The "Напомнить" button hands the item and its next service date to
 * openServiceReminder through the NavController.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VerifiedUser
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import kotlinx.coroutines.CoroutineScope

/**
 * The scope, notifyOnDone, title, subtitle, refreshing and error parameters are only passed
 * through to MarkServicedAction, and navController only to openServiceReminder.
 */
@Composable
fun ColumnScope.PassportWarrantyCard(
    item: PassportItem,
    nowEpochDays: Long,
    showActions: Boolean,
    scope: CoroutineScope,
    notifyOnDone: Boolean,
    title: String,
    subtitle: String,
    navController: NavController,
    refreshing: MutableState<PassportItem?>,
    error: MutableState<List<HomeDocument>>
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Outlined.VerifiedUser, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(8.dp))
            Text(
                "Гарантия и обслуживание",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // DeadlineLine returns Unit, so the let block is never null and the elvis fallback text
        // appears only when warrantyUntil is null.
        item.warrantyUntil?.let { until ->
            val status = deadlineMeta(until, nowEpochDays, 30)
            // An expired warranty reads "закончилась" rather than "просрочено".
            DeadlineLine(
                "Гарантия до ${formatDate(until)} — ${
                    relativeDeadlineText(until, nowEpochDays).replace("просрочено", "закончилась")
                }",
                status
            )
        } ?: Text(
            "Срок гарантии не указан",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )

        // Computed before the rows so the due line and the reminder button use the same value; it
        // may be null.
        val nextService = computeNextServiceAt(item)
        // lastService is an empty suffix when lastServiceAt is null, so interval 180 with no last
        // service gives "Обслуживание: раз в 180 дн.".
        item.serviceIntervalDays?.let { interval ->
            val lastService = item.lastServiceAt?.let { value -> " · последнее ${formatDate(value.toLong())}" }
                ?: ""
            Text("Обслуживание: раз в $interval дн.$lastService", style = MaterialTheme.typography.bodyMedium)
        }
        // Shown whenever computeNextServiceAt returns a date, independent of the interval row
        // above.
        nextService?.let { due ->
            DeadlineLine(
                "Следующее ТО ${formatDate(due)} — ${relativeDeadlineText(due, nowEpochDays)}",
                deadlineMeta(due, nowEpochDays, 14)
            )
        }

        if (showActions) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Marking as serviced is offered only when the item has a service interval, while
                // the reminder button is always in the row.
                if (item.serviceIntervalDays != null) {
                    OutlinedButton(
                        onClick = {
                            MarkServicedAction(
                                scope = scope,
                                item = item,
                                nowEpochDays = nowEpochDays,
                                notifyOnDone = notifyOnDone,
                                title = title,
                                subtitle = subtitle,
                                showActions = showActions,
                                refreshing = refreshing,
                                error = error
                            )
                        }
                    ) {
                        Text("Обслужено")
                    }
                }
                // nextService is passed even when null.
                Button(onClick = { openServiceReminder(navController, item, nextService) }) {
                    Text("Напомнить")
                }
            }
        }
    }
}

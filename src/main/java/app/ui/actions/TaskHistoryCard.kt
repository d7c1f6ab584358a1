/*
 * Draws a card for a completed task in history: the title, optional home and worker names, the
 * completion date, the cost with any debt, the paid amount, and an action button styled by the
 * caller. The column fills the available height, and a weighted spacer pins the button to the
 * bottom. So when the card has a bounded height, the button sits at the bottom whatever the
 * content above it.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.fixy.home.data.TaskHistory
import app.report.formatDate

@Composable
fun ColumnScope.TaskHistoryCard(
    task: TaskHistory,
    onClick: () -> Unit,
    buttonColor: Color,
    buttonIcon: ImageVector,
    buttonLabel: String
) {
    Column(Modifier.fillMaxHeight().padding(16.dp)) {
        Text(
            task.taskTitle,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            val homeName = task.homeName
            // A null or blank home name drops the icon, the text and the trailing gap together, so
            // the worker entry then starts at the row's left edge.
            if (homeName != null && homeName.isNotBlank()) {
                Icon(
                    Icons.Outlined.Home,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    task.homeName!!,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.width(8.dp))
            }
            val workerName = task.workerName
            // Same rule for the worker name; no gap follows it, since it is the last entry in the
            // row.
            if (workerName != null && workerName.isNotBlank()) {
                Icon(
                    Icons.Outlined.Person,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    task.workerName!!,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        // doneAt is passed straight to formatDate, and its display format comes from that
        // function.
        Text(
            formatDate(task.doneAt),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Outlined.Payments,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.width(6.dp))
            // A missing cost is shown as zero in the task's currency, so null becomes
            // formatCurrency(currency, 0.0).
            Text(
                formatCurrency(task.currency, task.cost ?: 0.0),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            // Takes the leftover row width, which pushes the debt label to the right edge.
            Spacer(Modifier.weight(1f))
            // Only a positive debt is shown; zero or negative values hide the label. debt() is
            // evaluated once for the check and again for the text.
            if (task.debt() > 0.0) {
                Text(
                    "Долг: " + formatCurrency(task.currency, task.debt()),
                    color = DebtColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The paid line appears only when something has been paid, so 0.0 adds no row and no extra
        // spacing.
        if (task.paidAmount > 0.0) {
            Spacer(Modifier.height(2.dp))
            Text(
                "Оплачено: " + formatCurrency(task.currency, task.paidAmount),
                color = PaidColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // This fixed gap keeps at least 10 dp above the button even when no height is left for the
        // weighted spacer below.
        Spacer(Modifier.height(10.dp))
        // Pushes the action button to the bottom of the card
        Spacer(Modifier.weight(1f))
        // The caller supplies the click handler, container color, icon and label, so one card
        // layout serves different actions.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
        ) {
            // The icon is decorative; the label next to it carries the meaning for accessibility.
            Icon(buttonIcon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(buttonLabel)
        }
    }
}

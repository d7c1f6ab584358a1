package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Deadline
import app.report.DeadlineStatus

/** The icons of the money cards (HomeComposables.incomeSummary). */
object DeadlineCardContent {
    /** The income card's icon: the money icon of a cost. */
    val Money: ImageVector get() = l7.q_2.m()
}

/** The label of the income card's button that opens the own-expense dialog (lambdas.ComposableLambdas.openProfileContent). */
val openProfileContent: androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Потратил свои") }

/** The body of HomeComposables.deadlineItem's card: the title, the due date in its status colour, done and delete. */
@Composable
fun DeadlineContent(deadline: Deadline, timestamp: Long, status: DeadlineStatus, title: String, onDelete: () -> Unit, onToggle: () -> Unit) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            HomeComposables.StatusText(formatDate(deadline.dueAt), status)
        }
        IconButton(onClick = onToggle) { Icon(Icons.Default.Check, contentDescription = "Выполнено") }
        IconButton(onClick = onDelete) { Icon(Icons.Default.Delete, contentDescription = "Удалить") }
    }
}

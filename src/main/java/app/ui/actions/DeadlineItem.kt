/*
 * Draws one deadline as a card whose tap calls onEdit. Its title, optional vehicle line and dated
 * status line are all read from the Deadline and the given now.
 */
package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Deadline
import app.report.deadlineStatus
import app.report.formatDate

/** One deadline row (deadlineItemContent): title, its vehicle, due day and status; tap edits, buttons complete or delete. */
@Composable
fun DeadlineItem(deadline: Deadline, now: Long, vehicleName: String?, onEdit: () -> Unit, onComplete: () -> Unit,
                 onDelete: () -> Unit, modifier: Modifier) {
    Card(modifier.clickable(onClick = onEdit)) {
        Column(Modifier.padding(12.dp)) {
            // A blank or whitespace-only title is replaced by the deadline's kindLabel.
            Text(deadline.title.ifBlank { deadline.kindLabel })
            vehicleName?.let { Text(it) }
            // The relative text and the status both take the same now, so the date line and its
            // styling are judged at one instant.
            HomeComposables.StatusText(formatDate(deadline.dueAt) + " — " + relativeDeadlineText(deadline.dueAt, now), deadlineStatus(deadline, now))
            // Archived deadlines get no complete or delete buttons, leaving only the card's edit
            // tap.
            if (!deadline.archived) Row {
                // The complete label comes from DeadlineButtonLabel kind 0, called in the button's
                // row scope with the current composer.
                TextButton(onClick = onComplete) { DeadlineButtonLabel(deadline, 0)(this, androidx.compose.runtime.currentComposer, 0) }
                TextButton(onClick = onDelete) { Text("Удалить") }
            }
        }
    }
}

/*
 * Draws the body of one task card as a column: the title block with a count badge, chips, due and
 * repeat lines, metadata, an optional assignee button and the bottom buttons. The class is a
 * function object: callers build it with the task, the display values they have already worked out
 * and the callbacks, then pass it where a `(ColumnScope) -> Unit` content block is expected. User
 * actions go back out through the callbacks. The one exception is the complete button, which only
 * sets `showCompleteConfirm` to true for whoever holds that state. Two composition locals,
 * `LocalUserName` and `LocalHideCosts`, decide whether the assignee and last-cost rows appear.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fixy.home.data.Task
import app.fixy.home.data.TaskType
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.displayTitle
import app.fixy.home.data.itemsCount
import app.report.TextNormalizer
import app.report.formatDate
import app.ui.icons.DueIcon
import app.ui.icons.RepeatIcon

/**
 * Every constructor value is read-only during drawing, and `showCompleteConfirm` is the only state
 * this class writes to. `dueText`, `icon` and `accentColor` arrive already chosen by the caller,
 * so this class holds no due-date or status logic.
 */
class TaskCard3(
    private val task: Task,
    private val taskWithCategory: TaskWithCategory,
    private val onAssigneeClick: (Task) -> Unit,
    private val accentColor: Color,
    private val showActionButton: Boolean,
    private val onActionClick: (() -> Unit)?,
    private val icon: ImageVector,
    private val iconDescription: String,
    private val tagName: String?,
    private val onCategoryClick: () -> Unit,
    private val tagColors: Map<String, Color>,
    private val dueText: String,
    private val onDetailsClick: () -> Unit,
    private val showCompleteConfirm: MutableState<Boolean>,
) : (ColumnScope) -> Unit {

    /**
     * The `ColumnScope` argument `p1` is not used; the body builds its own padded `Column` inside
     * whatever container invokes it.
     */
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                // The weight of 1f gives this column the width left after the badge column on the
                // right is measured, so a long title wraps and ends in an ellipsis instead of
                // pushing the badge away.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = task.displayTitle,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Numbering continues after the main item, so extra items start at 2
                    task.extraItems.forEachIndexed { index, item ->
                        Text(
                            text = "${index + 2}. ${item.title}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // The tip is copied into a local so that the null check smart-casts it to a
                    // non-null amount for `formatMoney`; without a tip the line is left out.
                    val tipAmount = task.tipAmount
                    if (tipAmount != null) {
                        Text(
                            text = "🎁 Чаевые " + formatMoney(task.currency, tipAmount),
                            color = TipColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                Column(horizontalAlignment = Alignment.End) {
                    // The badge shows `task.itemsCount` at 34 dp with an 18 sp number in the
                    // accent colour.
                    CountBadge(task.itemsCount, 34.dp, accentColor, 18.sp)
                    Spacer(Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The callback is copied into a local for the smart cast. The button
                        // appears only when `showActionButton` is true and a callback exists;
                        // otherwise only the type icon is shown.
                        val onAction = onActionClick
                        if (showActionButton && onAction != null) {
                            IconButton(onClick = onAction, modifier = Modifier.size(32.dp)) {
                                ActionIcon()
                            }
                        }
                        Icon(
                            imageVector = icon,
                            contentDescription = iconDescription,
                            modifier = Modifier.size(22.dp),
                            tint = accentColor,
                        )
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tag chip appears only for a non-null, non-blank tag name, and its empty
                // `onClick` makes it display-only. The category chip after it is always shown and
                // forwards clicks to `onCategoryClick`.
                if (!tagName.isNullOrBlank()) {
                    AssistChip(
                        onClick = {},
                        label = { TagChipLabel(tagColors, taskWithCategory, tagName) },
                    )
                }
                AssistChip(
                    onClick = onCategoryClick,
                    label = { TaskCategoryLabel(taskWithCategory) },
                )
            }
            Spacer(Modifier.height(10.dp))
            // The due row always appears, with the icon and the text both tinted in the accent
            // colour.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = DueIcon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = accentColor,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = dueText,
                    color = accentColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The repeat row appears only for a positive interval, for example 7 gives "повтор
            // каждые 7 дн."; null, zero or a negative value hides it. The `!!` relies on
            // `intervalDays` not changing between the check and the read.
            if (task.intervalDays != null && task.intervalDays!! > 0) {
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = RepeatIcon,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = "повтор каждые ${task.intervalDays} дн.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Spacer(Modifier.height(2.dp))
            // The creation date is always shown, formatted by `formatDate`.
            Text(
                text = "добавлено " + formatDate(task.createdAt),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            // Subtask progress reads as done over total, for example 2 of 5 gives "подзадачи:
            // 2/5"; a total of zero hides the line.
            if (taskWithCategory.subtaskCount > 0) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "подзадачи: ${taskWithCategory.subtaskDoneCount}/${taskWithCategory.subtaskCount}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The assignee button is hidden when the current user is the only assignee
            val userName = LocalUserName.current
            val assigneeName = task.assigneeName
            // The button needs a delegated task and a non-blank assignee. It then shows if the
            // current user name is blank, or the assignee differs from it under
            // `equalsNormalized`, or co-assignees exist. So a task whose assignee matches the user
            // still shows the button once it has one co-assignee.
            if (task.type == TaskType.DELEGATED && !assigneeName.isNullOrBlank() &&
                (userName.isBlank() ||
                    !TextNormalizer.equalsNormalized(task.assigneeName, userName) ||
                    task.coAssignees.isNotEmpty())
            ) {
                Spacer(Modifier.height(6.dp))
                // Zero content padding lines the button content up with the text rows above, and
                // the click passes the whole task to `onAssigneeClick`.
                TextButton(
                    onClick = { onAssigneeClick(task) },
                    contentPadding = PaddingValues(0.dp),
                ) {
                    AssigneeButtonContent(task)
                }
            }
            // The last cost is shown only when it exists and `LocalHideCosts` is false.
            if (task.lastCost != null && !LocalHideCosts.current) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "прошлый раз: " + formatMoney(task.currency, task.lastCost!!),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(Modifier.height(14.dp))
            // Both buttons carry a weight of 1f, so they split the row equally. When the task is
            // completed only the details button remains, and it takes the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedButton(
                    onClick = onDetailsClick,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary,
                    ),
                    contentPadding = PaddingValues(vertical = 10.dp),
                ) {
                    DetailsButtonLabel()
                }
                if (!task.isCompleted) {
                    // `remember` keeps the same lambda across recompositions. The click only
                    // raises the confirmation flag and does not complete the task; the holder of
                    // `showCompleteConfirm` acts on it.
                    val onComplete = remember { { showCompleteConfirm.value = true } }
                    // This button uses the accent colour, 13 sp text and the same 10 dp vertical
                    // padding as the details button beside it.
                    PrimaryActionButton(
                        "Выполнено",
                        onComplete,
                        Modifier.weight(1f),
                        accentColor,
                        13.sp,
                        PaddingValues(vertical = 10.dp),
                    )
                }
            }
        }
    }
}

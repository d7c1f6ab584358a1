package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Task
import app.fixy.home.data.TaskItem
import app.fixy.home.data.TaskWithCategory
import app.report.formatDateTime

/** The round count label of a task card (TaskCardBody) under the name it calls: [HomeComposables.StyledLabel], size in dp. */
@Composable
fun StyledLabel(number: Int, size: Int, background: Color, textSize: TextUnit, modifier: Modifier = Modifier) =
    HomeComposables.StyledLabel(number, size.dp, background, textSize, modifier)

/** A task card's detail lines (TaskCardBody): when it is due, who does it, the notes. */
@Composable
fun TaskDetails(task: Task, modifier: Modifier = Modifier) {
    Column(modifier) {
        if (task.nextDueAt > 0L) Text(formatDateTime(task.nextDueAt) + " · " + formatDueRelative(task.nextDueAt), style = MaterialTheme.typography.bodySmall)
        // Who does it (TaskItemContent2 0): the person icon, the assignee by the owner's own name for them, "+N" co-assignees.
        if (!task.assigneeName.isNullOrBlank()) Row { TaskItemContent2(task, 0).invoke(this, currentComposer as runtime.Composer, 0) }
        task.notes?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

/** The task form's text field (TaskItemCardContent): an outlined field with its label. */
@Composable
fun FormTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, label: (@Composable () -> Unit)? = null,
                  singleLine: Boolean = false, minLines: Int = 1) =
    OutlinedTextField(value, onValueChange, modifier, label = label, singleLine = singleLine, minLines = minLines)

/** Removes extra item [index] from the form's items; [hasItems] follows whether any are left (as TaskFormLoader sets it). */
@Suppress("UNCHECKED_CAST")
class TaskItemButtonClick(private val index: Int, private val items: MutableState<*>, private val hasItems: MutableState<*>) : () -> Unit {
    override fun invoke() {
        val left = (items.value as List<TaskItem>).filterIndexed { i, _ -> i != index }
        (items as MutableState<List<TaskItem>>).value = left
        (hasItems as MutableState<Boolean>).value = left.isNotEmpty()
    }
}

/** Edits extra item [index] of the form: kind 0 its title, 1 its note. */
@Suppress("UNCHECKED_CAST")
class TaskItemTextChange(private val items: MutableState<*>, private val index: Int, private val item: TaskItem, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val edited = if (kind == 0) item.copy(title = text) else item.copy(note = text)
        (items as MutableState<List<TaskItem>>).value = (items.value as List<TaskItem>).mapIndexed { i, it -> if (i == index) edited else it }
    }
}

/** The inner padding of a history card (TaskHistoryCard2), as [HistoryCard] pads its column. */
object CardInsets {
    @JvmField val content = androidx.compose.foundation.layout.PaddingValues(12.dp)
}

// The parts of a task card (TaskCard3).
/** The count badge: [HomeComposables.StyledLabel]. */
@Composable
fun CountBadge(count: Int, size: Dp, color: Color, fontSize: TextUnit) = HomeComposables.StyledLabel(count, size, color, fontSize)

/** The current user's name, as the task cards compare it with the assignee ([LocalHomeNameProvider]). */
val LocalUserName get() = LocalHomeNameProvider

/** Set where costs are not to be shown (no provider sets it: costs show). */
val LocalHideCosts = staticCompositionLocalOf { false }

/** The tip line's colour, the success colour as TaskCardBody uses for tips. */
val TipColor get() = ColorSuccess

@Composable
fun ActionIcon() = Icon(Icons.Default.Edit, contentDescription = null)

@Composable
fun TagChipLabel(tagColors: Map<String, Color>, task: TaskWithCategory, tagName: String) =
    Text(tagName, color = tagColors[tagName] ?: Color.Unspecified)

@Composable
fun TaskCategoryLabel(task: TaskWithCategory) = Text("📂 " + (task.categoryName ?: ""))

/** The card's assignee button (TaskCard3): TaskItemContent2 0, the person icon, the assignee's name, "+N" co-assignees. */
@Composable
fun RowScope.AssigneeButtonContent(task: Task) = TaskItemContent2(task, 0).invoke(this, currentComposer as runtime.Composer, 0)

@Composable
fun DetailsButtonLabel() = Text("Подробнее")

@Composable
fun PrimaryActionButton(text: String, onClick: () -> Unit, modifier: Modifier, color: Color, fontSize: TextUnit, contentPadding: PaddingValues) =
    Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = color), contentPadding = contentPadding) {
        Text(text, fontSize = fontSize)
    }

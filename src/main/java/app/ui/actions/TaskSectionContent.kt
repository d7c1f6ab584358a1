/*
 * Renders the body of a card in one of two layouts, chosen by which public constructor built the
 * object. Both constructors feed one private constructor that keeps a mode number and shares six
 * untyped slots between the two argument sets. invoke reads mode and casts each slot back to the
 * type that constructor stored there. Mode 0 draws a header and one block per task, with approve,
 * open and reject controls. Mode 1 draws a header, an empty-state hint or a scrolling row of media
 * tiles, plus an add button when editing is allowed.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.HourglassTop
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.data.TaskRepository
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import app.fixy.home.data.TaskMedia
import app.report.formatDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Card content with two layouts: mode 0 lists tasks waiting for approval,
 * mode 1 shows the photos and videos attached to a task.
 */
class TaskSectionContent private constructor(
    private val mode: Int,
    private val items: List<*>,
    private val onAllHomes: Boolean,
    private val stateOrContext: Any,
    private val scopeOrCallback: Any,
    private val navigatorOrSelection: Any,
    private val onAction: MutableState<*>,
) {
    /**
     * Builds mode 0. homesState lands in stateOrContext, scope in scopeOrCallback, navController
     * in navigatorOrSelection and onAction in its own slot, matching the casts in the first branch
     * of invoke.
     */
    constructor(
        items: ArrayList<Task>,
        onAllHomes: Boolean,
        homesState: MutableState<List<Home>>,
        scope: CoroutineScope,
        navController: NavController,
        onAction: MutableState<Task?>,
    ) : this(0, items, onAllHomes, homesState, scope, navController, onAction)

    /**
     * Builds mode 1. The order of the arguments differs from the order of the slots: context goes
     * to stateOrContext, onDeleteMedia to scopeOrCallback, previewMedia to navigatorOrSelection,
     * showPicker last into onAction, and editable into onAllHomes. A change here must be matched
     * by the casts in the else branch of invoke.
     */
    constructor(
        media: List<TaskMedia>,
        editable: Boolean,
        showPicker: MutableState<Boolean>,
        context: Context,
        onDeleteMedia: (TaskMedia) -> Unit,
        previewMedia: MutableState<TaskMedia?>,
    ) : this(1, media, editable, context, onDeleteMedia, previewMedia, showPicker)

    /**
     * Being an operator, an instance is called like a function with the card's ColumnScope.
     * Generic type arguments are erased at runtime, so these casts check only the raw class. An
     * element or value of the wrong type would fail later, where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Only 0 and 1 come from the constructors, and anything other than 0 takes the media
        // branch.
        when (mode) {
            0 -> {
                val tasks = items as List<Task>
                // homesState is stored as a MutableState but only read here, so it is cast to the
                // read-only State view. Reading .value below makes this card recompose when the
                // home list changes.
                val homesState = stateOrContext as State<List<Home>>
                val scope = scopeOrCallback as CoroutineScope
                val navController = navigatorOrSelection as NavController
                val onAction = onAction as MutableState<Task?>
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Outlined.HourglassTop,
                            null,
                            modifier = Modifier.size(20.dp),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The label depends on onAllHomes and the task count is appended to it, so
                        // three tasks on the all-homes view read "Предложения исполнителей · 3".
                        val l = if (onAllHomes) "Предложения исполнителей · " else "Ждут одобрения заказчика · "
                        val text = l + tasks.size
                        Text(
                            text = text,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    // Dividers go only between entries: index 0 gets none, so n tasks get n−1
                    // dividers.
                    tasks.forEachIndexed { index, item ->
                        if (index > 0) {
                            HorizontalDivider()
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            Text(
                                text = item.title,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            // A linear search of the current home list for the task's home. If the
                            // home is missing or not loaded yet, home is null and its name is left
                            // out of the details line.
                            val home = homesState.value.firstOrNull { it.id == item.homeId }
                            val s = home?.name
                            // The person's name is shown only on the all-homes view, preferring
                            // createdByName and falling back to assigneeName.
                            val name = if (onAllHomes) item.createdByName ?: item.assigneeName else null
                            // A nextDueAt of zero or below counts as having no due date and is not
                            // formatted.
                            val str = item.nextDueAt.takeIf { it > 0L }?.let { formatDate(it) }
                            // listOfNotNull drops the missing parts before joining. A task with no
                            // name, home "Дача" and a due date yields "Дача · " followed by the
                            // formatted date.
                            val details = listOfNotNull(name, s, str).joinToString(" · ")
                            Text(
                                text = details,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            // Null and whitespace-only notes are both hidden, and longer notes are
                            // cut to three lines.
                            val notes = item.notes?.takeIf { it.isNotBlank() }
                            if (notes != null) {
                                Text(
                                    text = notes,
                                    maxLines = 3,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // The action row appears only on the all-homes view.
                            if (onAllHomes) {
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    // Approval runs as a coroutine in the caller's scope, so the
                                    // click returns at once. The two weighted buttons split the
                                    // width left over after the reject TextButton is measured.
                                    Button(
                                        onClick = { scope.launch { TaskRepository.approve(item) } },
                                        modifier = Modifier.weight(1.0f),
                                    ) {
                                        Text("Одобрить")
                                    }
                                    OutlinedButton(
                                        onClick = { navController.navigate("task/${item.id}") },
                                        modifier = Modifier.weight(1.0f),
                                    ) {
                                        Text("Разобраться")
                                    }
                                    // Reject does not act here. It stores the task in onAction,
                                    // and whoever observes that state handles the rejection.
                                    TextButton(onClick = { onAction.value = item }) {
                                        Text("Отклонить")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val media = items as List<TaskMedia>
                // In mode 1 the onAllHomes slot holds the editable flag.
                val editable = onAllHomes
                val context = stateOrContext as Context
                val onDeleteMedia = scopeOrCallback as (TaskMedia) -> Unit
                val previewMedia = navigatorOrSelection as MutableState<TaskMedia?>
                val showPicker = onAction as MutableState<Boolean>
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "Фото и видео",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The count is shown only when there is at least one item.
                        if (media.isNotEmpty()) {
                            Text(
                                text = " · " + media.size,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        // The weighted spacer takes the free width, which pushes the add button to
                        // the right edge.
                        Spacer(modifier = Modifier.weight(1.0f))
                        if (editable) {
                            // Only sets showPicker to true. Whoever holds that state shows the
                            // picker and resets the flag.
                            IconButton(onClick = { showPicker.value = true }) {
                                Icon(Icons.Outlined.Add, contentDescription = null)
                            }
                        }
                    }
                    // The empty-state text differs: an editor is invited to attach photos, while a
                    // viewer is told the customer attached none.
                    if (media.isEmpty()) {
                        Text(
                            text = if (editable) {
                                "Здесь можно показать, что именно сломалось. Исполнитель увидит это до приезда."
                            } else {
                                "Заказчик не прикладывал фото к этому заданию."
                            },
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    } else if (media.isNotEmpty()) {
                        // Tiles scroll sideways instead of wrapping. rememberScrollState keeps the
                        // scroll position across recompositions.
                        Row(
                            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            for (item in media) {
                                // The three lambdas are passed by position in the order open,
                                // preview, delete. Open hands the context and item to openMedia,
                                // preview stores the item in previewMedia, and delete forwards it
                                // to onDeleteMedia.
                                MediaItem(
                                    item,
                                    editable,
                                    { openMedia(context, item) },
                                    { previewMedia.value = item },
                                    { onDeleteMedia(item) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.fixy.home.data.Home
import app.fixy.home.data.PassportItem
import app.report.formatDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.PassportRepository

/** The device screen's page width (PassportContent2): the compact page width. */
@Composable
fun Modifier.responsiveWidth(): Modifier = compactWidthModifier()

/** PassportContent2's editor: the device form, with the homes among [options] to move it to. */
@Composable
fun OptionPicker(item: PassportItem, options: List<Any?>, customSystems: List<String>, modifier: Modifier,
                 onSave: (PassportItem) -> Unit) =
    HomeComposables.EditPassportItem(item, options.filterIsInstance<Home>(), customSystems, modifier, onSave)

/** Saves the edited device in [scope] (owners only): the saved copy becomes the shown one and the editor closes;
 * a failure goes to [error]. */
class PassportSaveAction(
    private val scope: CoroutineScope, private val isLoading: Boolean, private val repository: PassportRepository,
    private val selected: MutableState<PassportItem?>, private val id: String, private val userId: String,
    private val canEdit: Boolean, private val error: MutableState<String?>, private val editMode: MutableState<Boolean>,
) : (PassportItem) -> Unit {
    override fun invoke(item: PassportItem) {
        if (!canEdit || isLoading) return
        scope.launch {
            runCatching { repository.savePassportItem(item) }
                .onSuccess { savedId -> selected.value = item.copy(id = savedId); error.value = null; editMode.value = false }
                .onFailure { error.value = it.message ?: "Не удалось сохранить" }
        }
    }
}

/** The device card's head: name, system, room, model. */
class PassportSummaryContent(private val kind: Int, private val item: PassportItem, private val options: State<List<Any?>>,
                             private val compact: Boolean) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(item.name)
        Text(item.systemLabel)
        item.room?.let { Text(it) }
        item.brandModel?.let { Text(it) }
    }
}

/** The device's dates: serial, warranty, last and next service; an owner marks it serviced today. */
class PassportDetailsContent(
    private val item: PassportItem, private val now: Long, private val canEdit: Boolean, private val scope: CoroutineScope,
    private val isLoading: Boolean, private val id: String, private val userId: String, private val repository: PassportRepository,
    private val selected: MutableState<PassportItem?>, private val error: MutableState<String?>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        item.serialNumber?.let { Text("Серийный номер: $it") }
        item.warrantyUntil?.let { Text("Гарантия до: " + formatDate(it)) }
        item.lastServiceAt?.let { Text("Последнее обслуживание: " + formatDate(it)) }
        app.passport.nextServiceAt(item)?.let { Text("Обслуживание: " + formatDate(it)) }
        if (canEdit && item.serviceIntervalDays != null) {
            TextButton(onClick = {
                scope.launch {
                    runCatching { repository.markServiced(item, now); repository.getPassportItem(item.homeId, item.id) }
                        .onSuccess { selected.value = it }.onFailure { error.value = it.message }
                }
            }, enabled = !isLoading) { Text("Обслужено сегодня") }
        }
    }
}

/** The device's actions: an owner asks to delete it ([dialog] opens the confirmation); the last error shows. */
class PassportActionsContent(
    private val scope: CoroutineScope, private val dialog: MutableState<Boolean>, private val error: MutableState<String?>,
    private val selected: MutableState<PassportItem?>, private val id: String, private val userId: String,
    private val canEdit: Boolean, private val isLoading: Boolean,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        error.value?.let { Text(it) }
        if (canEdit) TextButton(onClick = { dialog.value = true }, enabled = !isLoading) { Text("Удалить") }
    }
}

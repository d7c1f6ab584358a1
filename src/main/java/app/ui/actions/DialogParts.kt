package app.ui.actions

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A cost row as HomeComposables.WeightedChart names it: TaskSection hands it the page's rows. */
typealias CostCategory = CostStatRow

/** The pages of HomeComposables.PagedListDialog: one item (an image URL) a page (CapturingLambda 0), and a close button. */
@Composable
fun PagedListContent(pagerState: PagerState, items: ArrayList<out Any>, onDismiss: () -> Unit, context: Context) {
    Column {
        HorizontalPager(pagerState) { page -> CapturingLambda(items, 0).invoke(this, page, currentComposer, 0) }
        TextButton(onClick = onDismiss) { Text("Закрыть") }
    }
}

/** RoleEditDialog's save: stores [targetRole] as the profile's role, then closes; a failure shows its message. */
@Composable
fun RoleConfirmButton(scope: CoroutineScope, ctx: Context, profile: UserProfile, saving: MutableState<Boolean>, errorMessage: MutableState<String?>,
                      targetRole: String, onDismiss: () -> Unit) =
    TextButton(enabled = !saving.value, onClick = {
        saving.value = true
        errorMessage.value = null
        scope.launch {
            try {
                RepositoryProvider.firestoreRepository.setRole(profile.uid, targetRole)
                onDismiss()
            } catch (e: Exception) {
                errorMessage.value = e.message
            } finally {
                saving.value = false
            }
        }
    }) { Text("Сохранить") }

@Composable
fun RoleDismissButton(onDismiss: () -> Unit, saving: MutableState<Boolean>) =
    TextButton(onClick = onDismiss, enabled = !saving.value) { Text("Отмена") }

@Composable
fun RoleDialogTitle(currentUserId: String?) = Text("Роль")

/** The role choice (0 a worker, 1 an owner) unless the caller fixed the role, and the last error. */
@Composable
fun RoleDialogText(currentUserId: String?, profile: UserProfile, targetRole: String, selectedIndex: MutableIntState, errorMessage: MutableState<String?>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (currentUserId == null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("Исполнитель", "Владелец").forEachIndexed { index, label ->
                    FilterChip(selected = selectedIndex.intValue == index, onClick = { selectedIndex.intValue = index }, label = { Text(label) })
                }
            }
        } else {
            Text(targetRole)
        }
        errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

@Composable
fun InputDialogConfirmButton(onConfirm: (String) -> Unit, input: MutableState<String>) =
    TextButton(onClick = { onConfirm(input.value) }, enabled = input.value.isNotBlank()) { Text("OK") }

@Composable
fun InputDialogDismissButton(onDismiss: () -> Unit) = TextButton(onClick = onDismiss) { Text("Отмена") }

@Composable
fun InputDialogTitle() = Text("Введите значение")

@Composable
fun InputDialogField(input: MutableState<String>) =
    OutlinedTextField(value = input.value, onValueChange = { input.value = it }, singleLine = true, modifier = Modifier.fillMaxWidth())

/** The amount dialog's name of [app.media.picker.rememberPickerAction]: the click that opens [picker]. */
@Composable
fun rememberPickLauncher(picker: androidx.activity.result.ActivityResultLauncher<String>): () -> Unit = app.media.picker.rememberPickerAction(picker)

/**
 * The input dialog under the names showInputDialog gives its slots: the confirm button ([title]), the dismiss button
 * ([menu]), the title ([menuTitle]) and the body ([content]): an [AppAlertDialog].
 */
@Composable
fun PassportScaffold(onDismiss: () -> Unit, title: @Composable () -> Unit, menu: (@Composable () -> Unit)? = null,
                     menuTitle: (@Composable () -> Unit)?, content: @Composable () -> Unit) =
    AppAlertDialog(onDismiss, title, Modifier, menu, null, menuTitle, content)

/** showInputDialog's confirm button: [InputDialogConfirmButton]. */
@Composable
fun SubmitButton(onSubmit: (String) -> Unit, input: MutableState<String>) = InputDialogConfirmButton(onSubmit, input)

/** showInputDialog's dismiss button: [InputDialogDismissButton]. */
@Composable
fun ActionButton(onDismiss: () -> Unit) = InputDialogDismissButton(onDismiss)

/** showInputDialog's field: [InputDialogField]. */
@Composable
fun InputField(input: MutableState<String>) = InputDialogField(input)

/** Texts of the dialogs, as composable slots. */
object FixyStrings {
    /** showInputDialog's title: [InputDialogTitle]. */
    val inputTitle: @Composable () -> Unit = { InputDialogTitle() }
    /** showProfileScreen's homes dialog: the title of the footer button that opens it (HomeScreenContent7). */
    val homesTitle: @Composable () -> Unit = { Text("Какие дома видит") }
    /** showProfileScreen's alias sheet: the title of the footer button that opens it (HomeScreenContent7). */
    val editNameTitle: @Composable () -> Unit = { Text("Как назвать у себя") }
}

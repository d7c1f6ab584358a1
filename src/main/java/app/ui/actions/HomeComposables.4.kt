package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.PassportItem
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Visit
import app.report.ChartPoint
import app.report.OwnerMoney
import app.repo.HomeRepository
import app.ui.components.CardComponents
import app.ui.icons.AppIcons
import app.ui.picker.rememberImagePicker
import kotlinx.coroutines.launch

/** Amount entry dialog for a home, with a note and an optional picked attachment. */
@Composable
fun showHomeDialog(
    profile: UserProfile,
    homeId: String?,
    relatedId: String?,
    initialNote: String?,
    ownerUid: String? = null,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val amountText = remember { mutableStateOf("") }
    val note = remember { mutableStateOf(initialNote ?: "") }
    val attachment = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Null when no ownerUid is given and the profile lists no owners.
    val owner = ownerUid ?: profile.ownerUids.firstOrNull()
    // An explicit homeId wins, then the active home, then the first home. With no homes this is an
    // empty string. Only the attachment upload uses this value.
    val home = homeId ?: profile.activeHomeId.ifBlank {
        profile.homeIds.firstOrNull().orEmpty()
    }
    // The picked file is uploaded for the resolved home while the dialog is busy.
    val pickAttachment = rememberPickLauncher(
        rememberImagePicker { uri ->
            scope.launch {
                busy.value = true
                attachment.value = HomeRepository.uploadAttachment(home, uri)
                busy.value = false
            }
        }
    )
    // Null for empty or non-numeric text, which also disables the confirm button. Kotlin parsing
    // takes "12.5" as 12.5 but gives null for "12,5".
    val amount = amountText.value.toDoubleOrNull()
    AppDialog(
        onDismissRequest = {
            if (!busy.value) {
                onDismiss()
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    scope.launch {
                        busy.value = true
                        // Clears the previous message so a retry starts from a clean state.
                        error.value = null
                        val failure = HomeRepository.saveAmount(
                            profile,
                            homeId,
                            relatedId,
                            initialNote,
                            owner,
                            amount,
                            note.value,
                            attachment.value
                        )
                        busy.value = false
                        // Closes only on success. On failure the inputs stay and the message is
                        // shown.
                        if (failure == null) onDismiss() else error.value = failure
                    }
                },
                enabled = !busy.value && amount != null
            ) { Text("Готово") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy.value) { Text("Отмена") }
        },
        title = AppRoutes.homeDialogTitle,
        text = {
            Column {
                OutlinedTextField(
                    value = amountText.value,
                    onValueChange = { amountText.value = it },
                    isError = amountText.value.isNotEmpty() && amount == null,
                    enabled = !busy.value
                )
                OutlinedTextField(
                    value = note.value,
                    onValueChange = { note.value = it },
                    enabled = !busy.value
                )
                TextButton(onClick = pickAttachment, enabled = !busy.value) {
                    Text(if (attachment.value == null) "Прикрепить файл" else "Файл прикреплён")
                }
                error.value?.let { Text(it) }
            }
        }
    )
}

// MARK: - PASSPORT

@Composable
fun showPassportDialog(
    item: PassportItem,
    title: String?,
    index: Int,
    id: Long,
    modifier: Modifier,
    onDismiss: () -> Unit
) {
    CardComponents(
        onDismiss = onDismiss,
        modifier = modifier
    ) {
        // Unknown kinds fall back to the raw kind, with a leading "doc:" removed, so "doc:X" shows
        // "X".
        val kind = AppValues.KIND_LABELS[item.kind]
            ?: if (item.kind.startsWith("doc:")) item.kind.removePrefix("doc:") else item.kind
        SectionTitle(kind)
        if (!item.brand.isNullOrBlank()) InfoRow("Бренд", item.brand)
        if (!item.model.isNullOrBlank()) InfoRow("Название", item.model)
        if (!item.serial.isNullOrBlank()) InfoRow("Серийный номер", item.serial)
        // A date of zero or less counts as unset, and its row is hidden.
        if (item.installDate > 0) InfoRow("Дата установки", DateUtils.dateOnly(item.installDate))
        if (item.lifetimeYears != null) InfoRow("Срок службы", "${item.lifetimeYears} г.")
        if (item.warrantyUntil > 0) InfoRow("Гарантия до", DateUtils.dateOnly(item.warrantyUntil))
        if (item.notes.isNotBlank()) InfoRow("Заметки", item.notes)
    }
}

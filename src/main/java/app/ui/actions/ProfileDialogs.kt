package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel

// The settings screen's profile dialogs, minimal, so that the screen compiles; the people area's fuller ones take
// their place (same file).

/** "Изменить" on the card: publishes the card of the signed-in profile again (saveCard). */
fun HomeViewModel.editCard() {
    val profile = currentProfile ?: return
    viewModelScope.launch { firestoreRepository.saveCard(PublicProfile.of(profile)) }
}

/** The signed-in person's name: "Сохранить" renames them (renameMe). */
@Composable
fun ProfileEditDialog(profile: UserProfile, onDismiss: () -> Unit) {
    val name = remember { mutableStateOf(profile.displayName) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    MoneyComponents.Panel(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                scope.launch { RepositoryProvider.firestoreRepository.renameMe(name.value.trim()) }
                onDismiss()
            }) { Text("Сохранить") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
        title = { Text("Изменить имя") },
        text = { OutlinedTextField(name.value, { name.value = it }, label = { Text("Имя") }, singleLine = true) },
    )
}

/** The public card: name, contacts and about; "Изменить" runs [onEdit]. */
@Composable
fun PublicProfileDialog(card: PublicProfile, onDismiss: () -> Unit, onEdit: () -> Unit) = MoneyComponents.Panel(
    onDismissRequest = onDismiss,
    confirmButton = { CloseButton(onDismiss) },
    dismissButton = { TextButton(onClick = onEdit) { Text("Изменить") } },
    title = { Text(card.name) },
    text = { Column { listOf(card.email, card.phone, card.about).filter { it.isNotBlank() }.forEach { Text(it) } } },
)


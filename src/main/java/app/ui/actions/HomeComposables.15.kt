package app.ui.actions

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Category
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.media.picker.rememberPickerAction
import app.media.rememberAttachmentPicker
import app.repository.RepositoryProvider
import app.time.todayStartMillis
import app.report.DateUtils
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.floor

@Composable
fun showHomeConfirmDialog(
  homeId: String,
  onDismiss: () -> Unit,
  initialStep: Int = 0,
  message: String?,
  visitId: String? = null,
  onConfirm: (String, String, List<Uri>) -> Unit,
) {
  val scope = rememberCoroutineScope()
  val note = remember { mutableStateOf("") }
  val comment = remember { mutableStateOf("") }
  val isLoading = remember { mutableStateOf(false) }
  val hasActiveVisit = remember { mutableStateOf(false) }
  val activeVisitId = remember { mutableStateOf<String?>(null) }
  val elapsedMinutes = remember { mutableStateOf(0) }
  val loadError = remember { mutableStateOf<String?>(null) }

  // Keyed on homeId only, so a new visitId alone does not reload; saving stays disabled while this
  // runs.
  LaunchedEffect(homeId) {
    isLoading.value = true
    loadError.value = null
    try {
      val visit = RepositoryProvider.get().getActiveVisit(homeId, visitId)
      hasActiveVisit.value = visit != null
      activeVisitId.value = visit?.id
      elapsedMinutes.value = visit?.elapsedMinutes ?: 0
    } catch (e: Exception) {
      loadError.value = e.message
    } finally {
      isLoading.value = false
    }
  }

  val extraNote = remember { mutableStateOf("") }
  val attachments = remember { mutableStateOf<List<Uri>>(emptyList()) }
  val isSaving = remember { mutableStateOf(false) }
  // (uploaded, total) while attachments are being saved
  val uploadProgress = remember { mutableStateOf(0 to 0) }
  // New picks are appended to earlier ones, and the same Uri picked twice appears twice.
  val picker = rememberAttachmentPicker { picked: List<Uri> -> attachments.value = attachments.value + picked }
  val openPicker = rememberPickerAction(picker)

  AppAlertDialog(
    // remembered once, so it keeps the first onDismiss it saw
    onDismissRequest = remember { { if (!isSaving.value) onDismiss() } },
    confirmButton = {
      TextButton(
        enabled = !isSaving.value && !isLoading.value,
        onClick = {
          isSaving.value = true
          scope.launch {
            try {
              // Progress starts at 0 of the attachment count; with no attachments the total is 0
              // and no upload line is shown.
              uploadProgress.value = 0 to attachments.value.size
              // Fields are trimmed before handing off; isSaving is cleared in finally even if
              // onConfirm throws, so the dialog never stays locked.
              onConfirm(note.value.trim(), comment.value.trim(), attachments.value)
            } finally {
              isSaving.value = false
            }
          }
        },
      ) {
        Text("Сохранить")
      }
    },
    dismissButton = {
      TextButton(onClick = onDismiss, enabled = !isSaving.value) {
        Text("Отмена")
      }
    },
    title = { Text(if (isSaving.value) "Сохранение…" else "Подтверждение") },
    text = {
      Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (message != null) Text(message)
        if (isLoading.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        loadError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedTextField(
          value = note.value,
          onValueChange = { note.value = it },
          label = { Text("Заметка") },
          enabled = !isSaving.value,
          modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
          value = comment.value,
          onValueChange = { comment.value = it },
          label = { Text("Комментарий") },
          enabled = !isSaving.value,
          modifier = Modifier.fillMaxWidth(),
        )
        TextButton(onClick = openPicker, enabled = !isSaving.value) {
          Text("Добавить фото (${attachments.value.size})")
        }
        if (isSaving.value) {
          val (done, total) = uploadProgress.value
          if (total > 0) Text("Загрузка $done из $total")
        }
      }
    },
  )
}

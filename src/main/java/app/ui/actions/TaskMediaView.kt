/*
 * Shows a task's photos and videos as a horizontal strip in a card, and in edit mode lets the user
 * add media, change captions and delete items. TaskMediaList holds two pieces of state: whether
 * the picker is open and which item's caption is being edited. MediaItem reports taps through
 * callbacks, and TaskMediaList turns them into showMediaPicker or showCaptionEditor. Picked URIs
 * stay in the picker until the user saves. Saving runs the caller's suspend onPick in a coroutine,
 * and the picker closes only if that call returns normally.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Task
import app.fixy.home.data.TaskMedia
import app.image.RemoteImage
import kotlinx.coroutines.launch

/**
 * Builds the picker in PassportScaffold's confirm, dismiss, title and text slots. Selection, error
 * text and the saving flag are remembered locally, so they live only while the picker is shown.
 */
@Composable
fun showMediaPicker(task: Task?, onBack: () -> Unit, onPick: suspend (List<Uri>) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each picker result replaces this list rather than adding to it. A cancelled pick returns an
    // empty list, which clears the selection and disables the save button.
    var selectionValue by remember { mutableStateOf(emptyList<Uri>()) }
    var errorValue by remember { mutableStateOf("") }
    // While true, dismissal, the back button and the save button are all blocked and a spinner
    // shows, so onPick cannot start twice at once.
    var isSaving by remember { mutableStateOf(false) }
    PassportScaffold(
        onDismissRequest = { if (!isSaving) onBack() },
        confirmButton = {
            TextButton(
                onClick = {
                    scope.launch {
                        // The old error is cleared before the new attempt, so a message from an
                        // earlier failure does not stay next to a retry.
                        isSaving = true
                        errorValue = ""
                        // An exception from onPick becomes the message shown in the body, with a
                        // fixed fallback when it has no message. The flag is reset on either
                        // outcome, so the user can retry after a failure.
                        runCatching { onPick(selectionValue) }
                            .onFailure { errorValue = it.message ?: "Не удалось сохранить медиа" }
                        isSaving = false
                    }
                },
                enabled = selectionValue.isNotEmpty() && !isSaving,
            ) { Text("Сохранить медиа") }
        },
        dismissButton = {
            TextButton(onClick = onBack, enabled = !isSaving) { Text("Назад") }
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Медиа исполнителя")
                if (isSaving) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                }
            }
        },
        text = {
            val pickVisualMedia = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickMultipleVisualMedia(),
                onResult = { uris -> selectionValue = uris },
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Asks the system picker for both images and videos. The label changes once
                // something has been picked.
                OutlinedButton(
                    onClick = { pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(if (selectionValue.isEmpty()) "Выбрать фото/видео" else "Выбрать другие фото/видео") }
                if (selectionValue.isNotEmpty()) {
                    Text("Выбрано: ${selectionValue.size}")
                }
                // isNotBlank hides the line after the reset to an empty string.
                if (errorValue.isNotBlank()) {
                    Text(errorValue, color = MaterialTheme.colorScheme.error)
                }
            }
        },
    )
}

/**
 * Edits stay local until save, and onSave receives the raw text, which may be empty. The text is
 * seeded from label only on first composition because remember has no key, so a later change of
 * label does not reset it.
 */
@Composable
fun showCaptionEditor(label: String, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    var value by remember { mutableStateOf(label) }
    PassportScaffold(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSave(value) }) { Text("Сохранить подпись") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Отмена") }
        },
        title = { Text("Подпись") },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Вид сзади / котел не включался") },
            )
        },
    )
}

/**
 * Draws a 132dp tile. A video gets a play-icon placeholder instead of a loaded image, and a tap on
 * either kind calls onPlay. When isSelected is true, edit and delete buttons are overlaid at the
 * top-end corner.
 */
@Composable
fun MediaItem(
    media: TaskMedia,
    isSelected: Boolean,
    onPlay: () -> Unit,
    onCaption: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(modifier = Modifier.width(132.dp)) {
        Box {
            if (media.isVideo) {
                Box(
                    modifier = Modifier
                        .size(132.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                        .clickable { onPlay() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Outlined.PlayCircle, "Видео", tint = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            } else {
                // Photos without a caption fall back to a generic description
                RemoteImage(
                    media.url,
                    media.captionOrEmpty().ifBlank { "Фото" },
                    Modifier.size(132.dp).clip(RoundedCornerShape(10.dp)).clickable { onPlay() },
                    ContentScale.Crop,
                )
            }
            // The overlay is declared after the media in the same Box, so it draws on top of it.
            if (isSelected) {
                Row(
                    modifier = Modifier.align(Alignment.TopEnd).padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ActionButton(Icons.Outlined.Edit, "Изменить подпись", onCaption)
                    ActionButton(Icons.Outlined.Delete, "Удалить", onDelete)
                }
            }
        }
        // The caption sits under the tile, capped at two lines. A missing caption leaves this Text
        // empty rather than showing the photo fallback.
        Text(
            text = media.captionOrEmpty(),
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * A compact 30dp icon button. The text is used only as the icon's content description, not shown.
 */
@Composable
fun ActionButton(icon: ImageVector, text: String, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(30.dp)) {
        Icon(icon, contentDescription = text)
    }
}

/**
 * Renders the media card and owns the dialog state. Caption and delete callbacks go straight to
 * the caller, while adding goes through the picker.
 */
@Composable
fun TaskMediaList(
    task: Task?,
    media: List<TaskMedia>,
    editable: Boolean,
    onPick: suspend (List<Uri>) -> Unit,
    onCaption: (TaskMedia, String) -> Unit,
    onDelete: (TaskMedia) -> Unit,
) {
    val context = LocalContext.current
    var pickerOpen by remember { mutableStateOf(false) }
    // A non-null value opens the caption editor for that item. It is cleared on dismiss or after a
    // save.
    var selected by remember { mutableStateOf<TaskMedia?>(null) }
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Медиа", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // Adding is offered only in edit mode.
                if (editable) {
                    TextButton(onClick = { pickerOpen = true }) { Text("Добавить") }
                }
            }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // isSelected is passed as editable, so in edit mode every tile shows its action
                // buttons and otherwise none does. A play tap opens the URL with ACTION_VIEW, and
                // any launch failure, such as no app able to open it, is swallowed.
                items(media) { item ->
                    MediaItem(
                        media = item,
                        isSelected = editable,
                        onPlay = { runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url))) } },
                        onCaption = { selected = item },
                        onDelete = { onDelete(item) },
                    )
                }
            }
        }
    }
    if (pickerOpen) {
        // pickerOpen is reset only after onPick returns. If onPick throws, the exception reaches
        // the picker's runCatching, and the picker stays open with the error shown.
        showMediaPicker(task = task, onBack = { pickerOpen = false }, onPick = { uris ->
            onPick(uris)
            pickerOpen = false
        })
    }
    // The editor starts from the item's current caption. Saving passes that same item with the new
    // text, then closes the editor.
    selected?.let { item ->
        showCaptionEditor(label = item.captionOrEmpty(), onDismiss = { selected = null }, onSave = { onCaption(item, it); selected = null })
    }
}

/** Opens a photo or video of a task in the app the device chooses for its address. */
fun openMedia(context: android.content.Context, media: TaskMedia) {
    // Wrapping the call in runCatching means a failed launch is dropped silently, with no message
    // to the user.
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(media.url))) }
}

/** The name LabelContent's other kind calls a labelled row under: [HomeComposables.FooterButton] (icon, label, chevron). */
object LabelTile {
    /** [HomeComposables.FooterButton] in its compiled form (LabelContent's other kinds). */
    @JvmStatic fun content(icon: j3.f_2, label: String, onClick: () -> Any?, composer: Any?, changed: Int) = HomeComposables.FooterButton(icon, label) { onClick() }
}

package app.ui.actions

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.PassportItem
import app.fixy.home.data.TaskHistory
import app.report.PendingAttachment
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import java.util.ArrayList

object HomeComposables {
    @JvmStatic
    @Composable
    fun showDocumentDialog(
        homeId: String,
        authorName: String,
        defaultKind: DocumentKind,
        initialFileName: String = "",
        initialIsPhoto: Boolean = false,
        initialAuthorHint: String? = null,
        initialIssuer: String? = null,
        initialNumber: String? = null,
        onDismiss: () -> Unit,
        onSaved: () -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        var fileName by remember { mutableStateOf(initialFileName) }
        var docKind by remember { mutableStateOf(defaultKind) }
        var photo by remember { mutableStateOf(initialIsPhoto) }
        var attachments by remember { mutableStateOf<List<PendingAttachment>>(emptyList()) }
        var busy by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        PassportScaffold(
            // The dialog cannot be dismissed while a save is running.
            onDismissRequest = { if (!busy) onDismiss() },
            confirmButton = {
                TextButton(
                    onClick = {
                        scope.launch {
                            // busy is set before the suspend call so that dismissing, cancelling
                            // and a second save are all blocked while it runs. The error from the
                            // previous attempt is cleared first.
                            busy = true
                            error = null
                            try {
                                // The name is trimmed here, while the save button checks
                                // isNotBlank on the untrimmed text. Both rule out a name made only
                                // of spaces.
                                val saved = addHomeDocument(
                                    homeId, docKind, fileName.trim(), photo,
                                    initialAuthorHint, attachments, authorName, initialIssuer, initialNumber,
                                )
                                // onSaved runs only on success. A false result keeps the dialog
                                // open with a message, so the user can retry.
                                if (saved) {
                                    onSaved()
                                } else {
                                    error = "Не удалось сохранить"
                                }
                            } finally {
                                // This runs in finally so that an exception from addHomeDocument
                                // still re-enables the buttons.
                                busy = false
                            }
                        }
                    },
                    enabled = fileName.isNotBlank() && attachments.isNotEmpty() && !busy,
                ) {
                    Text("Сохранить")
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss, enabled = !busy) {
                    Text("Отмена")
                }
            },
            title = {
                Text(if (busy) "Сохранение…" else "Новый документ")
            },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The label `when` is an exhaustive expression over the enum, so adding a
                    // DocumentKind fails to compile until it gets a label here.
                    PassportSegment(
                        options = DocumentKind.values().toList(),
                        selected = docKind,
                        label = { when (it) { DocumentKind.DOCUMENT -> "Документ"; DocumentKind.DRAWING -> "Чертёж" } },
                        onSelect = { docKind = it },
                    )
                    PassportTextField(label = "Название или номер файла", value = fileName, onChange = { fileName = it })
                    PassportToggleRow(
                        label = "Вложить как фото",
                        checked = photo,
                        onToggle = { photo = it },
                    )
                    // Removal uses list minus element, which drops the first equal attachment and
                    // produces a new list, so the state change triggers recomposition.
                    attachments.forEach { attachment ->
                        showItemCard(attachment, onRemove = { attachments = attachments - attachment })
                    }
                    error?.let {
                        Text(it, color = MaterialTheme.colorScheme.error)
                    }
                }
            },
        )
    }

    @JvmStatic
    @Composable
    fun showPassportItem(
        item: PassportItem,
        houseLabel: String,
        storageBytes: Long,
        storageLimitBytes: Long,
        modifier: Modifier,
        onDismiss: () -> Unit,
    ) {
        c2.i8_2.b(onDismiss, modifier) {
            PassportCardContent(item, houseLabel, storageBytes, storageLimitBytes)
        }
    }

    @JvmStatic
    @Composable
    fun showItemCard(
        attachment: PendingAttachment,
        onRemove: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (attachment.isImage) {
                AsyncImage(
                    model = attachment.localUri,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(MaterialTheme.colorScheme.primaryContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        l7.q_2.p(),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                attachment.displayName,
                modifier = Modifier.weight(1f),
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
            IconButton(onClick = onRemove, modifier = Modifier.size(32.dp)) {
                Icon(Icons.Default.Close, contentDescription = "Убрать")
            }
        }
    }
}

/*
 * Builds a task report PDF from the edited form fields and, optionally, the task chat, then opens
 * the system share chooser for it. Messages are loaded first, export runs on the IO dispatcher,
 * and the sharing flag is cleared whether or not export produced a file.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.dispatch.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.TaskReportData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CoroutineScope.sharePdfTask(includeMessages: Boolean, task: Task, context: Context, attachments: List<TaskAttachment>, images: List<Bitmap>, titleState: MutableState<String>, notesState: MutableState<String>, costState: MutableState<String>, statusState: MutableState<String>, dateState: MutableState<String>, loadingState: MutableState<Boolean>, sharingState: MutableState<Boolean>) {
                                // When includeMessages is false the chat repository is not called;
                                // a failure while loading messages is outside the guard and leaves
                                // the call before sharingState is touched.
                                val pdfMessages = if (!includeMessages) emptyList() else RepositoryProvider.chatRepository.loadTaskMessages(task.homeId, task.id)
                                // Only the report export is guarded; a failure there means nothing is shared
                                val pdfUri = runCatching {
                                    withContext(Dispatchers.IO) {
                                        // Images that fail to decode are dropped, but idx keeps
                                        // the original position: if only images 0 and 2 decode,
                                        // their tags end in _0 and _2.
                                        val annotatedMessages = pdfMessages.map { msg ->
                                            val taggedImages = msg.imageAttachments.mapIndexedNotNull { idx, bytes -> taskImageBitmap(bytes)?.let { bmp -> bmp to "IMAGE:${msg.id}_$idx" } }
                                            Triple(msg.role, msg.text, taggedImages)
                                        }
                                        // The title falls back to task.title when the field is
                                        // blank after trimming; status is passed untrimmed.
                                        // totalImages counts raw attachments, so with messages it
                                        // includes images that failed to decode, and without
                                        // messages it is attachments plus images, for example 3 +
                                        // 2 = 5.
                                        PdfReportExporter.exportTaskReport(context, TaskReportData(title = titleState.value.trim().ifBlank { task.title }, notes = notesState.value.trim(), cost = costState.value.trim(), status = statusState.value, targetDate = dateState.value.trim(), createdAt = task.createdAt, closedAt = task.closedAt, messages = annotatedMessages, totalImages = if (includeMessages) pdfMessages.sumOf { it.imageAttachments.size } else attachments.size + images.size))
                                    }
                                }.getOrNull()
                                // The export result is used as a file path; a null or non-String
                                // result means nothing is shared.
                                val sharedUri = pdfUri as? String
                                sharingState.value = false
                                if (sharedUri != null) {
                                    // FileProvider only resolves the path if a provider with this
                                    // packageName-based authority is declared and covers the
                                    // file's directory.
                                    val shareUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(sharedUri))
                                    // The read-grant flag lets the receiving app open the URI, and
                                    // NEW_TASK lets startActivity work when the context is not an
                                    // Activity.
                                    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply { type = "application/pdf"; putExtra(Intent.EXTRA_STREAM, shareUri); addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }, "Отправить PDF").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                }
}

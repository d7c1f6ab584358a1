package app.ui.actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.Task
import app.fixy.home.data.TaskReportData
import app.fixy.home.data.UserProfile
import app.report.ChatAdapter
import app.report.PdfReportWriter
import app.report.VoiceRecorder
import app.report.formatDate
import app.report.nowFileStamp
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

/** A file attached to the task before sharing its report (SharePdfTask counts them): the pending attachment. */
typealias TaskAttachment = app.report.PendingAttachment
/** VoiceRecordingCallback's names for the report's attachments and images. */
typealias ShapeItem = TaskAttachment
typealias CfdItem = Bitmap

/** When the task was closed: its completion time. */
val Task.closedAt: Long? get() = completedAt

/** Who wrote the message, as the report prints it. */
val ChatMessage.role: String get() = senderName.orEmpty()

/** The message's image as bytes, read from its local file; none when it has no image or the file is not here. */
val ChatMessage.imageAttachments: List<ByteArray>
    get() = listOfNotNull(imageUrl?.let { url -> runCatching { File(android.net.Uri.parse(url).path ?: url).readBytes() }.getOrNull() })

/** Decodes an attached image; null when the bytes are no image. */
fun taskImageBitmap(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

/** VoiceRecordingCallback's sharing kind: [sharePdfTask] as a coroutine block; the callback's shared state fields
 * hold the report's texts and flags. */
@Suppress("UNCHECKED_CAST")
fun SharePdfTask(
    includeMessages: Boolean, task: Task, context: Context, attachments: List<TaskAttachment>, images: List<Bitmap>,
    titleState: MutableState<*>, notesState: MutableState<*>, costState: MutableState<*>, statusState: MutableState<*>,
    dateState: MutableState<*>, loadingState: MutableState<*>, sharingState: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    sharePdfTask(includeMessages, task, context, attachments, images, titleState as MutableState<String>,
        notesState as MutableState<String>, costState as MutableState<String>, statusState as MutableState<String>,
        dateState as MutableState<String>, loadingState as MutableState<Boolean>, sharingState as MutableState<Boolean>)
}

/** VoiceRecordingCallback's recording kind: its shared state fields handed to [startRecording]. */
@Suppress("UNCHECKED_CAST")
fun startRecording(
    player: ChatAdapter, recorder: VoiceRecorder, playingId: MutableState<*>, scope: CoroutineScope, recording: MutableState<*>,
    uploading: MutableState<*>, chat: TaskCallback, error: MutableState<*>, profile: UserProfile, taskTitle: MutableState<*>,
    recordStart: MutableState<*>, recordElapsed: MutableState<*>,
) = startRecording(player, recorder, playingId as MutableState<String?>, scope, recording as MutableState<Boolean>,
    uploading as MutableState<Boolean>, chat, error as MutableState<String?>, profile, taskTitle as MutableState<String>,
    recordStart as MutableLongState, recordElapsed as MutableLongState)

/** Writes the shared task report (title, fields, chat messages with their images) to the cache "exports" folder. */
object PdfReportExporter {
    fun exportTaskReport(context: Context, data: TaskReportData): String {
        val document = PdfDocument()
        val writer = PdfReportWriter(document, "Fixy · ${data.title}")
        writer.drawText(data.title, writer.titlePaint, 0f)
        listOf("Статус" to data.status, "Стоимость" to data.cost, "Срок" to data.targetDate,
            "Создано" to formatDate(data.createdAt), "Закрыто" to (data.closedAt?.let { formatDate(it) } ?: ""), "Заметки" to data.notes)
            .filter { it.second.isNotBlank() }.forEach { (label, value) -> writer.drawText("$label: $value", writer.textPaint, 0f) }
        data.messages.forEach { (role, text, images) ->
            writer.drawText(role, writer.boldPaint, 0f)
            if (!text.isNullOrBlank()) writer.drawText(text, writer.textPaint, 10f)
            images.forEach { (bitmap, _) ->
                val scale = minOf(1f, 300f / bitmap.width)
                if (writer.y + bitmap.height * scale > 780f) writer.newPage()
                writer.canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
                    (bitmap.height * scale).toInt().coerceAtLeast(1), true), 50f, writer.y, null)
                writer.y += bitmap.height * scale + 4f
            }
        }
        if (data.totalImages > 0) writer.drawText("Фото: ${data.totalImages}", writer.smallPaint, 0f)
        writer.page?.let { writer.finishPage(it) }
        writer.page = null
        val dir = File(context.cacheDir, "exports").apply { mkdirs() }
        val file = File(dir, "zakaz_" + nowFileStamp().substring(0, 10).replace("-", "") + ".pdf")
        try {
            FileOutputStream(file).use { document.writeTo(it) }
        } finally {
            document.close()
        }
        return file.absolutePath
    }
}

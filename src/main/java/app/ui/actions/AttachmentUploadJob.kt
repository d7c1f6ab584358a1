/*
 * Uploads each pending attachment that has a local URI and saves it as a home document, counting
 * the saves and writing any failure text into the shared error state. The title, kind and
 * owner-only flag states are read again for every item, so edits made while the job runs affect
 * later items. After the loop it clears the uploading flag. It then calls onDone unless an error
 * is set and nothing was saved.
 */
package app.ui.actions

import app.fixy.home.data.DocumentKind
import app.fixy.home.data.HomeDocument
import androidx.compose.runtime.MutableState
import core.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import app.report.PendingAttachment

/**
 * Runs as a suspend function that receives a CoroutineScope, so a caller can launch it directly as
 * a coroutine body.
 */
internal class AttachmentUploadJob(
    private val homeId: String,
    private val onDone: () -> Unit,
    private val attachmentsState: MutableState<List<PendingAttachment>>,
    private val errorState: MutableState<String?>,
    private val titleState: MutableState<String>,
    private val passportItemId: String?,
    private val vehicleId: String?,
    private val deadlineId: String?,
    private val ownerOnly: Boolean,
    private val authorName: String?,
    private val kindState: MutableState<DocumentKind>,
    private val flagState: MutableState<Boolean>,
    private val uploadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form ClearAndSubmitAction calls: the same states untyped, the callback as a Function0, a completion. */
    @Suppress("UNCHECKED_CAST")
    constructor(homeId: String, onDone: Function0<*>, attachments: MutableState<*>, error: MutableState<*>, title: MutableState<*>, passportItemId: String?, vehicleId: String?, deadlineId: String?, ownerOnly: Boolean, authorName: String?, kind: MutableState<*>, flag: MutableState<*>, uploading: MutableState<*>, continuation: Any?) :
        this(homeId, { onDone() }, attachments as MutableState<List<PendingAttachment>>, error as MutableState<String?>, title as MutableState<String>, passportItemId, vehicleId, deadlineId, ownerOnly, authorName, kind as MutableState<DocumentKind>, flag as MutableState<Boolean>, uploading as MutableState<Boolean>)

    override suspend fun invoke(scope: CoroutineScope) {
        // Counts only documents that addDocument accepted; the finish check below uses it to
        // finish even when some item set an error.
        var added = 0
        attachmentsState.value.forEachIndexed { index, item ->
            val uri = item.localUri ?: return@forEachIndexed
            val url = RepositoryProvider.fileStore().uploadAttachment(homeId, uri, item.mimeType)
            // A null URL sets the error and moves on to the next item, so later items are still
            // tried and a later failure replaces this message.
            if (url == null) {
                errorState.value =
                    "Не удалось загрузить «${item.displayName}». Поддерживаются фото, видео, PDF и документы Word/Excel."
                return@forEachIndexed
            }
            // When no title was typed, the file name without its last extension is used, e.g.
            // "scan.final.pdf" gives "scan.final"; a name with no dot is kept whole.
            val rawTitle = titleState.value.trim().ifBlank { item.displayName.substringBeforeLast('.') }
            // A failing addDocument records an error and is not counted.
            runCatching {
                val repository = RepositoryProvider.repository()
                // Numbering applies only to a typed title with several attachments, e.g. "Invoice"
                // over three items gives "Invoice (1)", "Invoice (2)", "Invoice (3)". Skipped
                // items still use up an index, so numbers can have gaps. Titles taken from file
                // names are never numbered.
                val title = if (attachmentsState.value.size > 1 && titleState.value.isNotBlank()) {
                    "$rawTitle (${index + 1})"
                } else {
                    rawTitle
                }
                repository.addDocument(
                    HomeDocument(
                        homeId = homeId,
                        title = title,
                        kind = kindState.value,
                        url = url,
                        fileName = item.displayName,
                        passportItemId = passportItemId,
                        vehicleId = vehicleId,
                        deadlineId = deadlineId,
                        ownerOnly = flagState.value || ownerOnly,
                        createdByName = authorName,
                    ),
                )
            }.onSuccess { added += 1 }
                .onFailure {
                    errorState.value = "Не удалось сохранить «${item.displayName}»."
                }
        }
        // Cleared before onDone runs, so the uploading indicator is already off when the caller
        // continues.
        uploadingState.value = false
        // Finish unless an error is shown and no document was saved
        if (errorState.value == null || added > 0) {
            // An empty attachment list with no earlier error finishes at once. A single upload
            // that fails leaves added at 0 with an error set, so the form stays open showing the
            // message.
            onDone()
        }
    }
}

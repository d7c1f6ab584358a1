/*
 * Uploads each pending attachment that has a local URI, in list order, and falls back to its
 * remote URL when the upload returns null; entries with neither are dropped. Then it clears the
 * uploading flag and passes the keys to onComplete.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.report.PendingAttachment

internal suspend fun attachmentUploadCoroutine(
    onComplete: (List<String>) -> Unit,
    attachments: MutableState<List<PendingAttachment>>,
    homeId: String,
    uploadingState: MutableState<Boolean>,
) {
    val uploadedKeys = attachments.value.mapNotNull { attachment ->
        attachment.localUri?.let { uri ->
            RepositoryProvider.fileStore()
                .uploadAttachment(homeId, uri, attachment.extension)
                ?: attachment.remoteUrl
        } ?: attachment.remoteUrl
    }
    uploadingState.value = false
    onComplete(uploadedKeys)
}

package app.core

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import app.report.PendingAttachment
import app.ui.actions.ServiceKind
import app.viewmodel.ProfileHolder
import kotlinx.coroutines.CoroutineScope

/**
 * ActionDispatcher's two jobs: kind 0 takes a picked file as the pending attachment (named and typed as DispatchLambda
 * 0 does: the file's display name, an image by its extension) and clears the busy flag; kind 8 keeps the chosen
 * sections (HomeViewModel.saveHiddenSections).
 */
class AppSuspendLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(attachment: MutableState<PendingAttachment?>, isUploading: MutableState<Boolean>, context: Context, uri: Uri,
                continuation: Any?, kind: Int) : this(kind, attachment, isUploading, context, uri)

    constructor(viewModel: ProfileHolder, profile: UserProfile, selected: Set<Any?>, continuation: Any?, kind: Int) :
        this(kind, viewModel, profile, selected, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 8) {
            (first as ProfileHolder).saveHiddenSections(second as UserProfile, third as Set<ServiceKind>)
            return
        }
        val context = third as Context
        val uri = fourth as Uri
        val displayName = try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
            }
        } catch (e: Exception) {
            null
        }
        val name = displayName ?: "file_${System.currentTimeMillis()}"
        val extension = name.substringAfterLast('.', "").lowercase()
        val looksLikeImage = extension in setOf("jpg", "jpeg", "png", "webp", "heic", "heif", "gif", "bmp")
        (first as MutableState<PendingAttachment?>).value = PendingAttachment(uri.toString(), null, name, looksLikeImage)
        (second as MutableState<Boolean>).value = false
    }
}

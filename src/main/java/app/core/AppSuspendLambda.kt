package app.core

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import app.report.PendingAttachment
import app.ui.actions.ServiceKind
import app.viewmodel.ProfileHolder
import kotlinx.coroutines.CoroutineScope

/**
 * ActionDispatcher's two jobs: kind 0 takes a picked file as the pending attachment (named and typed as DispatchLambda
 * 0 does, which it hands on to: the file's display name, an image by its extension) and clears the busy flag; kind 8 keeps the chosen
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
        DispatchLambda(0, third, androidx.compose.runtime.mutableStateOf<(Any?) -> Any?>({
            (first as MutableState<PendingAttachment?>).value = it as PendingAttachment
        })).invoke(fourth)
        (second as MutableState<Boolean>).value = false
    }
}

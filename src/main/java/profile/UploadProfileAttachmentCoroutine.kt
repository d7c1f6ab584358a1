package profile

import androidx.compose.runtime.MutableState
import androidx.lifecycle.HomeCoroutine
import app.fixy.home.data.PublicProfile
import app.report.PendingAttachment
import kotlinx.coroutines.CoroutineScope
import upload.PickedImage

/**
 * ActionLambda6 kind 2: the public profile's file is its photo, so the picked attachment goes the way of the avatar
 * upload (HomeCoroutine case 4: uploaded, saved as the card's photoUrl, the old photo deleted, the busy flag cleared).
 * With no profile loaded nothing is uploaded and the flag is cleared.
 */
class UploadProfileAttachmentCoroutine(
    private val profile: PublicProfile?,
    private val attachment: PendingAttachment,
    private val uri: String,
    private val profileState: MutableState<*>?,
    private val errorState: MutableState<Any?>,
    private val uploadingState: MutableState<Boolean>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (profile == null) {
            uploadingState.value = false
            return
        }
        HomeCoroutine(profile, PickedImage(uri, null), uri, uploadingState, 4).invoke(scope)
    }
}

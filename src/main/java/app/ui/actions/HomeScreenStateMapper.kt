/*
 * Turns a picked attachment into work: if it has a local URI, the loading flag is raised and
 * TaskCallback gets the URI plus the shared states in a new coroutine.
 */
package app.ui.actions

import app.fixy.home.data.UserProfile
import app.report.PendingAttachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class HomeScreenStateMapper { internal fun attachmentHandler(scope: CoroutineScope, loadingState: MutableState<Boolean>, callback: TaskCallback, captionState: MutableState<String>, inputState: MutableState<String>, profile: UserProfile, filters: MutableState<String>): (PendingAttachment) -> Unit = { att ->
    val url = att.localUri
    if (url != null) {
        loadingState.value = true
        scope.launch {
            callback.handle(url, att, captionState, inputState, profile, filters, loadingState)
        }
    }
}
}

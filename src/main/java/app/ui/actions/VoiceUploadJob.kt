/*
 * Uploads a recorded voice file and, only if a URL comes back, posts it as an audio chat message.
 * A GeneralChat target supplies the chat id and a TaskRoute target supplies the home id. Any other
 * TaskCallback passes both as null. Once uploadVoice returns, the local file is deleted and
 * sending ends false on each path.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.di.RepositoryProvider
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import app.util.Clock
import kotlinx.coroutines.CoroutineScope
import java.io.File

class VoiceUploadJob(
    private val path: String,
    private val target: TaskCallback,
    private val error: MutableState<String?>,
    private val profile: UserProfile,
    private val durationMs: Long,
    private val messageState: MutableState<String>,
    private val sending: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val chatRepository = RepositoryProvider.chatRepository()
        val chatId = (target as? GeneralChat)?.chatId
        val homeId = (target as? TaskRoute)?.homeId
        val url = chatRepository.uploadVoice(path, chatId, homeId) as String?
        try {
            // Errors from deleting the file are ignored, so they never block sending.
            File(path).delete()
        } catch (ignored: Throwable) {
        }
        if (url == null) {
            error.value = "Не удалось отправить голосовое. Проверьте интернет."
            sending.value = false
            return
        }
        try {
            sendMessage(
                target,
                RepositoryProvider,
                messageState,
                ChatMessage(
                    senderUid = profile.uid,
                    senderName = profile.displayName,
                    audioUrl = url,
                    audioDurationMs = durationMs,
                    createdAt = Clock.now(),
                )
            )
        } catch (e: Throwable) {
            // A send failure is shown with its message and not rethrown, so sending is still
            // cleared below.
            error.value = "Не отправлено: ${e.message}"
        }
        sending.value = false
    }

}

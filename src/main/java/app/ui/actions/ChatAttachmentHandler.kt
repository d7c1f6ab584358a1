package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import app.report.PendingAttachment
import app.fixy.home.data.RepositoryProvider as Repositories

/**
 * Sends a picked attachment ([HomeScreenStateMapper.attachmentHandler]) to this chat, as the chat screen's photo and
 * file pickers do: upload beside the chat, then a photo message with the typed caption or a file message.
 */
internal suspend fun TaskCallback.handle(
    localUri: String,
    attachment: PendingAttachment,
    caption: MutableState<String>,
    input: MutableState<String>,
    profile: UserProfile,
    taskTitle: MutableState<String>,
    loading: MutableState<Boolean>,
) {
    try {
        val url = Repositories.chatRepository.uploadPhoto(localUri, attachment.extension, (this as? GeneralChat)?.chatId, (this as? TaskRoute)?.taskId) as String?
        val message = if (attachment.isImage) {
            ChatMessage(senderId = profile.id, senderName = profile.name, text = caption.value.ifBlank { null }, imageUrl = url)
        } else {
            ChatMessage(senderUid = profile.id, senderName = profile.name, fileUrl = url, fileName = attachment.displayName)
        }
        input.value = ""
        sendMessage(this, Repositories, taskTitle, message)
    } finally {
        loading.value = false
    }
}

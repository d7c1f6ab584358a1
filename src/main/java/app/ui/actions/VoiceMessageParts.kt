package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.fixy.home.data.RepositoryProvider as Repositories
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import app.report.VoiceRecorder
import audio.AudioPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.MicPermission
import runtime.ObservableState

/** The chat VoiceMessageSection shows: a general chat or a task's chat. */
typealias Chat = TaskCallback

/** VoiceMessageSection's colours: the chat's [MessageColors] (its rows take them as their bubbles' colours); the accent colours
 * the buttons and cursor, the border the input's frame. */
typealias ChatColors = MessageColors
val MessageColors.accent get() = mineBubble
val MessageColors.border get() = outline

/** The widest the chat column grows on a wide screen. */
val MaxContentWidth = 600.dp

/** The chat's messages as rows ([ProfileListContent]: date headers, grouped bubbles, a tap on a voice message plays or stops it). */
fun LazyListScope.chatMessageItems(
    messages: MutableState<List<ChatMessage>>, chat: Chat, profile: UserProfile, colors: ChatColors, isOwner: Boolean,
    player: AudioPlayer, playingId: MutableState<String?>, selectedId: MutableState<String?>, editingId: MutableState<String?>,
) = ProfileListContent(messages as ObservableState<*>, chat, profile, colors, isOwner, player, playingId as ObservableState<*>,
    selectedId as ObservableState<*>, editingId as ObservableState<*>).invoke(this)

/** A text button with its icon in [color]. */
@Composable
fun IconTextButton(text: String, icon: ImageVector, color: Color, onClick: () -> Unit) =
    TextButton(onClick = onClick) { Icon(icon, contentDescription = null, tint = color); Text(text) }

/** Drops the recording under way: the recorder stops, its file is deleted, recording mode is left ([ClickAction] 1). */
fun cancelVoiceRecording(recorder: VoiceRecorder, isRecording: MutableState<Boolean>) = ClickAction(1, recorder, isRecording).invoke()

/** Sends the recording under way as a voice message ([VoiceUploadJob]; a clip under 500 ms is dropped); the reply mark clears. */
fun sendVoiceMessage(recorder: VoiceRecorder, scope: CoroutineScope, isRecording: MutableState<Boolean>, isSending: MutableState<Boolean>,
                     chat: Chat, errorText: MutableState<String?>, profile: UserProfile, replyTo: MutableState<ChatMessage?>) {
    val recorded = recorder.stopRecording()
    isRecording.value = false
    replyTo.value = null
    if (recorded == null) return
    isSending.value = true
    scope.launch { VoiceUploadJob(recorded.first, chat, errorText, profile, recorded.second, mutableStateOf(""), isSending).invoke(this) }
}

private var recordingTimerJob: Job? = null

/** Starts a voice recording ([startRecording]) once the microphone is allowed (else asks for it); the seconds count up
 * while it runs. */
fun startVoiceRecording(
    micPermission: MicPermission, player: AudioPlayer, recorder: VoiceRecorder, playingId: MutableState<String?>,
    scope: CoroutineScope, isRecording: MutableState<Boolean>, isSending: MutableState<Boolean>, chat: Chat,
    errorText: MutableState<String?>, profile: UserProfile, replyTo: MutableState<ChatMessage?>,
    recordingTimer: MutableIntState, recordingSeconds: MutableIntState,
) {
    if (!micPermission.granted()) { micPermission.request(); return }
    startRecording(player, recorder, playingId, scope, isRecording, isSending, chat, errorText, profile, mutableStateOf(""),
        mutableLongStateOf(0L), mutableLongStateOf(0L))
    if (!isRecording.value) return
    recordingSeconds.intValue = 0
    recordingTimer.intValue = 0
    recordingTimerJob?.cancel()
    recordingTimerJob = scope.launch {
        while (isRecording.value) {
            delay(1000)
            if (isRecording.value) { recordingSeconds.intValue++; recordingTimer.intValue++ }
        }
    }
}

/** Sends the typed text as a message; the field and the reply mark clear, a failure goes to [errorText]. */
fun sendTextMessage(scope: CoroutineScope, messageText: MutableState<String>, profile: UserProfile, chat: Chat,
                    replyTo: MutableState<ChatMessage?>, errorText: MutableState<String?>) {
    val text = messageText.value.trim()
    if (text.isEmpty()) return
    messageText.value = ""
    scope.launch {
        try {
            sendMessage(chat, Repositories, mutableStateOf(""), ChatMessage(senderId = profile.id, senderName = profile.name, text = text))
            replyTo.value = null
        } catch (e: Exception) {
            errorText.value = e.message
        }
    }
}

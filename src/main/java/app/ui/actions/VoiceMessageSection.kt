/*
 * Builds the chat screen body: a scrolling message list above a composer bar that switches between
 * text entry and an active voice recording. The caller owns all state and passes it in as mutable
 * holders; this code reads them to choose what to show and hands them to the send, record and
 * cancel helpers. isRecording picks the composer mode, isSending disables attaching and swaps the
 * send control for a spinner, and messageText decides between the microphone and the text send
 * button.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import audio.AudioPlayer
import app.report.VoiceRecorder
import icons.SendIcon
import kotlinx.coroutines.CoroutineScope
import permission.MicPermission
import time.formatDuration

/**
 * Keeps no state of its own, so recomposition is driven only by the passed holders; recordingTimer
 * is only forwarded to startVoiceRecording, while recordingSeconds is the value shown.
 */
@Composable
fun VoiceMessageSection(
    padding: PaddingValues,
    messages: MutableState<List<ChatMessage>>,
    listState: LazyListState,
    chat: Chat,
    profile: UserProfile,
    colors: ChatColors,
    isOwner: Boolean,
    player: AudioPlayer,
    playingMessageId: MutableState<String?>,
    selectedMessageId: MutableState<String?>,
    editingMessageId: MutableState<String?>,
    recorder: VoiceRecorder,
    scope: CoroutineScope,
    onAttachClick: () -> Unit,
    micPermission: MicPermission,
    isRecording: MutableState<Boolean>,
    recordingSeconds: MutableIntState,
    isSending: MutableState<Boolean>,
    errorText: MutableState<String?>,
    replyTo: MutableState<ChatMessage?>,
    messageText: MutableState<String>,
    recordingTimer: MutableIntState,
) {
    // The outer box fills the padded area and centres the column horizontally, so on wide screens
    // the content is capped at MaxContentWidth with equal margins.
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopCenter) {
        // Padding for the union of the keyboard and navigation-bar insets keeps the composer above
        // whichever is taller, rather than adding the two together.
        Column(
            Modifier
                .fillMaxHeight()
                .widthIn(max = MaxContentWidth)
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
        ) {
            // Keyboard shown: keep the latest messages in view
            val imeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
            // Keyed on imeVisible, the effect restarts each time the keyboard appears or
            // disappears; only the appearing case scrolls.
            LaunchedEffect(imeVisible) {
                // The emptiness check matters because lastIndex of an empty list is -1, which is
                // not a valid scroll target.
                if (imeVisible && messages.value.isNotEmpty()) {
                    listState.animateScrollToItem(messages.value.lastIndex)
                }
            }

            // weight(1f) gives the list all the height left after the composer row, which keeps
            // the composer pinned to the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                chatMessageItems(
                    messages, chat, profile, colors, isOwner, player,
                    playingMessageId, selectedMessageId, editingMessageId
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This bordered row holds either the recording controls or the text controls, and
                // its 40dp minimum height keeps the bar from collapsing when the field is empty.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 40.dp)
                        .border(1.dp, colors.border, RoundedCornerShape(20))
                        .padding(start = 14.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // While recording, the text field is not composed, but messageText keeps its
                    // value and shows again once isRecording turns false.
                    if (isRecording.value) {
                        Box(Modifier.size(10.dp).background(Color(0xFFFF3B30), CircleShape))
                        AppTextRecordingTime(recordingSeconds)
                        TextButton(onClick = { cancelVoiceRecording(recorder, isRecording) }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                        // Like sendTextMessage, the voice send gets replyTo and errorText along
                        // with the recorder and the isRecording and isSending flags.
                        IconTextButton(
                            text = "Отправить голосовое",
                            icon = SendIcon,
                            color = colors.accent,
                            onClick = {
                                sendVoiceMessage(
                                    recorder, scope, isRecording, isSending,
                                    chat, errorText, profile, replyTo
                                )
                            }
                        )
                    } else {
                        // Attaching is disabled while a send is in progress, the same condition
                        // that replaces the send control with a spinner.
                        IconButton(
                            onClick = { onAttachClick() },
                            modifier = Modifier.size(32.dp).padding(end = 2.dp),
                            enabled = !isSending.value,
                        ) {
                            Icon(Icons.Default.AttachFile, contentDescription = null, tint = colors.accent)
                        }

                        // The placeholder and the field share one Box, so the hint is drawn
                        // beneath the field and only while the text is empty.
                        Box(Modifier.weight(1f).padding(vertical = 6.dp)) {
                            if (messageText.value.isEmpty()) {
                                Text(
                                    text = "Сообщение",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                            // onPreviewKeyEvent returning false never consumes a key, so every key
                            // event still reaches the field; after five lines the field stops
                            // growing.
                            BasicTextField(
                                value = messageText.value,
                                onValueChange = { messageText.value = it },
                                modifier = Modifier.fillMaxWidth().onPreviewKeyEvent { false },
                                textStyle = MaterialTheme.typography.bodyLarge.copy(
                                    color = MaterialTheme.colorScheme.onSurface
                                ),
                                maxLines = 5,
                                cursorBrush = SolidColor(colors.accent),
                            )
                        }

                        // The order of checks sets the priority: sending wins, then blank text
                        // shows the microphone, and otherwise the text send button shows. The
                        // placeholder tests isEmpty but this tests isBlank, so text of only spaces
                        // such as "  " hides the hint yet still offers the microphone instead of
                        // sending.
                        if (isSending.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.padding(6.dp).size(22.dp),
                                color = colors.accent,
                                strokeWidth = 2.dp,
                            )
                        } else if (messageText.value.isBlank()) {
                            // Nothing typed: the button starts a voice recording
                            IconButton(
                                onClick = {
                                    startVoiceRecording(
                                        micPermission, player, recorder, playingMessageId, scope,
                                        isRecording, isSending, chat, errorText, profile, replyTo,
                                        recordingTimer, recordingSeconds
                                    )
                                },
                                modifier = Modifier.size(32.dp),
                            ) {
                                Icon(Icons.Default.Mic, contentDescription = null)
                            }
                        } else {
                            // Reached only when messageText holds at least one non-whitespace
                            // character and no send is in progress.
                            IconTextButton(
                                text = "Отправить",
                                icon = SendIcon,
                                color = colors.accent,
                                onClick = {
                                    sendTextMessage(scope, messageText, profile, chat, replyTo, errorText)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Declared on RowScope so that weight(1f) is available: the label takes the free width and pushes
 * the cancel and send buttons to the row's end, and the two leading spaces separate the time from
 * the red dot.
 */
@Composable
private fun androidx.compose.foundation.layout.RowScope.AppTextRecordingTime(recordingSeconds: MutableIntState) {
    Text(
        text = "  " + formatDuration(recordingSeconds.intValue),
        modifier = Modifier.weight(1f)
    )
}

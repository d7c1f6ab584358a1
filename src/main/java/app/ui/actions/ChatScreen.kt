/*
 * Shows one chat, either a GeneralChat or a TaskRoute, and sends text, photo, file and voice
 * messages through Repositories.chatRepository. ChatScreenContent keeps all screen state in
 * remembered Compose state and hands the same holders to VoiceMessageSection, the dialogs and the
 * top-level helpers, which write back into them. Voice goes from startRecording, which sets up a
 * MediaRecorder and stores it on the VoiceRecorder, to sendRecordedVoice, which stops it, uploads
 * the file and calls sendMessage. sendMessage, used by the photo and voice paths, picks the
 * repository call by chat type and then plays the chosen send sound. MessageBubble draws one
 * message by its kind, with Waveform and CircleIconButton as small drawing helpers.
 */
package app.ui.actions

import android.Manifest
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.InsertDriveFile
import androidx.compose.material.icons.outlined.Pause
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.RepositoryProvider as Repositories
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import app.image.RemoteImage
import app.media.rememberImagePickerLauncher
import permission.MicPermission
import app.report.PendingAttachment
import app.report.VoicePlayer
import app.report.VoiceRecorder
import app.core.MessageSoundPrefs
import app.core.SendSound
import app.util.formatDuration
import app.util.playSound
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

const val BubbleMaxWidth = 820f
/**
 * Extra horizontal padding in dp, added only on the side of the bubble that faces the sender's
 * edge: mine gets 12 start and 18 end, others get 18 start and 12 end.
 */
const val BubbleInset = 6f

/**
 * Builds the screen for one chat, and everything is keyed on chat, so switching to another chat
 * reloads the flow, the title and the last incoming id. The back arrow appears only when
 * showSenderName is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreenContent(
    nav: NavController,
    profile: UserProfile,
    chat: TaskCallback,
    showSenderName: Boolean = false,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Stays empty for a GeneralChat. For a TaskRoute it is filled once per chat and feeds both the
    // top bar and sendMessage.
    val taskTitle = remember { mutableStateOf("") }
    LaunchedEffect(chat) {
        if (chat is TaskRoute) {
            taskTitle.value = Repositories.chatRepository.getTaskTitle(chat.homeId, chat.taskId)
        }
    }
    // Remembered per chat, so recompositions keep the same flow instead of subscribing again each
    // time.
    val messagesFlow = remember(chat) {
        when (chat) {
            is GeneralChat -> Repositories.chatRepository.observeChatMessages(chat.chatId)
            is TaskRoute -> Repositories.chatRepository.observeTaskMessages(chat.homeId, chat.taskId)
        }
    }
    // Starts as an empty list until the first emission, so the intro and scroll logic see zero
    // messages at first.
    val messages = messagesFlow.collectAsState(initial = emptyList())
    // Keyed on the message count as well as the chat, so messages that arrive while the screen is
    // open are marked read again for profile.id.
    LaunchedEffect(chat, messages.value.size) {
        when (chat) {
            is GeneralChat -> Repositories.chatRepository.markChatRead(chat.chatId, profile.id)
            is TaskRoute -> Repositories.chatRepository.markTaskRead(chat.homeId, chat.taskId, profile.id)
        }
    }
    // Reset to null whenever the chat changes, so the sound check starts fresh for each
    // conversation.
    val lastIncomingId = remember(chat) { mutableStateOf<String?>(null) }
    // The message sound for a new message from someone else (HomeScreenTask 1).
    LaunchedEffect(messages.value) { app.core.HomeScreenTask(1, profile, messages, lastIncomingId).run(ad.g0_2.of(this)) }
    val listState = rememberLazyListState()
    // Runs only when the count changes: with 5 messages it scrolls to index 4. An edited message
    // that leaves the count the same does not scroll.
    LaunchedEffect(messages.value.size) {
        if (messages.value.isNotEmpty()) {
            listState.animateScrollToItem(messages.value.lastIndex)
        }
    }
    val input = remember { mutableStateOf("") }
    val uploading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The id of the message a long press marked (ChatMessageItem), asked about in the delete dialog.
    val markedId = remember { mutableStateOf<String?>(null) }
    // VoiceRecorder and VoicePlayer live as long as this composition and are released by the
    // DisposableEffect below.
    val recorder = remember { VoiceRecorder(context) }
    val player = remember { VoicePlayer() }
    val recording = remember { mutableStateOf(false) }
    // recordingSeconds and recordingTimer are both handed on to startVoiceRecording and
    // VoiceMessageSection, which read and advance them.
    val recordingSeconds = remember { mutableIntStateOf(0) }
    val recordingTimer = remember { mutableIntStateOf(0) }
    val replyTo = remember { mutableStateOf<ChatMessage?>(null) }
    // The url of the voice message that plays.
    val playingId = remember { mutableStateOf<String?>(null) }
    val attachMenu = remember { mutableStateOf(false) }
    // Stops any running recording and playback when the screen leaves composition, so the
    // microphone and audio output are not left held after navigating away.
    DisposableEffect(Unit) {
        onDispose {
            recorder.stopRecording()
            player.stop()
        }
    }
    // Uploads the picked photo and sends it with the current input as its caption. A blank input
    // becomes a null caption. The uploading flag is cleared in finally, so it resets on both
    // success and failure, and any exception message goes to the error dialog.
    val onImagePicked: (Uri) -> Unit = { uri ->
        uploading.value = true
        scope.launch {
            try {
                // Only one of chatId and taskId is non-null, depending on the chat type.
                val imageUrl = Repositories.chatRepository.uploadPhoto(uri.toString(), "jpg", (chat as? GeneralChat)?.chatId, (chat as? TaskRoute)?.taskId) as String?
                val message = ChatMessage(
                    senderId = profile.id,
                    senderName = profile.name,
                    text = input.value.ifBlank { null },
                    imageUrl = imageUrl,
                )
                // The input is cleared after a successful upload and before sending, so the
                // caption is not sent twice.
                input.value = ""
                sendMessage(chat, Repositories, taskTitle, message)
            } catch (e: Exception) {
                error.value = e.message
            } finally {
                uploading.value = false
            }
        }
    }
    val pickImage = rememberPickAction(rememberImagePickerLauncher(onImagePicked))
    // "  Файл" (ComposeButtonLambda 3): any file, sent by HomeScreenStateMapper.attachmentHandler (stored beside the chat,
    // then a file message under its name).
    val onAttachmentPicked = HomeScreenStateMapper().attachmentHandler(scope, uploading, chat, input, input, profile, taskTitle)
    // Derives a display name from the last path segment after its last '/'. For example,
    // "primary:Docs/a.pdf" gives "a.pdf", and a null or empty segment gives "file".
    val filePicker = rememberImagePickerLauncher { uri: Uri ->
        onAttachmentPicked(PendingAttachment(uri.toString(), null, uri.lastPathSegment.orEmpty().substringAfterLast('/').ifEmpty { "file" }, false))
    }
    val previewImage = remember { mutableStateOf<String?>(null) }
    val permissionContext = LocalContext.current
    // Declared before the permission callback and assigned further down. The callback only runs
    // after a permission result, which comes from a launch made through micPermission, so
    // micPermission is set by then.
    lateinit var micPermission: MicPermission
    val onMicPermissionResult: (Boolean) -> Unit = { granted ->
        if (granted) {
            // Recording starts only when access is granted. A denial does nothing and sets no
            // error.
            startVoiceRecording(
                micPermission, player, recorder, playingId, scope, recording, uploading, chat, error, profile, replyTo,
                recordingTimer, recordingSeconds,
            )
        }
    }
    // The launcher registers its callback once, so it reads the latest lambda through this state
    // and sees current values even after recomposition.
    val currentOnMicPermissionResult = rememberUpdatedState(onMicPermissionResult)
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        currentOnMicPermissionResult.value(granted)
    }
    micPermission = MicPermission(permissionContext) { permissionLauncher.launch(Manifest.permission.RECORD_AUDIO) }
    // A task chat shows its loaded title with a prefix. Until the title loads, that title part is
    // empty.
    val title = when (chat) {
        is GeneralChat -> chat.title
        is TaskRoute -> "Чат: ${taskTitle.value}"
    }
    // Picks the dark palette when the theme background luminance is below 0.5, otherwise the light
    // one. The arguments run mine bubble, other bubble, other text, then a fourth color.
    val colors = if (MaterialTheme.colorScheme.background.luminance() < 0.5f) {
        MessageColors(Color(0xFF0A84FF), Color(0xFF262629), Color.White, Color(0xFF3A3A3C))
    } else {
        MessageColors(Color(0xFF007AFF), Color(0xFFE9E9EB), Color.Black, Color(0xFFC6C6C8))
    }
    val isTask = chat is TaskRoute
    // With zero content window insets, Scaffold adds no system-bar insets to padding beyond what
    // the top bar takes.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    if (showSenderName) {
                        IconButton(onClick = { nav.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null)
                        }
                    }
                },
            )
        },
        contentWindowInsets = WindowInsets(0.dp),
    ) { padding ->
        // The messages (ChatMessageItem rows, the intro while there are none) and the input bar (VoiceMessageSection). A tap
        // on a photo opens it (previewImage), a long press marks the message for the delete question (markedId).
        @Suppress("UNCHECKED_CAST")
        VoiceMessageSection(
            padding, messages as MutableState<List<ChatMessage>>, listState, chat, profile, colors, isTask, player, playingId,
            previewImage, markedId, recorder, scope, { attachMenu.value = true }, micPermission, recording, recordingSeconds,
            uploading, error, replyTo, input, recordingTimer,
        )
    }
    // Attach: a photo ("  Фото") or any file ("  Файл").
    DropdownMenu(expanded = attachMenu.value, onDismissRequest = { attachMenu.value = false }) {
        // Both items close the menu before starting their picker, so the menu is not left open
        // behind the system picker.
        DropdownMenuItem(text = { ComposeButtonLambda(2).invoke(null, currentComposer, 0) }, onClick = { attachMenu.value = false; pickImage() })
        DropdownMenuItem(text = { ComposeButtonLambda(3).invoke(null, currentComposer, 0) }, onClick = { attachMenu.value = false; filePicker.launch("*/*") })
    }
    // The viewer gets every image url in the chat so the user can swipe between them. If the url
    // is at index 1 of [a, b, c], it opens at 1. A url no longer in the list, index -1, opens at
    // 0.
    val previewUrl = previewImage.value
    if (previewUrl != null) {
        val urls = messages.value.mapNotNull { it.imageUrl }
        val index = urls.indexOf(previewUrl).let { if (it < 0) 0 else it }
        FullScreenImageViewer(urls, index) { previewImage.value = null }
    }
    val errorText = error.value
    if (errorText != null) {
        // Both dismissing the dialog and pressing OK clear error, which hides the dialog.
        AppDialog(
            onDismissRequest = { error.value = null },
            confirmButton = {
                TextButton(onClick = { error.value = null }) { Text("OK") }
            },
            text = { Text(errorText) },
        )
    }
    // Looks up the marked message in the current list. If the message disappears from the flow,
    // selected becomes null and the dialog closes by itself.
    val selected = messages.value.firstOrNull { it.id == markedId.value }
    if (selected != null) {
        AppDialog(
            onDismissRequest = { markedId.value = null },
            confirmButton = {
                TextButton(onClick = {
                    markedId.value = null
                    scope.launch {
                        // markedId is cleared before the coroutine starts, so the dialog closes at
                        // once while the delete runs in the background.
                        when (chat) {
                            is GeneralChat -> Repositories.chatRepository.deleteChatMessage(chat.chatId, selected)
                            is TaskRoute -> Repositories.chatRepository.deleteTaskMessage(chat.homeId, selected)
                        }
                    }
                }) { Text("Удалить") }
            },
            dismissButton = {
                TextButton(onClick = { markedId.value = null }) { Text("Отмена") }
            },
            title = { ad.TwoArgLambda(22).invoke(currentComposer, 0) },
            text = { app.core.HomeContentLambda(5, selected, profile).invoke(currentComposer, 0) },
        )
    }
}

/**
 * Ends a voice recording and sends it. It is called when the user finishes and also from the
 * max-duration listener in startRecording. recording is set to false before the null check, so the
 * UI leaves recording mode even when stopRecording yields nothing to send.
 */
fun sendRecordedVoice(
    recorder: VoiceRecorder,
    scope: CoroutineScope,
    recording: MutableState<Boolean>,
    uploading: MutableState<Boolean>,
    chat: TaskCallback,
    error: MutableState<String?>,
    profile: UserProfile,
    taskTitle: MutableState<String>,
) {
    val value = recorder.stopRecording()
    recording.value = false
    if (value == null) return
    // stopRecording returns the recorded file together with its length in milliseconds, and that
    // length becomes audioDurationMs.
    val (file, durationMs) = value
    uploading.value = true
    scope.launch {
        try {
            // As with photos, the upload is tied to either the chat id or the task id, and the
            // returned URL is used as audioUrl.
            val audioUrl = Repositories.chatRepository.uploadVoice(file, (chat as? GeneralChat)?.chatId, (chat as? TaskRoute)?.taskId) as String?
            val message = ChatMessage(
                senderId = profile.id,
                senderName = profile.name,
                audioUrl = audioUrl,
                audioDurationMs = durationMs,
            )
            sendMessage(chat, Repositories, taskTitle, message)
        } catch (e: Exception) {
            // Upload or send failures show in the error dialog. uploading is cleared in finally
            // either way.
            error.value = e.message
        } finally {
            uploading.value = false
        }
    }
}

/**
 * For a task chat, the cached title is used if present. Otherwise it is fetched again before
 * sending, so a message sent before the LaunchedEffect has loaded the title still carries one.
 */
suspend fun sendMessage(
    chat: TaskCallback,
    repositories: Repositories,
    taskTitle: MutableState<String>,
    message: ChatMessage,
) {
    when (chat) {
        is GeneralChat -> repositories.chatRepository.sendChatMessage(chat.chatId, message)
        is TaskRoute -> repositories.chatRepository.sendTaskMessage(chat.homeId, chat.taskId,
            taskTitle.value.ifEmpty { repositories.chatRepository.getTaskTitle(chat.homeId, chat.taskId) }, message)
    }
    // The sound plays only after the repository call returns, so a send that throws plays nothing.
    val theme = MessageSoundPrefs.loadSendSound()
    // SILENT plays no sound. Any other theme plays "fixy_send_" followed by its key.
    val sound = if (theme == SendSound.SILENT) null else "fixy_send_".plus(theme.key)
    if (sound != null) {
        playSound(sound)
    }
}

/**
 * Starts a new voice recording. Any playback is stopped first so the two do not overlap, and any
 * recorder still on the VoiceRecorder is stopped and released. Recording state and timers are set
 * only after the MediaRecorder has actually started.
 */
fun startRecording(
    player: VoicePlayer,
    recorder: VoiceRecorder,
    playingId: MutableState<String?>,
    scope: CoroutineScope,
    recording: MutableState<Boolean>,
    uploading: MutableState<Boolean>,
    chat: TaskCallback,
    error: MutableState<String?>,
    profile: UserProfile,
    taskTitle: MutableState<String>,
    recordStart: MutableLongState,
    recordElapsed: MutableLongState,
) {
    player.stop()
    playingId.value = null
    val onMaxDuration = {
        sendRecordedVoice(recorder, scope, recording, uploading, chat, error, profile, taskTitle)
    }
    val context = recorder.context
    val previous = recorder.recorder
    // runCatching lets stop or release fail, for example on a recorder that never started, without
    // blocking the new recording.
    if (previous != null) {
        runCatching { previous.stop() }
        runCatching { previous.release() }
    }
    recorder.recorder = null
    // Each recording gets its own cache file named by the current wall-clock milliseconds.
    val output = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
    // API 31 and later use the constructor that takes a Context. Older versions fall back to the
    // deprecated no-argument one.
    val mediaRecorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else {
        @Suppress("DEPRECATION")
        MediaRecorder()
    }
    // MediaRecorder requires this order: source, then format, then encoder and its settings, then
    // output file, then prepare and start. Reordering these calls makes them throw.
    try {
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setAudioEncodingBitRate(64000)
        mediaRecorder.setAudioSamplingRate(44100)
        // 300000 ms is a five-minute cap. When it is reached, the info listener sends what was
        // recorded through onMaxDuration.
        mediaRecorder.setMaxDuration(300000)
        mediaRecorder.setOutputFile(output.absolutePath)
        mediaRecorder.setOnInfoListener { _, what, _ ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) onMaxDuration()
        }
        mediaRecorder.prepare()
        mediaRecorder.start()
        // The recorder and file are stored on the VoiceRecorder only after start succeeds, so
        // stopRecording never sees a half-set-up recorder.
        recorder.recorder = mediaRecorder
        recorder.file = output
        recorder.startedAt = System.currentTimeMillis()
    } catch (e: Exception) {
        runCatching { mediaRecorder.release() }
        output.delete()
        error.value = "Микрофон недоступен"
        return
    }
    // The on-screen timer uses elapsedRealtime, which wall-clock changes do not affect, while
    // startedAt on the recorder uses wall-clock time.
    recordStart.longValue = SystemClock.elapsedRealtime()
    recordElapsed.longValue = 0L
    recording.value = true
}

/**
 * Draws one message. The first match wins: system notice, then image, then audio, then file, then
 * plain text. A long press on any user bubble calls onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageBubble(
    message: ChatMessage,
    mine: Boolean,
    colors: MessageColors,
    showSender: Boolean,
    showCompact: Boolean,
    isPlaying: Boolean,
    onVideoClick: (String) -> Unit,
    onAudioClick: (ChatMessage) -> Unit,
    onLongClick: () -> Unit,
) {
    val context = LocalContext.current
    // System messages are drawn full width and centered at 60% bubble opacity, with no sender or
    // click handling, and return early.
    if (message.system) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 6.dp),
            shape = RoundedCornerShape(14.dp),
            color = colors.otherBubble.copy(alpha = 0.6f),
        ) {
            Text(
                text = message.text.orEmpty(),
                color = colors.otherText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        return
    }
    val background = if (mine) colors.mineBubble else colors.otherBubble
    // Own bubbles always use white text. Other bubbles use the palette's text color.
    val textColor = if (mine) Color.White else colors.otherText
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (mine) Alignment.End else Alignment.Start,
    ) {
        if (showSender) {
            Text(
                text = message.senderName.orEmpty(),
                modifier = Modifier.padding(start = 18.dp, bottom = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        val imageUrl = message.imageUrl
        // Image messages use a 260 dp wide rounded column. A tap passes the image url to
        // onVideoClick, and a non-blank text shows as a caption under the photo.
        if (imageUrl != null) {
            Column(
                modifier = Modifier
                    .widthIn(max = 260.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(background)
                    .combinedClickable(onLongClick = onLongClick, onClick = { onVideoClick(imageUrl) }),
            ) {
                RemoteImage(
                    imageUrl,
                    "Фото",
                    Modifier
                        .width(260.dp)
                        .heightIn(min = 120.dp, max = 320.dp),
                    ContentScale.Crop,
                )
                val caption = message.text?.takeUnless { it.isBlank() }
                if (caption != null) {
                    Text(
                        text = caption,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
                        color = textColor,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .widthIn(max = if (isWideScreen()) 440.dp else 290.dp)
                    .clip(BubbleShape(mine, showCompact))
                    .background(background)
                    .combinedClickable(
                        onLongClick = onLongClick,
                        onClick = {
                            val fileUrl = message.fileUrl
                            if (message.audioUrl != null) {
                                onAudioClick(message)
                            } else if (fileUrl != null) {
                                // Opens the file URL in any app that handles ACTION_VIEW. If no
                                // app can open it, the exception is swallowed and the tap does
                                // nothing.
                                runCatching {
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)))
                                }
                            }
                        },
                    )
                    .padding(
                        start = if (mine) 12.dp else (12f + BubbleInset).dp,
                        top = 7.dp,
                        end = if (mine) (12f + BubbleInset).dp else 12.dp,
                        bottom = 7.dp,
                    ),
            ) {
                val audioUrl = message.audioUrl
                val fileUrl = message.fileUrl
                if (audioUrl != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = if (isPlaying) Icons.Outlined.Pause else Icons.Outlined.PlayArrow,
                            contentDescription = if (isPlaying) "Пауза" else "Слушать",
                            modifier = Modifier.size(26.dp),
                            tint = textColor,
                        )
                        Spacer(Modifier.width(6.dp))
                        // Seeding the waveform with the url's hash gives each voice message its
                        // own bar pattern that does not change across recompositions.
                        Waveform(audioUrl.hashCode(), textColor)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = formatDuration(message.audioDurationMs ?: 0L),
                            color = textColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                } else if (fileUrl != null) {
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = Icons.Outlined.InsertDriveFile,
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = textColor,
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = message.fileName ?: "Файл",
                                color = textColor,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                        val caption = message.text?.takeUnless { it.isBlank() }
                        if (caption != null) {
                            Text(text = caption, color = textColor)
                        }
                    }
                } else {
                    // Plain text is selectable. The long-press handler is still on the surrounding
                    // Box.
                    SelectionContainer {
                        Text(
                            text = message.text.orEmpty(),
                            color = textColor,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A 30 dp circular button with a 20 dp white icon centered on the given background. The whole
 * circle is clickable.
 */
@Composable
fun CircleIconButton(
    background: Color,
    icon: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(30.dp)
            .clip(CircleShape)
            .background(background)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription, Modifier.size(20.dp), tint = Color.White)
    }
}

@Composable
fun Waveform(playerState: Int, gray: Color) {
    // Bar heights are derived from the seed so the same audio always shows the same shape
    val heights = remember(playerState) {
        val random = Random(playerState)
        // 22 bars with heights from 4 to 19 dp. nextInt(16) yields 0 to 15, plus 4.
        MutableList(22) { random.nextInt(16) + 4 }
    }
    // At 2 dp per bar with 2 dp gaps, the row is 22 × 2 + 21 × 2 = 86 dp wide.
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        heights.forEach { height ->
            Box(
                Modifier
                    .width(2.dp)
                    .height(height.dp)
                    .clip(RoundedCornerShape(1.dp))
                    .background(gray.copy(alpha = 0.85f)),
            )
        }
    }
}

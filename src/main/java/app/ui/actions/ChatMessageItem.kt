/*
 * Renders one chat row in a lazy list: a date header or a group spacer, then the message bubble.
 * The row checks its neighbours to tell whether it opens or closes a run of messages from one
 * sender, and that drives the spacer, the author label and the bubble's group ending. Playback is
 * shared through audioUrlState, which holds the URL now playing, and the AudioPlayer; long presses
 * write into actionState.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import app.report.daysBetween
import app.report.formatTime
import app.report.monthNamesRu as monthNames
import app.report.startOfDay
import app.report.weekdayNamesRu as weekdayNames
import app.shared.AudioPlayer
import java.lang.System.currentTimeMillis
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The caller owns every state field here; the row changes them only through the bubble callbacks.
 */
internal class ChatMessageItem(
    private val messages: List<ChatMessage>,
    private val messagesState: MutableState<List<ChatMessage>>,
    private val profile: UserProfile,
    private val actions: ContractorCallback,
    private val canEdit: Boolean,
    private val listState: AudioPlayer,
    private val audioUrlState: MutableState<String?>,
    private val toggleState: MutableState<String?>,
    private val actionState: MutableState<String>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** The compiled form the list calls its item content in (item scope, index, composer, flags). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = invoke(scope as LazyItemScope, index as Int)

    @Composable
    operator fun invoke(index: LazyItemScope, idx: Int) {
        val item = messages[idx]
        // Neighbours are read from the state's current list with getOrNull, so the first row gets
        // a null previous message and the last row gets a null next one.
        val prevMessage = messagesState.value.getOrNull(idx - 1)
        val nextMessage = messagesState.value.getOrNull(idx + 1)
        val showDate = HomeComposables.needsDateHeader(prevMessage, item)
        // A group starts at a date header, at the first message, after a system message or after
        // another sender, so senders A, A, B give true, false, true.
        val startsGroup = showDate || prevMessage == null || prevMessage.system || prevMessage.senderUid != item.senderUid
        // Mirror of startsGroup looking forward, including a date change, so the last bubble
        // before a header also closes its group.
        val endsGroup = nextMessage == null || nextMessage.system || nextMessage.senderUid != item.senderUid || HomeComposables.needsDateHeader(item, nextMessage)
        Column(modifier = Modifier.fillMaxWidth()) {
            if (showDate) {
                val createdAt = item.createdAt
                // "Today"/"Yesterday" with the time, otherwise weekday, day, month and time
                val dateLabel = if (createdAt <= 0L) "" else {
                    val today = startOfDay(currentTimeMillis())
                    val day = startOfDay(createdAt)
                    val time = formatTime(createdAt)
                    // Both dates are cut to day start, so a message sent at 23:59 the day before
                    // gives 1 and shows "Вчера 23:59".
                    when (daysBetween(day, today)) {
                        0 -> "Сегодня $time"
                        1 -> "Вчера $time"
                        else -> if (createdAt <= 0L) "без даты" else {
                            // Names are looked up by enum ordinal, with Monday and January at 0,
                            // so the arrays need 7 and 12 entries.
                            val dateTime = Instant.fromEpochMilliseconds(createdAt)
                                .toLocalDateTime(TimeZone.currentSystemDefault())
                            "${weekdayNames[dateTime.date.dayOfWeek.ordinal]}, ${dateTime.dayOfMonth} " +
                                "${monthNames[dateTime.month.ordinal]} ${formatTime(createdAt)}"
                        }
                    }
                }
                AppText(
                    text = dateLabel,
                    modifier = Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 6.dp),
                    color = LocalPalette.current.contentColor,
                    textAlign = TextAlign.Center,
                    style = ItemState.current.duration,
                )
            } else {
                if (startsGroup) {
                    Spacer(Modifier.height(8.dp))
                }
            }
            val mine = item.senderUid == profile.uid
            // Only editors see author names, and only on the first bubble of someone else's group.
            val showAuthor = canEdit && startsGroup && item.senderUid != profile.uid
            val isAudioPlaying = audioUrlState.value != null && audioUrlState.value == item.audioUrl
            // onPlayAudio is remembered with no keys and onAction only per player, so each keeps
            // the state it first captured; onLongPress is rebuilt when the item or profile
            // changes.
            ChatMessenger.MessageBubble(
                item = item,
                mine = mine,
                actions = actions,
                showAuthor = showAuthor,
                endsGroup = endsGroup,
                isAudioPlaying = isAudioPlaying,
                onPlayAudio = remember { { playing: String -> toggleState.value = playing } },
                onAction = remember(listState) { { url: String -> listState.play(url, audioUrlState) } },
                onLongPress = remember(item, profile) { ContractorLongClickAction(item, profile, actionState) },
            )
        }
    }
}

/*
 * Renders one row of a lazy list of peers as a chat entry, optionally preceded by a section
 * header. It finds the peer's thread by an id built from the owner and worker uids. From that
 * thread it derives the title, preview, timestamp and unread flag. It builds remembered open and
 * respond actions and passes everything to ChatPane.
 */
package app.ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.ChatThread
import app.fixy.home.data.UserProfile
import core.RepositoryProvider
import kotlinx.coroutines.CoroutineScope

internal class ThreadListItem(
    private val items: ArrayList<Peer>,
    private val showHeader: Boolean,
    private val profile: UserProfile,
    private val scope: CoroutineScope,
    private val compact: Boolean,
    private val navigator: NavController,
    private val membersState: MutableState<List<Peer>>,
    private val threadsState: State<List<ChatThread>>,
    private val draftState: MutableState<String>,
    private val statusState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) : LazyItemContent {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val peer = items[index]
        // Header shown above the first entry of the members list
        if (showHeader && membersState.value.isNotEmpty() && peer == membersState.value.first()) {
            Text(
                text = "Заказчики",
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // No thread may exist yet for this pair; thread is then null.
        val threadId = ChatThread.id(peer.ownerUid, peer.workerUid)
        val thread = threadsState.value.find { it.id == threadId }
        val title = LocalDisplayName.current(peer.contactUid).ifBlank { "Без имени" }
        // Without a thread the row shows "Написать", a timestamp of 0 and no unread mark.
        val subtitle = thread?.lastText ?: "Написать"
        val updatedAt = thread?.lastAt ?: 0L
        // Compared with true because unreadFor on a missing thread yields null, which counts as
        // read.
        val unread = thread?.unreadFor(profile.uid) == true
        // A respond action exists only when the current user is the peer's owner and a thread
        // exists; otherwise ChatPane receives null.
        val onRespond = if (peer.ownerUid == profile.uid && thread != null) {
            // The thread is a remember key, so a new thread object rebuilds the action.
            remember(peer, RepositoryProvider, thread) { ChatThreadAction(peer, thread, draftState, 2) }
        } else {
            null
        }
        // Rebuilt only when scope, peer, compact or navigator change. The status and error states
        // are not keys, so the first instances passed in are reused.
        val onOpen = remember(scope, RepositoryProvider, peer, compact, navigator) {
            LaunchOnceAction(ad.g0_2.of(scope), statusState as runtime.MutableState<*>, peer, compact,
                navigator as navigation.NavController, errorState as runtime.MutableState<*>)
        }
        ChatPane(
            icon = Icons.Filled.Person,
            title = title,
            subtitle = subtitle,
            updatedAt = updatedAt,
            unread = unread,
            onRespond = onRespond,
            onOpen = onOpen,
        )
    }
}

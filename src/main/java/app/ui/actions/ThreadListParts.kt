package app.ui.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import app.di.Repositories
import app.fixy.home.data.ChatThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A lazy list row drawn by its index (ThreadListItem). */
interface LazyItemContent {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int)
}

/** The name shown for a uid, as the screen provides it; with no provider a uid has no name (rows show "Без имени"). */
object DisplayNameLocals {
    @JvmField val LocalDisplayName = compositionLocalOf<(String) -> String> { { "" } }
}
val LocalDisplayName: androidx.compose.runtime.ProvidableCompositionLocal<(String) -> String> get() = DisplayNameLocals.LocalDisplayName

/** The other side of the pair for the signed-in person: the worker for the owner, else the owner. */
val Peer.contactUid: String
    get() = if (ownerUid == com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid) workerUid else ownerUid

/** A peer row (ThreadListItem): the unread mark for an unread chat, [onRespond] on a long press. */
fun ChatPane(icon: ImageVector, title: String, subtitle: String, updatedAt: Long, unread: Boolean, onRespond: ChatThreadAction?,
             onOpen: OpenThreadAction): Unit = ChatPane(icon, title, subtitle, if (unread) 1L else 0L, false, onRespond as (() -> Unit)?, onOpen as () -> Unit)

/** The owner's long press on a peer's chat (kind 2): the chat's id goes into [pending], which the screen acts on. */
class ChatThreadAction(private val peer: Peer, private val thread: ChatThread, private val pending: MutableState<String>,
                       private val kind: Int) : () -> Unit {
    override fun invoke() { pending.value = thread.id }
}

/** Opens the chat with a peer, creating it when there is none yet: full-screen on a [compact] screen, else into
 * [opened] for the side pane; a failure goes to [error]. */
class OpenThreadAction(private val scope: CoroutineScope, private val opened: MutableState<String?>, private val peer: Peer,
                       private val compact: Boolean, private val navigator: NavController,
                       private val error: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        scope.launch {
            runCatching { Repositories.chat.ensureChat(peer.ownerUid, peer.workerUid, peer.ownerName, peer.workerName) }
                .onSuccess { id ->
                    if (compact) navigator.navigate("chat/general/${id.toRouteSegment()}?title=${peer.name.toRouteSegment()}")
                    else opened.value = id
                }
                .onFailure { error.value = it.message }
        }
    }
}

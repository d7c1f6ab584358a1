package app.ui.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector
import app.fixy.home.data.ChatThread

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

/** A peer row (ThreadListItem): the unread mark for an unread chat, [onRespond] on a long press, [onOpen] on a tap. */
@Suppress("UNCHECKED_CAST")
fun ChatPane(icon: ImageVector, title: String, subtitle: String, updatedAt: Long, unread: Boolean, onRespond: ChatThreadAction?,
             onOpen: LaunchOnceAction): Unit = ChatPane(icon, title, subtitle, if (unread) 1L else 0L, false, onRespond as (() -> Unit)?, onOpen as () -> Unit)

/** The owner's long press on a peer's chat (kind 2): the chat's id goes into [pending], which the screen acts on. */
class ChatThreadAction(private val peer: Peer, private val thread: ChatThread, private val pending: MutableState<String>,
                       private val kind: Int) : () -> Unit {
    override fun invoke() { pending.value = thread.id }
}

package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScopeInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.di.Repositories
import app.fixy.home.data.ChatThread
import app.fixy.home.data.TaskThread
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/**
 * The chat list: colleagues (a tap opens or creates the pair's chat), the user's other chats and
 * the task chats ("Чаты заказов"). The pill shows 1 on a chat with an unread message.
 */
@Composable
fun ChatSidebar(
    modifier: Modifier,
    nav: NavController,
    profile: UserProfile,
    isOwner: Boolean,
    coOwners: List<Peer>,
    contacts: List<Peer>,
    generalChatId: String?,
    chats: List<ChatThread>,
    tasks: List<TaskThread>,
    selected: SidebarChat?,
    expanded: MutableState<Boolean>,
    clipboard: ClipboardManager,
    scope: CoroutineScope,
    onOpen: (SidebarChat) -> Unit,
    onSend: (String, suspend () -> Unit) -> Unit,
    onNewChat: () -> Unit,
) {
    val peers = coOwners + contacts
    val peerChatIds = peers.map { ChatThread.id(it.ownerUid, it.workerUid) }
    // The user's own Fixy-ID, for the line under "Коллеги".
    val fixyId = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(profile.uid) { fixyId.value = runCatching { Repositories.chat.myPublicId() }.getOrNull() }
    Column(modifier.verticalScroll(rememberScrollState()).padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // "Коллеги" with "Написать по Fixy-ID" (it opens the dialog through [expanded]), "Ваш Fixy-ID: …" with "Скопировать",
        // and the hint to trade Fixy-IDs.
        HomeScreenContent6(expanded, fixyId, clipboard, 2).invoke(LazyItemScopeInstance, currentComposer, 0)
        ComposeButtonLambda(27).invoke(null, currentComposer, 0)
        // A chat to open: a colleague's (LaunchOnceAction makes the pair's chat when there is none, one at a time while
        // [opening]) or the one the Fixy-ID dialog connects; [onOpen] shows it on its route, or here in the right
        // pane when wide.
        val connected = remember { mutableStateOf<ChatConnection?>(null) }
        val opening = remember { mutableStateOf(false) }
        LaunchedEffect(connected.value) { connected.value?.let { connected.value = null; onOpen(it) } }
        peers.forEachIndexed { i, peer ->
            val thread = chats.firstOrNull { it.id == peerChatIds[i] }
            // A colleague with no chat yet offers "Написать", as the first commit's peer rows (ThreadListItem) do.
            // The owner side of an existing chat may delete it (long press, then the confirm dialog).
            val onLongClick = if (peer.ownerUid == profile.uid && thread != null) {
                { onSend(peer.name) { SuspendActions(thread, 0).invoke() } }
            } else null
            val open = LaunchOnceAction(ad.g0_2.of(scope), opening as runtime.MutableState<*>, peer, true,
                nav as navigation.NavController, connected as runtime.MutableState<*>)
            ChatPane(Icons.Filled.Person, peer.name, thread?.lastText ?: "Написать", if (thread?.unreadFor(profile.uid) == true) 1 else 0,
                (selected as? GeneralChat)?.chatId == peerChatIds[i], onLongClick) { open.invoke() }
        }
        chats.filter { it.id !in peerChatIds }.forEach { chat ->
            val title = chat.peerName(profile.uid)
            ChatPane(Icons.Filled.Person, title, chat.lastText.orEmpty(), if (chat.unreadFor(profile.uid)) 1 else 0,
                (selected as? GeneralChat)?.chatId == chat.id) { onOpen(GeneralChat(chat.id, title)) }
        }
        TextButton(onClick = onNewChat) { Text("New chat") }
        // The Fixy-ID dialog runs connect (PurchaseSyncCoroutine.kt).
        if (expanded.value) ConnectByFixyIdDialog(nav, scope, expanded, connected)
        // "Чаты заказов" and the hint that a task's own chat opens from its card (ComposeButtonLambda 28, 21).
        ComposeButtonLambda(28).invoke(null, currentComposer, 0)
        ComposeButtonLambda(21).invoke(null, currentComposer, 0)
        tasks.forEach { task ->
            val route = TaskRoute(task.homeId, task.taskId)
            // The home's owner may delete a task's chat, as the first commit's ThreadRowItem/UiUpdateAction kind 1 do.
            val onLongClick = if (profile.ownsHome(task.homeId)) {
                { onSend("Чат заказа «${task.taskTitle}»") { SuspendActions(task, 1).invoke() } }
            } else null
            ChatPane(Icons.Filled.Home, task.taskTitle, task.lastText.orEmpty(), if (task.unreadFor(profile.uid)) 1 else 0,
                selected == route, onLongClick) { onOpen(route) }
        }
    }
}

/** The Fixy-ID dialog; as ProfileLoadAction kind 0 and FormContentLambda kind 0 (left out): 6 characters at least, once at a time. */
@Composable
private fun ConnectByFixyIdDialog(nav: NavController, scope: CoroutineScope, show: MutableState<Boolean>, connected: MutableState<ChatConnection?>) {
    val input = remember { mutableStateOf("") }
    val errorText = remember { mutableStateOf<String?>(null) }
    val connecting = remember { mutableStateOf(false) }
    val wide = isWideScreen()
    PassportScaffold(
        { if (!connecting.value) show.value = false },
        confirmButton = {
            TextButton(enabled = input.value.length >= 6 && !connecting.value, onClick = {
                connecting.value = true
                errorText.value = null
                connect(scope, input, show, wide, nav, connected, errorText, connecting)
            }) { Text("Начать чат") }
        },
        dismissButton = { TextButton(onClick = { show.value = false }) { Text("Отмена") } },
        title = { ad.TwoArgLambda(24).invoke(currentComposer, 0) },
        text = {
            Column {
                OutlinedTextField(input.value, { input.value = it }, label = { ad.TwoArgLambda(25).invoke(currentComposer, 0) },
                    placeholder = { ad.TwoArgLambda(26).invoke(currentComposer, 0) }, singleLine = true)
                errorText.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

/** An icon of the chat list. */
@Composable
fun AppIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) =
    Icon(icon, contentDescription, modifier)

/** A count in a small pill; nothing when it is 0. */
@Composable
fun AmountPill(amount: Long) {
    if (amount <= 0) return
    Text(
        amount.toString(),
        Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(50)).padding(horizontal = 7.dp),
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.labelSmall,
    )
}

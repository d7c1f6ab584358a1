/*
 * Renders the home screen as a chat sidebar plus, on wide screens, an inline conversation pane,
 * together with the row composable for each chat entry and the dialogs for creating a chat and
 * confirming an action. HomeScreen subscribes to the repository's chat and task-thread flows,
 * loads the general chat id and team peers in launched effects, and passes all of it to
 * ChatSidebar. Sidebar callbacks write back into three pieces of local state: the selected chat,
 * the pending confirmation pair and the new-chat flag. navigateToChat either stores the selection
 * or pushes a route, so one callback serves both layouts.
 */
@file:JvmName("HomeScreenKt3")

package app.ui.actions

import app.di.Repositories
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.isFor
import app.ui.compose.AppText
import app.ui.compose.LocalAppTextStyles
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.launch

/**
 * Converted with .dp only in the wide layout, where it fixes the sidebar's width and the
 * conversation pane takes the rest of the row.
 */
internal const val sidebarWidth = 380f // dp; a constant so LaunchOnceAction reads it

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatPane(
    icon: ImageVector,
    title: String,
    subtitle: String,
    amount: Long,
    selected: Boolean,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Clipping to the card's own shape before combinedClickable keeps the press ripple inside the
    // rounded corners; a null onLongClick leaves long presses unhandled.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CardDefaults.shape)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
    ) {
        val t = LocalAppTextStyles.current
        val colors = MaterialTheme.colorScheme
        // A selected row gets a 45% alpha tint of primaryContainer so the card colour still shows
        // through; unselected rows draw no background of their own.
        val container = if (selected) colors.primaryContainer.copy(alpha = 0.45f) else Color.Transparent
        Row(
            Modifier
                .fillMaxWidth()
                .background(container)
                .padding(horizontal = 10.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 38dp circular badge holding the 19dp icon, which leaves even padding on every
            // side.
            Box(
                Modifier.size(38.dp).clip(CircleShape).background(colors.surfaceVariant),
                contentAlignment = Alignment.Center,
            ) {
                AppIcon(icon, contentDescription = null, modifier = Modifier.size(19.dp))
            }
            Spacer(Modifier.width(10.dp))
            // The weighted column takes whatever width the badge and the pill leave, so a long
            // title or subtitle never pushes the amount pill off the row.
            Column(Modifier.weight(1f)) {
                AppText(title, style = t.labelLarge, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(2.dp))
                // The subtitle is limited to a single line with an ellipsis so every row keeps the
                // same height.
                AppText(
                    subtitle,
                    style = t.labelSmall,
                    color = colors.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(Modifier.width(8.dp))
            AmountPill(amount)
        }
    }
}

// The compiled form (composer, change flags, defaults) that ThreadRowItem calls; the engine's composer is ambient.
fun ChatPane(icon: ImageVector, title: String, subtitle: String, amount: Long, selected: Boolean, onLongClick: Function0<*>?,
    onClick: Function0<*>, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
    ChatPane(icon, title, subtitle, amount, selected, onLongClick?.let { { it.invoke() } }) { onClick.invoke() }

/** HomeScreen in its compiled form (ProfileSaveLambda); the engine's composer is ambient. */
fun HomeScreen(nav: o6.x_2, profile: UserProfile, composer: androidx.compose.runtime.Composer?, changed: Int) = HomeScreen(nav, profile)

/**
 * Two-pane home: a chat sidebar on the left and the open conversation on the
 * right. Tapping a chat swaps the right pane; on a narrow screen (no right
 * pane) chats navigate full-screen instead.
 */
@Composable
fun HomeScreen(nav: NavController, profile: UserProfile) {
    val scope = rememberCoroutineScope()
    val repos = Repositories

    // Derived from the role on every recomposition; the team-loading effect below is keyed only on
    // uid and ownerUids, so a role change alone does not rerun it.
    val isOwner = profile.role == UserRole.OWNER
    // Remembered per uid so the flow is created once per user rather than on every recomposition;
    // collectAsState starts from an empty list until the first emission.
    val myChats = remember(profile.uid) { repos.chat.observeMyChats(profile.uid) }
        .collectAsState(initial = emptyList())
    val allTasks by remember(profile.homeIds) { repos.chat.observeTaskThreads(profile.homeIds) }
        .collectAsState(initial = emptyList())
    // Recomputed on each recomposition: a thread is kept when the user owns its home or the thread
    // is for the user's display name, and the others are dropped.
    val tasks = allTasks.filter { profile.ownsHome(it.homeId) || it.isFor(profile.displayName) }

    val contacts = remember { mutableStateOf<List<Peer>>(emptyList()) }
    val coOwners = remember { mutableStateOf<List<Peer>>(emptyList()) }
    val expanded = remember { mutableStateOf(false) }
    // Title of the chat to delete and the action that deletes it.
    val pendingSend = remember { mutableStateOf<Pair<String, suspend () -> Unit>?>(null) }
    val showNewChat = remember { mutableStateOf(false) }
    val generalChatId = remember { mutableStateOf<String?>(null) }
    val clipboard = LocalClipboardManager.current

    LaunchedEffect(profile.uid) {
        generalChatId.value = repos.chat.generalChatIdFor(profile.uid)
    }
    // Both lists start empty and are filled in place by loadTeamMembers, which restarts whenever
    // the user or the set of owner uids changes.
    LaunchedEffect(profile.uid, profile.ownerUids) {
        loadTeamMembers(isOwner, profile, repos, coOwners, contacts)
    }

    val isWide = isWideScreen()
    // Holds the chat shown in the right pane; it is only written when navigateToChat receives
    // true, which is the wide-layout case.
    val selected = remember { mutableStateOf<SidebarChat?>(null) }

    // A single lambda builds the sidebar for both layouts, so the wide and narrow branches differ
    // only in the modifier they pass.
    val sidebar: @Composable (Modifier) -> Unit = { modifier ->
        ChatSidebar(
            modifier = modifier,
            nav = nav,
            profile = profile,
            isOwner = isOwner,
            coOwners = coOwners.value,
            contacts = contacts.value,
            generalChatId = generalChatId.value,
            chats = myChats.value,
            tasks = tasks,
            selected = selected.value,
            expanded = expanded,
            clipboard = clipboard,
            scope = scope,
            onOpen = { chat -> navigateToChat(isWide, nav, selected, chat) },
            onSend = { title, action -> pendingSend.value = title to action },
            onNewChat = { showNewChat.value = true },
        )
    }

    if (isWide) {
        Row(Modifier.fillMaxSize()) {
            sidebar(Modifier.width(sidebarWidth.dp).fillMaxHeight())
            VerticalDivider()
            Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
                val chat = selected.value
                if (chat == null) {
                    Text(
                        "Выберите чат слева",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                } else {
                    // Keying on the chat gives each conversation its own composition identity, so
                    // switching chats discards the remembered state of the previous
                    // ChatScreenContent instead of reusing it.
                    key(chat) {
                        ChatScreenContent(nav, profile, chat, true)
                    }
                }
            }
        }
    } else {
        // With no right pane, the sidebar fills the screen and taps leave this screen through
        // navigation.
        sidebar(Modifier)
    }

    if (showNewChat.value) {
        // These states are remembered inside the if block, so closing the dialog drops them and
        // each new opening starts empty, not busy and without an error.
        val input = remember { mutableStateOf("") }
        val busy = remember { mutableStateOf(false) }
        val errorText = remember { mutableStateOf<String?>(null) }
        // Outside dismissal is ignored while a create request is in flight, matching the disabled
        // Cancel button.
        PassportScaffold(
            { if (!busy.value) showNewChat.value = false },
            confirmButton = {
                TextButton(
                    enabled = !busy.value && input.value.isNotBlank(),
                    onClick = {
                        scope.launch {
                            busy.value = true
                            errorText.value = null
                            // The trimmed text is both sent and used as the new chat's title, for
                            // example "  Kitchen " becomes "Kitchen".
                            val title = input.value.trim()
                            // A failure is turned into an inline error message instead of escaping
                            // the coroutine; a null message leaves no error text shown, and busy
                            // is cleared in both cases.
                            runCatching { repos.chat.createGeneralChat(title) }
                                .onSuccess { chatId ->
                                    showNewChat.value = false
                                    // Opens the new chat the same way a sidebar tap does, inline
                                    // on wide screens and through a route otherwise.
                                    navigateToChat(isWide, nav, selected, GeneralChat(chatId, title))
                                }
                                .onFailure { errorText.value = it.message }
                            busy.value = false
                        }
                    },
                ) { Text("Create") }
            },
            dismissButton = {
                TextButton(enabled = !busy.value, onClick = { showNewChat.value = false }) { Text("Cancel") }
            },
            title = { Text("New chat") },
            text = {
                Column {
                    OutlinedTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        singleLine = true,
                    )
                    errorText.value?.let {
                        Text(it, color = MaterialTheme.colorScheme.error)
                    }
                }
            },
        )
    }

    // pendingSend is cleared before the action is launched, so the dialog disappears at once and a
    // second tap cannot start the action twice.
    pendingSend.value?.let { (title, action) ->
        ConfirmDialog(
            title,
            onDismiss = { pendingSend.value = null },
            onConfirm = {
                pendingSend.value = null
                scope.launch { action() }
            },
        )
    }
}

@Composable
fun ConfirmDialog(title: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // onDismiss serves both the scaffold's outside dismissal and the dismiss button, so both
    // behave the same way.
    PassportScaffold(
        onDismiss,
        confirmButton = { Button(onClick = onConfirm) { ComposeButtonLambda(23).invoke(null, currentComposer, 0) } },
        dismissButton = { TextButton(onClick = onDismiss) { ComposeButtonLambda(24).invoke(null, currentComposer, 0) } },
        // The chat list's delete question: "Удалить чат целиком?" and what goes with the chat.
        title = { ad.TwoArgLambda(27).invoke(currentComposer, 0) },
        text = { ProposalDialogAction(title, 6)() },
    )
}

/**
 * Fills two output states instead of returning values: peerUidsOut receives the co-owner peers and
 * fsOut the contact peers, and each list is assigned in one step.
 */
suspend fun loadTeamMembers(
    isOwner: Boolean,
    profile: UserProfile,
    repository: Repositories,
    peerUidsOut: MutableState<List<Peer>>,
    fsOut: MutableState<List<Peer>>,
) {
    if (isOwner) {
        // Each owner uid other than selfClientsUid becomes a Peer named by ownerNameFor, and that
        // name is used for both of the Peer's name fields.
        peerUidsOut.value = profile.ownerUids.filter { it != profile.selfClientsUid }.map {
            val cn = repository.chat.ownerNameFor(it, profile.uid)
            Peer(it, profile.uid, cn, cn, profile.displayName)
        }
        // Only the loadTeam call is wrapped in runCatching; if it fails, the contact list becomes
        // empty while the co-owner list assigned above stays.
        repository.chat.syncTeam()
        val members = runCatching { repository.firestore.loadTeam(profile.uid) }.getOrElse { emptyList() }
        fsOut.value = members.map {
            Peer(profile.uid, it.uid, it.displayName, profile.displayName, it.displayName)
        }
    } else {
        // For a user who is not the owner, the co-owner list is empty and the same owner-derived
        // peers go into the contact list instead.
        peerUidsOut.value = emptyList()
        fsOut.value = profile.ownerUids.filter { it != profile.selfClientsUid }.map {
            val cn = repository.chat.ownerNameFor(it, profile.uid)
            Peer(it, profile.uid, cn, cn, profile.displayName)
        }
    }
}

fun navigateToChat(
    isOwner: Boolean,
    nav: NavController,
    selectedOut: MutableState<SidebarChat?>,
    chat: SidebarChat,
) {
    // A true flag shows the chat inline by storing it and never touches the back stack.
    if (isOwner) {
        selectedOut.value = chat
        return
    }
    // As an expression, this when compiles only if GeneralChat and TaskRoute cover every
    // SidebarChat; each variable part passes through toRouteSegment before it is placed in the
    // route.
    val route = when (chat) {
        is GeneralChat -> "chat/general/${chat.chatId.toRouteSegment()}?title=${chat.title.toRouteSegment()}"
        is TaskRoute -> "chat/task/${chat.homeId.toRouteSegment()}/${chat.taskId.toRouteSegment()}"
    }
    nav.navigate(route)
}

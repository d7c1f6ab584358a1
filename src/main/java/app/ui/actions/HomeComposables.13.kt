package app.ui.actions

import app.fixy.home.data.ChatMessage
import app.fixy.home.data.Deadline
import app.fixy.home.data.PassportItem
import app.fixy.home.data.UserProfile
import app.di.RepositoryProvider
import app.passport.nextServiceAt
import app.passport.serviceStatus
import app.report.DeadlineStatus
import app.report.daysBetween
import app.report.deadlineStatus
import app.report.dueStatus
import app.report.todayMillis
import app.time.Clock
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.launch

// Текст и каждый документ уходят отдельными сообщениями: в чат задачи или в личный чат.
private suspend fun sendInitialMessages(
    repositories: RepositoryProvider,
    me: UserProfile,
    content: ForwardContent,
    initial: ForwardDest,
) {
    val now = Clock.now()
    val messages = buildList {
        add(ChatMessage(senderUid = me.uid, senderName = me.displayName, text = content.text, createdAt = now))
        // Each document gets its own timestamp one millisecond after the previous one, so sorting
        // by createdAt keeps the text first and the documents in order. For example, with now =
        // 1000 the text is at 1000 and three documents are at 1001, 1002 and 1003.
        content.docs.forEachIndexed { index, doc ->
            add(ChatMessage(senderUid = me.uid, senderName = me.displayName, docUrl = doc.url, docTitle = doc.title, createdAt = now + index + 1))
        }
    }
    when (initial) {
        is TaskDest -> {
            // If the task is not found, messages are still sent, with an empty task title.
            val taskTitle = repositories.sync.getTaskIn(initial.ownerUid, initial.taskId)?.title.orEmpty()
            // Sends run one after another, so the chat receives them in list order.
            messages.forEach { message ->
                repositories.chat.sendTaskMessage(initial.ownerUid, initial.taskId, taskTitle, message)
            }
        }

        is GroupChatDest -> {
            // Gets the id of the chat between the two users for the loop below.
            val chatId = repositories.chat.ensureChat(
                me.uid,
                initial.peer.uid,
                me.displayName,
                initial.peer.displayName,
            )
            messages.forEach { repositories.chat.sendChatMessage(chatId, it) }
        }
    }
}

/** Главный экран: дедлайны, напоминания из паспортов, карточка и редактор дедлайна. */
@Composable
fun HomeScreen(nav: NavController, profile: UserProfile) {
    val scope = rememberCoroutineScope()
    val today = todayMillis()
    // The flow is recreated only when the key changes. Until its first emission the list is empty.
    val deadlines by remember(profile.uid) { RepositoryProvider.deadlines.observe(profile.uid) }
        .collectAsState(emptyList())
    val passportItems by remember(profile.homeIds) { RepositoryProvider.home.observePassport(profile.ownHomeIds) }
        .collectAsState(emptyList())
    val vehicles by remember(profile.homeIds) { RepositoryProvider.home.observeVehicles(profile.ownHomeIds) }
        .collectAsState(emptyList())
    var editingDeadline by remember { mutableStateOf<Deadline?>(null) }
    var openDeadline by remember { mutableStateOf<Deadline?>(null) }
    var showArchived by remember { mutableStateOf(false) }

    val active = deadlines.filterNot { it.archived }
    // Overdue means the due day is strictly before today.
    val overdue = active.filter { daysBetween(today, it.dueAt) < 0 }
    val soon = active.filter {
        val status = deadlineStatus(it, today)
        status == DeadlineStatus.TODAY || status == DeadlineStatus.SOON
    }
    val later = active.filter { deadlineStatus(it, today) == DeadlineStatus.LATER }
    val archived = deadlines.filter { it.archived }

    // Напоминания из «Паспортов»: гарантия — за 30 дней до окончания и до 30 дней после,
    // обслуживание — за 14 дней. Сортировка по дате.
    val reminders = passportItems.flatMap { item ->
        buildList<Triple<PassportItem, String, Long>> {
            item.warrantyUntil?.let { until ->
                if (dueStatus(until, today, 30) != DeadlineStatus.LATER && daysBetween(until, today) <= 30) {
                    add(Triple(item, "Гарантия: ${item.name}", until))
                }
            }
            nextServiceAt(item)?.let { at ->
                if (serviceStatus(at, today, 14) != DeadlineStatus.LATER) {
                    add(Triple(item, "Обслуживание: ${item.name}", at))
                }
            }
        }
    }.sortedBy { it.third }

    Scaffold(
        topBar = { NavBar(nav) },
        floatingActionButton = { AddDeadlineButton(today, profile) { editingDeadline = it } },
    ) {
        Summary(nav, today, profile)
        Body(
            deadlines = deadlines,
            reminders = reminders,
            vehicles = vehicles,
            today = today,
            scope = scope,
            me = profile,
            nav = nav,
            overdue = overdue,
            soon = soon,
            later = later,
            archived = archived,
            openDeadline = { openDeadline = it },
            showArchived = showArchived,
            onShowArchivedChange = { showArchived = it },
        )
    }
    openDeadline?.let { deadline ->
        val vehicleTitle = vehicles.find { it.id == deadline.vehicleId }?.title
        showDeadlineCard(
            deadline,
            today,
            vehicleTitle,
            { openDeadline = null },
            {
                // The card is cleared before the editor is set, so the two dialogs are never shown
                // together.
                openDeadline = null
                editingDeadline = deadline
            },
            {
                // The dialog closes right away and does not wait for the archive call to finish.
                scope.launch { RepositoryProvider.deadlines.archive(profile.uid, deadline) }
                openDeadline = null
            },
        )
    }
    editingDeadline?.let { deadline ->
        val vehicleOptions = vehicles.map { it.id to it.title }
        // These are the custom kinds already used, without duplicates and sorted, offered as
        // choices in the editor.
        val customKinds = deadlines.mapNotNull { it.customKind }.distinct().sorted()
        showDeadlineEditor(
            deadline,
            profile,
            vehicleOptions,
            customKinds,
            { editingDeadline = null },
            { updated ->
                scope.launch { RepositoryProvider.deadlines.save(profile.uid, updated) }
                editingDeadline = null
            },
            {
                scope.launch { RepositoryProvider.deadlines.archive(profile.uid, deadline) }
                editingDeadline = null
            },
            {
                scope.launch { RepositoryProvider.deadlines.delete(profile.uid, deadline) }
                editingDeadline = null
            },
        )
    }
}

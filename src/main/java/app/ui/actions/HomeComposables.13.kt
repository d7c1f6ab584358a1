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

package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.PublicIdInfo
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/** EditTaskLambda kind 0's name for the chat a message goes to ([NavRoute], TaskCallback). */
typealias ChatSession = NavRoute

/** EditTaskLambda kind 0: the trimmed text sent to the chat as ChatScreen's send button does; a failure's message goes to [error]. */
@Suppress("UNCHECKED_CAST")
fun SendMessageTask(profile: UserProfile, text: String, chat: ChatSession, taskTitle: MutableState<*>, input: MutableState<String>,
                    error: MutableState<*>): suspend CoroutineScope.() -> Unit = {
    try {
        sendMessage(chat, RepositoryProvider, taskTitle as MutableState<String>, ChatMessage(senderUid = profile.id, senderName = profile.name, text = text))
    } catch (e: Exception) {
        (error as MutableState<String?>).value = e.message
    }
}

/** EditTaskLambda kind 1: the connect request to a public id ([sendConnectRequest], same values in the same order). */
@Suppress("UNCHECKED_CAST")
fun PublicIdTask(publicId: MutableState<*>, info: PublicIdInfo, sent: MutableState<*>, message: MutableState<*>, loading: MutableState<Boolean>):
    suspend CoroutineScope.() -> Unit = {
    sendConnectRequest(publicId as MutableState<String>, info, sent as MutableState<Boolean>, message as MutableState<String?>, loading)
}

/** EditTaskLambda kind 2: [GiveGiftCoroutine] (profile, whom, amount, note), as MoneyDialogs' gift. */
@Suppress("UNCHECKED_CAST")
fun SubmitAmountTask(profile: UserProfile, target: String, amount: Double, note: MutableState<*>): suspend (CoroutineScope) -> Unit =
    GiveGiftCoroutine(profile, target, amount, note as MutableState<String>)

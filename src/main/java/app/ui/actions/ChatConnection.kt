package app.ui.actions

import androidx.compose.runtime.MutableState
import navigation.AppNavigator

/** The chat that connectByPublicId opened: its id and title, a [GeneralChat]. */
typealias ChatConnection = GeneralChat

/** Shows the connected chat: in the current pane ([connectedChat]) when [replaceCurrent], else on its own route. */
fun openConnectedChat(replaceCurrent: Boolean, navigator: AppNavigator, connectedChat: MutableState<ChatConnection?>, chat: ChatConnection) {
    if (replaceCurrent) connectedChat.value = chat
    else navigator.navigate("chat/general/${chat.chatId.toRouteSegment()}?title=${chat.title.toRouteSegment()}")
}

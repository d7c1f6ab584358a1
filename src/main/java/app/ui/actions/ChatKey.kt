/*
 * Value type holding four nullable chat fields, all printed by its custom toString.
 */
package app.ui.actions

data class ChatKey(
    val chatId: String?,
    val title: String?,
    val homeId: String?,
    val taskId: String?
) {
    override fun toString(): String =
        "Chat(chatId=$chatId, title=$title, homeId=$homeId, taskId=$taskId)"
}

/*
 * Navigation route value that holds a chat id and a title.
 */
package app.ui.actions

data class GeneralChat(val chatId: String, val title: String) : NavRoute() {
    override fun toString(): String = "General(chatId=$chatId, title=$title)"
}

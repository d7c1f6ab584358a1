package shared

import app.fixy.home.data.ChatMessage

/** The key of a chat row (ProfileListContent, kind 3): the message's id; no other kind is called. */
class ItemKeyFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ChatMessage).id
}

// Stand-in for made-up chat.ChatBubble (ChatMessageComposable 3's bubble, compiled form): no file holds a bubble of a
// MessageContent and no line says what it draws of it, so it draws nothing (an empty slot).
package chat

object ChatBubble {
    @JvmStatic fun render(message: content.MessageContent, color: Long, composer: Any?, changed: Int) {}
}

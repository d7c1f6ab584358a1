// Stand-in for made-up content.MessageContent (what ChatMessageComposable 3 hands chat.ChatBubble): no line reads a member
// of it, so it holds none.
package content

class MessageContent

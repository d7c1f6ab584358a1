package app.fixy.home.data

/** Сообщение чата; поля совпадают с ключами, под которыми оно хранится. */
data class ChatMessage(
    val id: String = "",
    val senderUid: String = "",
    val senderName: String? = null,
    val text: String? = null,
    val audioUrl: String? = null,
    val audioDurationMs: Long? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val imageUrl: String? = null,
    val system: Boolean = false,
    val createdAt: Long = 0L,
) {
    constructor(senderId: String, senderName: String?, text: String? = null, imageUrl: String? = null, audioUrl: String? = null, audioDurationMs: Long? = null) :
        this(senderUid = senderId, senderName = senderName, text = text, imageUrl = imageUrl, audioUrl = audioUrl, audioDurationMs = audioDurationMs)
    val senderId get() = senderUid

    fun toMap(): Map<String, Any?> = ChatRepositoryKt.toMap(this)

    companion object {
        fun fromMap(id: String, m: Map<String, Any?>): ChatMessage = ChatMessage(
            id = id,
            senderUid = m["senderUid"] as? String ?: "",
            senderName = m["senderName"] as? String,
            text = m["text"] as? String,
            audioUrl = m["audioUrl"] as? String,
            audioDurationMs = (m["audioDurationMs"] as? Number)?.toLong(),
            fileUrl = m["fileUrl"] as? String,
            fileName = m["fileName"] as? String,
            imageUrl = m["imageUrl"] as? String,
            system = m["system"] as? Boolean ?: false,
            createdAt = (m["createdAt"] as? Number)?.toLong() ?: 0L,
        )
    }
}

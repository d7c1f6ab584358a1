package app.fixy.home.data

/** Чат владельца с исполнителем: документ chats/{id}. */
data class ChatThread(
    val id: String = "",
    val ownerUid: String = "",
    val workerUid: String = "",
    val ownerName: String = "",
    val workerName: String = "",
    val lastText: String? = null,
    val lastAt: Long = 0L,
    val lastSenderUid: String? = null,
    val readAt: Map<String, Long> = emptyMap(),
) {
    /** Имя собеседника для пользователя [uid]. */
    fun peerName(uid: String): String = if (uid == ownerUid) workerName else ownerName

    /** true — если последнее сообщение написал собеседник и оно не прочитано. */
    fun unreadFor(uid: String): Boolean {
        if (lastAt <= 0L || lastSenderUid == uid) return false
        return lastAt > (readAt[uid] ?: 0L)
    }

    companion object {
        /** Одна пара владелец–исполнитель всегда даёт один и тот же id. */
        fun id(ownerUid: String, workerUid: String): String = "${ownerUid}_$workerUid"

        fun fromMap(id: String, m: Map<String, Any?>): ChatThread = ChatThread(
            id = id,
            ownerUid = m["ownerUid"] as? String ?: "",
            workerUid = m["workerUid"] as? String ?: "",
            ownerName = m["ownerName"] as? String ?: "",
            workerName = m["workerName"] as? String ?: "",
            lastText = m["lastText"] as? String,
            lastAt = (m["lastAt"] as? Number)?.toLong() ?: 0L,
            lastSenderUid = m["lastSenderUid"] as? String,
            readAt = m["readAt"].readAtMap(),
        )
    }
}

package app.fixy.home.data

/** Переписка хозяина и работника: chats/{id}. */
data class ChatThread(
    val id: String = "",
    val ownerUid: String = "",
    val workerUid: String = "",
    val members: List<String> = emptyList(),
    val ownerName: String = "",
    val workerName: String = "",
    val lastText: String? = null,
    val lastAt: Long = 0L,
    val lastSenderUid: String? = null,
    val readAt: Map<String, Long> = emptyMap(),
    val createdAt: Long = 0L,
) {
    /** Имя собеседника для [uid]. */
    fun peerName(uid: String): String = if (uid == ownerUid) workerName else ownerName

    /** true — если последнее сообщение написал другой участник и не прочитано до lastAt. */
    fun unreadFor(uid: String): Boolean {
        if (lastAt <= 0L || lastSenderUid == uid) return false
        return lastAt > (readAt[uid] ?: 0L)
    }

    companion object {
        /** Один чат на пару: id складывается из uid хозяина и работника. */
        fun id(ownerUid: String, workerUid: String): String = "${ownerUid}_$workerUid"

        fun fromMap(id: String, m: Map<String, Any?>): ChatThread = ChatThread(
            id = id,
            ownerUid = m["ownerUid"] as? String ?: "",
            workerUid = m["workerUid"] as? String ?: "",
            members = (m["members"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            ownerName = m["ownerName"] as? String ?: "",
            workerName = m["workerName"] as? String ?: "",
            lastText = m["lastText"] as? String,
            lastAt = (m["lastAt"] as? Number)?.toLong() ?: 0L,
            lastSenderUid = m["lastSenderUid"] as? String,
            readAt = m["readAt"].readAtMap(),
            createdAt = (m["createdAt"] as? Number)?.toLong() ?: 0L,
        )
    }
}

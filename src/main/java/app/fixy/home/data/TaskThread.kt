package app.fixy.home.data

/** Сводка переписки по задаче. */
data class TaskThread(
    val homeId: String = "",
    val taskId: String = "",
    val taskTitle: String = "",
    val assigneeName: String? = null,
    val coAssignees: List<String> = emptyList(),
    val lastText: String? = null,
    val lastAt: Long = 0L,
    val lastSenderUid: String? = null,
    val lastSenderName: String? = null,
    val readAt: Map<String, Long> = emptyMap(),
) {
    /** true — если последнее сообщение написал другой участник и не прочитано до lastAt. */
    fun unreadFor(uid: String): Boolean {
        if (lastAt <= 0L || lastSenderUid == uid) return false
        return lastAt > (readAt[uid] ?: 0L)
    }

    companion object {
        fun fromMap(homeId: String, id: String, m: Map<String, Any?>): TaskThread = TaskThread(
            homeId = homeId,
            taskId = (m["taskId"] as? String) ?: id,
            taskTitle = (m["taskTitle"] as? String) ?: "Задание",
            assigneeName = m["assigneeName"] as? String,
            coAssignees = (m["coAssignees"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
            lastText = m["lastText"] as? String,
            lastAt = (m["lastAt"] as? Number)?.toLong() ?: 0L,
            lastSenderUid = m["lastSenderUid"] as? String,
            lastSenderName = m["lastSenderName"] as? String,
            readAt = m["readAt"].readAtMap(),
        )
    }
}

package app.fixy.home.data

data class TaskMedia(
    val id: String = "",
    val homeId: String = "",
    val taskId: String = "",
    val url: String = "",
    val caption: String? = null,
    val isVideo: Boolean = false,
    val createdAt: Long = 0L,
    val createdByName: String? = null,
) {
    fun captionOrEmpty(): String = caption?.trim().orEmpty()

    companion object {
        val QUICK_CAPTIONS = listOf("До", "После", "Что сломалось")

        fun fromMap(id: String, map: Map<String, Any?>): TaskMedia? {
            val taskId = (map["taskId"] as? String) ?: return null
            val url = (map["url"] as? String)?.takeIf { it.isNotBlank() } ?: return null
            return TaskMedia(
                id = id,
                homeId = (map["homeId"] as? String) ?: "",
                taskId = taskId,
                url = url,
                caption = map["caption"] as? String,
                isVideo = (map["isVideo"] as? Boolean) ?: false,
                createdAt = (map["createdAt"] as? Number)?.toLong() ?: 0L,
                createdByName = map["createdByName"] as? String,
            )
        }
    }
}

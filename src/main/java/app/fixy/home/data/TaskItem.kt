package app.fixy.home.data

/**
 * Пункт задачи с необязательной заметкой.
 */
data class TaskItem(
    val title: String = "",
    val note: String? = null
) {
    /** The defaults constructor in its compiled form (FlagResetAction 24): bit 1 takes the default title, bit 2 the default note. */
    constructor(title: String?, note: String?, defaults: Int, marker: Any?) :
        this(if (defaults and 1 != 0) "" else title.orEmpty(), if (defaults and 2 != 0) null else note)

    /**
     * A blank note is stored as null.
     */
    fun toMap(): Map<String, Any?> = mapOf("title" to title.trim(), "note" to note?.trim()?.takeIf { it.isNotBlank() })

    companion object {
        fun listFrom(list: Any?): List<TaskItem> = (list as? List<*>)
            ?.mapNotNull { item ->
                (item as? Map<*, *>)?.let { map ->
                    val title = (map["title"] as? String)?.trim().orEmpty()
                    // Non-map entries and blank titles are dropped, and non-list input gives an
                    // empty list.
                    if (title.isEmpty()) null
                    else TaskItem(title = title, note = (map["note"] as? String)?.takeIf { it.isNotBlank() })
                }
            }
            ?: emptyList()
    }
}

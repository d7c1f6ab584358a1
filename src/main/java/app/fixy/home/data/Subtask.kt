/*
 * Holds one subtask, whose attachments are kept in one newline-separated string and split on
 * demand.
 */
package app.fixy.home.data

data class Subtask(
    val id: String = "",
    val taskId: String = "",
    val name: String = "",
    val isDone: Boolean = false,
    val media: String? = null,
    val doneAt: Long? = null,
    val doneByName: String? = null
) {
    /**
     * Blank entries are dropped, so "a\n\nb" gives two attachments.
     */
    fun attachmentList(): List<String> =
        if (media.isNullOrBlank()) emptyList() else media.split('\n').filter { it.isNotBlank() }

    val hasFiles: Boolean get() = attachmentList().isNotEmpty()
}

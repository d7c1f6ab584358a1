package app.fixy.home.data

/**
 * Defaults on every field give Kotlin a no-argument constructor.
 */
data class SubtaskTemplate(
    val id: String = "",
    val name: String = ""
)

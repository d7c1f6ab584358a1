package app.fixy.home.data

/**
 * Defaults on every field give Kotlin a no-argument constructor.
 */
data class SubtaskTemplate(
    val id: String = "",
    val name: String = "",
    /** Price per hour and duration in minutes, as SubtaskDropdown shows them beside the name. */
    val price: Double = 0.0,
    val minutes: Long = 0
)

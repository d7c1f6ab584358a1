package app.text

/** Text helpers HomeScreenContent6 names. */
object TextFormat {
    /** [prefix] followed by [value]; nothing for a null or blank value (e.g. ": Иван" for "Иван"). */
    @JvmStatic fun prefixed(value: Any?, prefix: String): String =
        value?.toString()?.takeIf { it.isNotBlank() }?.let { prefix + it } ?: ""
}

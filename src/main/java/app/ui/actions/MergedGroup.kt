package app.ui.actions

/** Ключ и список пар, собранных под ним. */
data class Merged(
    val key: String,
    val items: List<Pair<*, *>>,
) {
    /** Второе значение первой пары. */
    val firstValue: Any? get() = items.first().second
}

package app.ui.actions

/** Ключ и список пар, собранных под ним. */
data class MergedGroup<T>(
    @JvmField val key: String,
    val items: List<Pair<String, T>>,
) {
    /** Второе значение первой пары. */
    val firstValue: T @JvmName("firstValue") get() = items.first().second

    /** The same (homeId, item) pairs, as the delete helpers walk them. */
    val aliasItem: List<Pair<String, T>> get() = items
}

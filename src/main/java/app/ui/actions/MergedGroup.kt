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

    /** The key the contractor list sorts by (ItemComparator 0). */
    val sortKey: String get() = key
}

/** A contractor merged across the homes, as ItemComparator names the group. */
typealias ContractorState = MergedGroup<*>

package app.ui.actions

/**
 * One catalog entry (a worker, category or contractor) as it stands across the owner's homes: [key] is the
 * shared name key and [items] holds each home's copy as (homeId, item).
 */
data class MergedGroup<T>(@JvmField val key: String, @JvmField val items: List<Pair<String, T>>) {
    /** The same (homeId, item) pairs, as the delete helpers walk them. */
    val aliasItem: List<Pair<String, T>> get() = items

    /** The first home's copy, whose name the catalog shows. */
    fun firstValue(): T = items.first().second
}

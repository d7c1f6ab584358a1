// Stand-in for androidx.compose.runtime.snapshots (Compose runtime): observable list and map; each change recomposes.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : java.util.AbstractList<T>(), MutableList<T>, java.util.RandomAccess {
    private val items = ArrayList<T>()
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun set(index: Int, element: T): T = items.set(index, element).also { standin.Recomposer.invalidate() }
    override fun add(index: Int, element: T) { items.add(index, element); standin.Recomposer.invalidate() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { standin.Recomposer.invalidate() }
    fun toList(): List<T> = ArrayList(items)
}

class SnapshotStateMap<K, V> : java.util.AbstractMap<K, V>(), MutableMap<K, V> {
    private val items = LinkedHashMap<K, V>()
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = items.entries
    override fun put(key: K, value: V): V? = items.put(key, value).also { standin.Recomposer.invalidate() }
    override fun remove(key: K): V? = items.remove(key).also { standin.Recomposer.invalidate() }
}

object Snapshot {
    /**
     * Runs block directly with no snapshot isolation, where Compose applies its writes atomically
     * once block returns.
     */
    fun <T> withMutableSnapshot(block: () -> T): T = block()
    fun sendApplyNotifications() {}
    /** The engine sends no apply notifications, so [observer] is never called; dispose has nothing to undo. */
    fun registerApplyObserver(observer: (Set<Any>, Any) -> Unit): ObserverHandle = ObserverHandle {}
}

fun interface ObserverHandle { fun dispose() }

// Stand-in for R8 class f1.h_2 (Compose LazyListScope as the decompiled list content sees it): q(count, key,
// contentType, content) declares items, static p(scope, key, content, mask) one item. The engine's item collector
// (androidx.compose.foundation.lazy.ItemCollector) is one.
package f1

open class h_2() {
    /** The list content built from its block (StateResetter 27): the block declares its items on this scope. */
    constructor(content: nc.c_2) : this() { content.invoke(this) }

    /** A declared item: the engine's ItemCollector keeps and renders it; a scope built from a block, which nothing
     * renders, drops it. */
    open fun addEntry(key: Any?, body: () -> Unit) {}

    /** items(count, key, contentType, itemContent): content gets (scope, index, composer, changed). */
    fun q(count: Int, key: Any?, contentType: Any?, content: Any?) {
        for (i in 0 until count) {
            val k = (key as? Function1<*, *>)?.let { @Suppress("UNCHECKED_CAST") (it as Function1<Any?, Any?>)(i) }
            addEntry(k ?: "item$i") { standin.Slots.item(content, androidx.compose.foundation.lazy.LazyItemScopeInstance, i, null) }
        }
    }

    companion object {
        /** item$default(scope, key, content, mask): content gets (scope, composer, changed). */
        @JvmStatic fun p(scope: h_2, key: Any?, content: Any?, mask: Int) =
            scope.addEntry(key) { standin.Slots.call(content, androidx.compose.foundation.lazy.LazyItemScopeInstance) }
    }
}

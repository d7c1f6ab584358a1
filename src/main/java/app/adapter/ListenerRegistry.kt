/*
 * Tracks listener registrations: each listener maps to one ExecutorWrapper in a HashMap, the
 * wrapper also sits in a copy-on-write set, and all wrappers share one AtomicReference state.
 * Registering a listener again deactivates and replaces its earlier wrapper, and removal
 * deactivates it. The second constructor reuses the same fields for a node list, a node, an offset
 * and two ObjectVectors, which isSameItem compares.
 */
package app.adapter

import collection.ObjectVector
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import layout.NodeList
import modifier.ModifierElement
import modifier.ModifierNode

/**
 * Keeps each registered [Listener] wrapped in an [ExecutorWrapper]; when built from two
 * [ObjectVector]s it instead compares their items.
 */
class ListenerRegistry : ListenerSource {

    @JvmField var lock: Any
    @JvmField var offset: Int
    @JvmField var flag: Boolean
    @JvmField var wrappers: Any
    @JvmField val activeWrappers: Any
    @JvmField var state: Any

    constructor(initialValue: Any?) {
        lock = Any()
        offset = 0
        flag = false
        wrappers = HashMap<Any?, Any?>()
        activeWrappers = CopyOnWriteArraySet<Any?>()
        state = AtomicReference(initialValue)
    }

    /**
     * Here lock holds the node, state the old vector and wrappers the new one, so the listener
     * methods' casts would fail on an instance built this way.
     */
    constructor(nodes: NodeList, node: ModifierNode, offset: Int, before: ObjectVector, after: ObjectVector, flag: Boolean) {
        this.activeWrappers = nodes
        this.lock = node
        this.offset = offset
        this.state = before
        this.wrappers = after
        this.flag = flag
    }

    /**
     * Both indices are shifted by offset: with offset 2, num 0 and dst 1 compare before[2] with
     * after[3]; equal items, or items of the same class, count as the same.
     */
    fun isSameItem(num: Int, dst: Int): Boolean {
        val before = state as ObjectVector
        val offset = this.offset
        val oldItem = before.content[num + offset] as ModifierElement
        val newItem = (wrappers as ObjectVector).content[offset + dst] as ModifierElement
        return oldItem == newItem || oldItem.javaClass == newItem.javaClass
    }

    override fun removeListener(updateListener: Listener) {
        synchronized(lock) {
            val wrapper = (wrappers as HashMap<Any?, Any?>).remove(updateListener) as ExecutorWrapper?
            if (wrapper != null) {
                // The wrapper is marked inactive before it leaves the set.
                wrapper.active.set(false)
                (activeWrappers as CopyOnWriteArraySet<Any?>).remove(wrapper)
            }
        }
    }

    /** Registers [listener] to be called on [executor], replacing any earlier registration of it. */
    override fun showImeListener(executor: Executor, listener: Listener) {
        val wrapper: ExecutorWrapper
        synchronized(lock) {
            val removed = (wrappers as HashMap<Any?, Any?>).remove(listener) as ExecutorWrapper?
            if (removed != null) {
                removed.active.set(false)
                (activeWrappers as CopyOnWriteArraySet<Any?>).remove(removed)
            }
            // Every wrapper shares the registry's single AtomicReference.
            wrapper = ExecutorWrapper(state as AtomicReference<Any?>, executor, listener)
            (wrappers as HashMap<Any?, Any?>).put(listener, wrapper)
            (activeWrappers as CopyOnWriteArraySet<Any?>).add(wrapper)
        }
        // dispatch(0) runs after the lock is released, so the listener is not called while the
        // lock is held.
        wrapper.dispatch(0)
    }
}

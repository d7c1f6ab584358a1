// Stand-in engine for Jetpack Compose (the runtime the app's UI code is written against; Compose itself cannot drive
// the decompiled half). One concrete composer, a group-path memo, whole-tree recomposition on any state write,
// composition locals and a node tree that ComposeView renders as Android views.
package standin

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The composer of the composition running on this thread; source-level composables read it. */
object Ambient {
    @JvmField var composer: StandInComposer? = null
    @JvmStatic val current: StandInComposer get() = composer ?: error("Composable called outside a composition")
}

/** One node of the emitted tree: a kind (column, row, text, button, ...), its properties, modifier and children. */
class UiNode(@JvmField var kind: String) {
    @JvmField val props = HashMap<String, Any?>()
    @JvmField var modifier: Any? = null
    @JvmField val children = ArrayList<UiNode>()
    operator fun get(name: String): Any? = props[name]
    operator fun set(name: String, value: Any?) { props[name] = value }
    fun texts(): List<String> = (listOfNotNull(props["text"]?.toString()) + children.flatMap { it.texts() })
    fun dump(indent: String = ""): String = buildString {
        append(indent).append(kind).append(props.filterValues { it is String || it is Boolean || it is Number })
        append('\n'); children.forEach { append(it.dump("$indent  ")) }
    }
}

/** Whole-tree recomposition: a state write posts one pass of every live composition to the main looper. */
object Recomposer {
    private val live = LinkedHashSet<StandInComposer>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    @Volatile private var posted = false
    @JvmField @Volatile var version = 0L
    private val pass = Runnable { flush() }

    fun register(c: StandInComposer) { live.add(c) }
    fun unregister(c: StandInComposer) { live.remove(c) }

    @JvmStatic fun invalidate() {
        version++
        if (posted) return
        posted = true
        handler.post(pass)
    }

    /** Runs a pending pass now (after a tap or typed text) instead of waiting for the looper. */
    @JvmStatic fun flush() {
        if (!posted) return
        posted = false
        handler.removeCallbacks(pass)
        for (c in live.toList()) if (!c.composing) c.recompose()
    }
}

/** The one concrete composer: every composer type name (androidx, made-up and R8) is a supertype of it. */
class StandInComposer(val host: ui.ComposeView?) : runtime.h0_2() {
    private class Frame(val id: Int) {
        var slot = 0
        var lastSlot: Any? = null
        val childSeen = HashMap<Any?, Int>()
        val siteSeen = HashMap<Any, Int>()
        var node: UiNode? = null
        var locals: LocalsMap? = null
    }

    private val ids = HashMap<Triple<Int, Any?, Int>, Int>()
    private val memo = HashMap<Any, Any?>()
    private val visited = HashSet<Any>()
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<UiNode>()
    private val localStack = ArrayList<LocalsMap>()
    private val afterPass = ArrayList<() -> Unit>()
    var root = UiNode("root"); private set
    var content: (() -> Unit)? = null
    var composing = false; private set
    var baseLocals = LocalsMap(emptyMap())
    val dispatcher by lazy { Handler(Looper.getMainLooper()).asCoroutineDispatcher() }

    private fun top() = frames.last()

    /** Runs one pass over the whole content, forgets what the pass did not visit, then runs the queued effects. */
    fun recompose() {
        val body = content ?: return
        val previous = Ambient.composer
        Ambient.composer = this
        composing = true
        frames.clear(); frames.add(Frame(0)); root = UiNode("root"); nodes.clear(); nodes.add(root)
        localStack.clear(); localStack.add(baseLocals); visited.clear()
        try {
            Slots.call(body)
        } finally {
            composing = false
            Ambient.composer = previous
        }
        for (key in memo.keys.filter { it !in visited }) forget(memo.remove(key))
        val effects = afterPass.toList(); afterPass.clear()
        effects.forEach { it() }
        host?.render(root)
    }

    fun dispose() {
        memo.values.toList().forEach { forget(it) }
        memo.clear(); afterPass.clear()
        Recomposer.unregister(this)
    }

    private fun forget(v: Any?) { if (v is RememberObserver) v.onForgotten() }

    fun afterPass(block: () -> Unit) { afterPass.add(block) }

    // ---- groups ----
    override fun coreStart(key: Any?) {
        val parent = top()
        val nth = parent.childSeen.getOrDefault(key, 0)
        parent.childSeen[key] = nth + 1
        val id = ids.getOrPut(Triple(parent.id, key, nth)) { ids.size + 1 }
        frames.add(Frame(id))
    }

    override fun coreEnd() {
        if (frames.size <= 1) return
        val f = frames.removeAt(frames.size - 1)
        if (f.node != null && nodes.size > 1) nodes.removeAt(nodes.size - 1)
        if (f.locals != null && localStack.size > 1) localStack.removeAt(localStack.size - 1)
    }

    // ---- positional memo (decompiled code) ----
    override fun coreRemembered(): Any? {
        val f = top()
        val key = Pair(f.id, f.slot++)
        f.lastSlot = key
        visited.add(key)
        return if (memo.containsKey(key)) memo[key] else Composer.Empty
    }

    override fun coreUpdate(value: Any?) {
        val f = top()
        val key = f.lastSlot ?: Pair(f.id, f.slot++).also { visited.add(it) }
        val old = memo.put(key, value)
        if (old !== value) {
            forget(old)
            if (value is RememberObserver) afterPass { value.onRemembered() }
        }
    }

    // ---- call-site memo (source-level remember and effects) ----
    /** Returns the value remembered at this call site (site = the caller's lambda class) unless [keys] changed. */
    fun <T> remember(site: Any, keys: Array<out Any?>, calculation: () -> T): T {
        val f = top()
        val site0 = if (site is Class<*>) site else site.javaClass
        val nth = f.siteSeen.getOrDefault(site0, 0)
        f.siteSeen[site0] = nth + 1
        val key = Triple(f.id, site0, nth)
        visited.add(key)
        val held = memo[key] as? Held
        if (held != null && held.keys.contentEquals(keys)) {
            @Suppress("UNCHECKED_CAST") return held.value as T
        }
        held?.let { forget(it.value) }
        val value = calculation()
        memo[key] = Held(keys.copyOf(), value)
        if (value is RememberObserver) afterPass { value.onRemembered() }
        return value
    }

    private class Held(val keys: Array<out Any?>, val value: Any?) : RememberObserver {
        override fun onRemembered() {}
        override fun onForgotten() { (value as? RememberObserver)?.onForgotten() }
        override fun onAbandoned() {}
    }

    // ---- nodes ----
    override fun coreCreateNode(factory: Any?) {
        val node = UiNode("box")
        nodes.last().children.add(node)
        nodes.add(node)
        top().node = node
    }

    /** The node the innermost open node group created (decompiled setters write into it). */
    fun currentNode(): UiNode = nodes.last()

    /** Emits a node of [kind] and composes [content] inside it. */
    fun emit(kind: String, modifier: Any?, props: Map<String, Any?> = emptyMap(), content: (() -> Unit)? = null): UiNode {
        coreStart(kind)
        coreCreateNode(null)
        val node = nodes.last()
        node.kind = kind; node.modifier = modifier; node.props.putAll(props)
        try { content?.invoke() } finally { coreEnd() }
        return node
    }

    /** Opens a node of [kind] for inline layouts (Column/Row/Box); [coreClose] ends it. */
    fun open(kind: String, modifier: Any?) {
        coreStart(kind); coreCreateNode(null)
        nodes.last().kind = kind; nodes.last().modifier = modifier
    }

    fun coreClose() = coreEnd()

    /** Composes [content] into a detached node (used to read a slot's texts, e.g. a text field label). */
    fun detached(content: () -> Unit): UiNode {
        val holder = UiNode("slot")
        coreStart("slot"); nodes.add(holder); top().node = holder
        try { content() } finally { coreEnd() }
        return holder
    }

    fun group(key: Any?, content: () -> Unit) { coreStart(key); try { content() } finally { coreEnd() } }

    // ---- locals ----
    override fun coreConsume(local: Any?): Any? {
        val map = localStack.last().map
        if (map.containsKey(local)) return map[local]
        return (local as? androidx.compose.runtime.CompositionLocal<*>)?.defaultValue()
    }

    override fun coreLocals(): g2.o1_2 = localStack.last()

    fun provide(values: Map<Any, Any?>, content: () -> Unit) {
        coreStart("provider")
        val map = LocalsMap(localStack.last().map + values)
        localStack.add(map); top().locals = map
        try { content() } finally { coreEnd() }
    }

    fun scope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}

/** The composition-local map under every name (androidx CompositionLocalMap, runtime.CompositionLocalMap, g2.o1_2). */
class LocalsMap(val map: Map<Any, Any?>) : g2.o1_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: androidx.compose.runtime.CompositionLocal<T>): T =
        if (map.containsKey(key)) map[key] as T else key.defaultValue()
}

/** Calls a content slot in whichever shape it came: source-level FunctionN, or decompiled (composer, changed). */
object Slots {
    @JvmStatic fun call(fn: Any?) {
        val c = Ambient.current
        @Suppress("UNCHECKED_CAST")
        when (fn) {
            null -> {}
            is q2.e_2 -> fn.invoke(c, 0)
            is Function2<*, *, *> -> (fn as Function2<Any?, Any?, Any?>).invoke(c, 0)
            is Function0<*> -> fn.invoke()
            is Function1<*, *> -> (fn as Function1<Any?, Any?>).invoke(c)
        }
    }

    @JvmStatic fun call(fn: Any?, scope: Any?) {
        val c = Ambient.current
        @Suppress("UNCHECKED_CAST")
        when (fn) {
            null -> {}
            is q2.e_2 -> fn.invoke(scope, c, 0)
            is Function3<*, *, *, *> -> (fn as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, 0)
            is Function1<*, *> -> (fn as Function1<Any?, Any?>).invoke(scope)
            is Function2<*, *, *> -> (fn as Function2<Any?, Any?, Any?>).invoke(c, 0)
            is Function0<*> -> fn.invoke()
        }
    }

    @JvmStatic fun item(fn: Any?, scope: Any?, index: Int, value: Any?) {
        val c = Ambient.current
        @Suppress("UNCHECKED_CAST")
        when (fn) {
            null -> {}
            is q2.e_2 -> fn.invoke(scope, index, c, 0)
            is Function4<*, *, *, *, *> -> (fn as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, c, 0)
            is Function2<*, *, *> -> (fn as Function2<Any?, Any?, Any?>).invoke(scope, value)
            else -> call(fn, scope)
        }
    }
}

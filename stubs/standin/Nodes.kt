// Stand-in for Compose's layout-node plumbing as the decompiled code drives it: measure policies decide a node's
// kind (column, row, box), and the node setters (ComposeUiNode.Set*) write policy and modifier into the open node.
package standin

import androidx.compose.runtime.Composer

/** A measure policy: only its kind matters (how the renderer lays the children out). */
class Policy(@JvmField val kind: String) : d1.w, d1.x1_2, u3.q0_2, androidx.compose.ui.layout.MeasurePolicy, layout.RowPolicy,
    layout.RowMeasurePolicy, layout.ColumnPolicy, layout.IconBox, measure.MeasurePolicy, u3.MeasurePolicy, d1.MeasurePolicy {
    override fun toString() = "Policy($kind)"
    companion object {
        @JvmField val COLUMN = Policy("column")
        @JvmField val ROW = Policy("row")
        @JvmField val BOX = Policy("box")
    }
}

/** ComposeUiNode's constructor and setters; [invoke] gets the open node and the value. */
class NodeSetter(private val name: String) : node.NodeSetter, node.NodeUpdate, node.ComposeNodeFactory, w3.ComposeNodeFactory {
    override fun invoke(): Any? = null
    override fun invoke(node: Any?): Any? = Unit
    override fun invoke(node: Any?, value: Any?): Any? {
        val n = node as? UiNode ?: return Unit
        when (name) {
            "policy" -> n.kind = (value as? Policy)?.kind ?: "column"
            "modifier" -> n.modifier = value
        }
        return Unit
    }
    override fun toString() = name
    companion object {
        @JvmField val CONSTRUCTOR = NodeSetter("constructor")
        @JvmField val POLICY = NodeSetter("policy")
        @JvmField val LOCALS = NodeSetter("locals")
        @JvmField val HASH = NodeSetter("hash")
        @JvmField val MODIFIER = NodeSetter("modifier")
        @JvmField val DEACTIVATE = NodeSetter("deactivate")

        /** Updater.set: hands the open node and the value to the setter (any Function2). A [NodeSetter] is a Function0
         *  too, which Kotlin's function-arity check takes first, so it is matched by its own type. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun set(composer: Any?, value: Any?, setter: Any?) {
            val node = (composer as StandInComposer).currentNode()
            if (setter is NodeSetter) setter.invoke(node, value) else (setter as? Function2<Any?, Any?, Any?>)?.invoke(node, value)
        }
    }
}

/** Positional (decompiled) helpers: a slot holding a value that is rebuilt when its keys change. */
object Positional {
    private class Keyed(val keys: List<Any?>, val value: Any?) : androidx.compose.runtime.RememberObserver {
        override fun onRemembered() { (value as? androidx.compose.runtime.RememberObserver)?.onRemembered() }
        override fun onForgotten() { (value as? androidx.compose.runtime.RememberObserver)?.onForgotten() }
        override fun onAbandoned() {}
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> slot(composer: Any?, keys: List<Any?>, init: () -> T): T {
        val c = composer as Composer
        val held = c.rememberedValue() as? Keyed
        if (held != null && held.keys == keys) return held.value as T
        val v = init()
        c.updateRememberedValue(Keyed(keys, v))
        return v
    }
}

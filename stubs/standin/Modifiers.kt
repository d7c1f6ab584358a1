// Stand-in for Compose modifiers and alignments: recorded elements, and the few that act on the rendered view.
package standin

import android.view.View
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** One alignment value under every alignment type name. */
class Align(val name: String) : Alignment, Alignment.Horizontal, Alignment.Vertical, w2.i, ui.Alignment, ui.HorizontalAlignment,
    ui.VerticalAlignment, uicore.VerticalAlignment, ui.IconSpec {
    override fun toString() = name
}

/** One recorded modifier element: its factory's name and arguments. */
open class Mod(@JvmField val name: String, @JvmField val args: List<Any?>) : Modifier.Element, d1.e0_2, layout.FillModifier {
    override fun toString() = "$name$args"
}

/** A modifier of several elements, in order. */
class ModChain(@JvmField val items: List<Modifier>) : Modifier {
    override fun toString() = items.joinToString(".")
}

object Mods {
    @JvmStatic fun join(a: Any?, b: Any?): Modifier {
        val list = elements(a) + elements(b)
        return if (list.size == 1) list[0] else ModChain(list)
    }
    @JvmStatic fun elements(m: Any?): List<Modifier> = when (m) {
        is ModChain -> m.items
        null, Modifier -> emptyList()
        is Modifier -> listOf(m)
        else -> emptyList()
    }
    @JvmStatic fun add(m: Any?, name: String, vararg args: Any?): Modifier = join(m, Mod(name, args.toList()))
}

/** Applies the acting modifiers (and a node's own onClick) to its view. */
object Modifiers {
    @Suppress("UNCHECKED_CAST")
    fun apply(view: View, node: UiNode) {
        var onClick: (() -> Unit)? = (node["onClick"])?.let { f -> { Functions.call0(f) } }
        var onLong: (() -> Unit)? = null
        var enabled = node["enabled"] != false
        for (m in Mods.elements(node.modifier)) {
            if (m !is Mod) continue
            val a = m.args
            when (m.name) {
                "clickable", "selectable" -> { enabled = a.getOrNull(1) != false; onClick = { Functions.call0(a[0]) } }
                "combinedClickable" -> {
                    enabled = a.getOrNull(2) != false; onClick = { Functions.call0(a[0]) }
                    a[1]?.let { f -> onLong = { Functions.call0(f) } }
                }
                "toggleable" -> { enabled = a.getOrNull(1) != false; onClick = { Functions.call1(a[2], a[0] != true) } }
                "testTag" -> view.tag = a[0]
                "semantics" -> (a[0] as? String)?.let { view.contentDescription = it }
            }
        }
        if (onClick != null && view !is android.widget.CompoundButton && view !is android.widget.EditText) {
            val click = onClick!!
            view.isClickable = true
            view.isEnabled = enabled
            view.setOnClickListener { if (it.isEnabled) Render.act(click) }
        } else if (view is android.widget.LinearLayout || view is android.widget.TextView && view !is android.widget.EditText) {
            view.setOnClickListener(null); view.isClickable = false
        }
        val long = onLong
        if (long != null) view.setOnLongClickListener { Render.act(long); true } else view.setOnLongClickListener(null)
    }
}

/** Calls handler objects that came as any function type (Kotlin lambdas or the app's FunctionN classes). */
object Functions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun call0(f: Any?): Any? = when (f) {
        is Function0<*> -> f()
        is Function1<*, *> -> (f as Function1<Any?, Any?>)(Unit)
        is Runnable -> f.run()
        else -> null
    }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun call1(f: Any?, v: Any?): Any? = when (f) {
        is Function1<*, *> -> (f as Function1<Any?, Any?>)(v)
        is Function0<*> -> f()
        else -> null
    }
}

/** One arrangement value under every arrangement type name. */
class Arrange(val name: String) : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, layout.ArrangementSpec {
    override fun toString() = name
}

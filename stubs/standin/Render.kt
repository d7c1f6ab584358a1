// Stand-in renderer for Compose's UI layer: turns the engine's node tree into plain Android views, reusing views by
// position and kind, so a shell or a Robolectric test can read texts, tap buttons and type into labelled fields.
package standin

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import java.util.WeakHashMap

/**
 * Unlike Compose UI, which measures and draws all its layout nodes inside one AndroidComposeView,
 * this stub gives each node its own plain Android view, reused when the view at the same position
 * has the same kind.
 */
object Render {
    /** Node kinds drawn in the overlay layer on top of the content. */
    val overlayKinds = setOf("dialog", "menu", "sheet", "popup")
    private val kinds = WeakHashMap<View, String>()
    private val bound = WeakHashMap<View, UiNode>()
    private val quiet = WeakHashMap<View, Boolean>()

    fun render(host: ui.ComposeView, root: UiNode) {
        // Compose shows Dialog and Popup content in separate windows; here dialogs, menus, sheets
        // and popups are collected and drawn in the host's overlay layer, and the content layer is
        // hidden from accessibility while any is open.
        val overlays = ArrayList<UiNode>()
        sync(host.contentLayer, root.children, overlays)
        // A dialog's own menus and dialogs join the layer after it (on top), as the engine shows the screen's.
        sync(host.overlayLayer, overlays, overlays)
        host.overlayLayer.visibility = if (overlays.isEmpty()) View.GONE else View.VISIBLE
        host.overlayOpened(overlays.lastOrNull())
        host.contentLayer.importantForAccessibility =
            if (overlays.isEmpty()) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    /** The node a view shows (the last pass's), e.g. to reach a dialog's onDismissRequest. */
    fun nodeOf(view: View): UiNode? = bound[view]

    private fun sync(parent: ViewGroup, nodes: List<UiNode>, overlays: MutableList<UiNode>) {
        var i = 0
        var n = 0
        while (n < nodes.size) {
            val node = nodes[n++]
            if (node.kind in overlayKinds && parent.tag != "dialog") { overlays.add(node); continue }
            if (node.kind == "slot") continue
            val kind = viewKind(node)
            var view = if (i < parent.childCount) parent.getChildAt(i) else null
            if (view == null || kinds[view] != kind) {
                val fresh = create(parent, kind)
                kinds[fresh] = kind
                if (view != null) parent.removeViewAt(i)
                parent.addView(fresh, i)
                view = fresh
            }
            bound[view] = node
            bind(view, node, overlays)
            i++
        }
        while (parent.childCount > i) parent.removeViewAt(parent.childCount - 1)
    }

    private fun viewKind(node: UiNode): String = when (node.kind) {
        "text", "textfield", "checkbox", "switch", "radio", "icon", "progress", "divider", "spacer", "row" -> node.kind
        "image" -> "icon"
        else -> "column"
    }

    private fun create(parent: ViewGroup, kind: String): View {
        val ctx = parent.context
        return when (kind) {
            "text" -> TextView(ctx)
            "textfield" -> LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                val edit = EditText(ctx)
                addView(edit)
                edit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (quiet[edit] == true) return
                        val node = bound[this@apply] ?: return
                        val text = s?.toString() ?: ""
                        if (text == node["value"]?.toString()) return
                        act { Widgets.fieldChanged(node, text) }
                    }
                })
            }
            "checkbox" -> CheckBox(ctx)
            "switch" -> Switch(ctx)
            "radio" -> RadioButton(ctx)
            "icon" -> ImageView(ctx)
            "progress" -> ProgressBar(ctx)
            "divider", "spacer" -> View(ctx)
            "row" -> LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
            else -> LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        }
    }

    /** Runs a handler and then the recomposition it asked for, at once. */
    fun act(handler: () -> Unit) { handler(); Recomposer.flush() }

    private fun bind(view: View, node: UiNode, overlays: MutableList<UiNode>) {
        val enabled = node["enabled"] != false
        view.isEnabled = enabled
        view.contentDescription = node["contentDescription"] as? String
        when (view) {
            is CompoundButton -> {
                view.setOnCheckedChangeListener(null)
                view.isChecked = node["checked"] == true
                view.setOnCheckedChangeListener { b, checked ->
                    if (checked != (node["checked"] == true)) act { Widgets.toggled(node, checked) }
                    b.isChecked = bound[b]?.get("checked") == true
                }
            }
            is TextView -> {
                val text = node["text"]?.toString() ?: ""
                if (view.text.toString() != text) view.text = text
                (node["maxLines"] as? Int)?.let { if (it in 1 until Int.MAX_VALUE) view.maxLines = it }
            }
            is ImageView -> {
                view.contentDescription = (node["contentDescription"] ?: node["name"]) as? String
                view.tag = node["name"]
            }
            is LinearLayout -> if (node.kind == "textfield") {
                val edit = view.getChildAt(0) as EditText
                val label = node["label"] as? String ?: node["placeholder"] as? String
                edit.hint = label
                edit.contentDescription = label
                edit.isEnabled = enabled && node["readOnly"] != true
                val text = node["value"]?.toString() ?: ""
                if (edit.text.toString() != text) {
                    quiet[edit] = true
                    edit.setText(text); edit.setSelection(text.length)
                    quiet[edit] = false
                }
                val others = ArrayList<UiNode>()
                node.children.filter { it.kind != "slot" }.forEach { others.add(it) }
                val inner = if (view.childCount > 1) view.getChildAt(1) as LinearLayout
                    else LinearLayout(view.context).also { kinds[it] = "row"; view.addView(it) }
                sync(inner, others, overlays)
            } else {
                sync(view, node.children, overlays)
            }
        }
        Modifiers.apply(view, node)
    }
}

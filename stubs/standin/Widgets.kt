// Stand-in widget implementations shared by every Compose name (real, made-up and R8): each emits one node of the
// tree with the properties the renderer and the handlers need.
package standin

import androidx.compose.ui.graphics.vector.ImageVector

object Widgets {
    private val c get() = Ambient.current

    /** A layout node (column, row, box, card, surface, lazy list ...) whose content runs with [scope] as receiver. */
    @JvmStatic fun layout(kind: String, modifier: Any?, scope: Any?, content: Any?) {
        c.emit(kind, modifier) { if (scope == null) Slots.call(content) else Slots.call(content, scope) }
    }

    @JvmStatic fun text(text: Any?, modifier: Any?, maxLines: Int = Int.MAX_VALUE) {
        c.emit("text", modifier, mapOf("text" to text?.toString(), "maxLines" to maxLines))
    }

    /** Buttons, chips, tabs and menu items: a clickable row that calls [onClick] when enabled. */
    @JvmStatic fun button(kind: String, onClick: Any?, modifier: Any?, enabled: Boolean, scope: Any?, content: Any?) {
        c.emit(kind, modifier, mapOf("onClick" to onClick, "enabled" to enabled)) {
            if (scope == null) Slots.call(content) else Slots.call(content, scope)
        }
    }

    @JvmStatic fun icon(image: Any?, contentDescription: String?, modifier: Any?) {
        val name = when (image) {
            is ImageVector -> image.name
            null -> "icon"
            else -> image.toString()
        }
        c.emit("icon", modifier, mapOf("name" to name, "contentDescription" to contentDescription))
    }

    /** The texts a slot shows (a label or placeholder lambda), composed aside. */
    @JvmStatic fun slotText(slot: Any?): String? = slot?.let { s ->
        if (s is String) s else c.detached { Slots.call(s) }.texts().joinToString(" ").ifEmpty { null }
    }

    @JvmStatic fun textField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean,
                             label: Any?, placeholder: Any?, leading: Any?, trailing: Any?) {
        val text = (value as? androidx.compose.ui.text.input.TextFieldValue)?.text ?: value?.toString()
        val props = mapOf("value" to text,
            "fieldValue" to value, "onValueChange" to onValueChange, "enabled" to enabled, "readOnly" to readOnly,
            "label" to slotText(label), "placeholder" to slotText(placeholder))
        c.emit("textfield", modifier, props) { Slots.call(leading); Slots.call(trailing) }
    }

    /** Typing into a rendered field: hands the new text to onValueChange in the type the field was given. */
    @JvmStatic fun fieldChanged(node: UiNode, text: String) {
        val old = node["fieldValue"]
        val v: Any = if (old is androidx.compose.ui.text.input.TextFieldValue)
            androidx.compose.ui.text.input.TextFieldValue(text, androidx.compose.ui.text.TextRange(text.length)) else text
        node["value"] = text
        node["fieldValue"] = v
        Functions.call1(node["onValueChange"], v)
    }

    @JvmStatic fun toggle(kind: String, checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean) {
        c.emit(kind, modifier, mapOf("checked" to checked, "onCheckedChange" to onCheckedChange, "enabled" to enabled))
    }

    @JvmStatic fun toggled(node: UiNode, checked: Boolean) {
        if (node["onCheckedChange"] != null) Functions.call1(node["onCheckedChange"], checked)
        else Functions.call0(node["onClick"])
    }

    /** Dialogs, menus and sheets: drawn in the overlay layer; the node keeps onDismissRequest. */
    @JvmStatic fun overlay(kind: String, onDismissRequest: Any?, modifier: Any?, content: Any?) {
        c.emit(kind, modifier, mapOf("onDismissRequest" to onDismissRequest)) { Slots.call(content) }
    }

    @JvmStatic fun leaf(kind: String, modifier: Any?) { c.emit(kind, modifier) }

    /** Lazy lists and grids: every item is composed, each in a group keyed by its key (or index). */
    @JvmStatic fun lazy(kind: String, modifier: Any?, items: List<Pair<Any?, () -> Unit>>) {
        c.emit(kind, modifier) { items.forEach { (key, body) -> c.group(key) { body() } } }
    }
}

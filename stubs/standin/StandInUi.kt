// Stand-in UI engine's reading and driving helper (for the device shell and tests): the screen as text lines, tap a
// text, type into a field found by its label, toggle a check box; while a dialog, menu or sheet is open only its
// overlay layer counts, as a person could only reach that.
package standin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

class StandInUi(private val root: View) {
    companion object {
        @JvmStatic fun of(activity: Activity) = StandInUi(activity.window.decorView)
    }

    /** The layer a person can reach: the top overlay of each ComposeView when one is open, else the whole view. */
    private fun layers(): List<View> {
        val hosts = all(root).filterIsInstance<ui.ComposeView>()
        if (hosts.isEmpty()) return listOf(root)
        return hosts.map { if (it.overlayLayer.visibility == View.VISIBLE) it.overlayLayer else it }
    }

    private fun all(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList() else
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun reachable() = layers().flatMap { all(it) }

    /** The screen as lines: texts, [label: value] fields, [x]/[ ] toggles, (icon) images; clickable texts start with '>'. */
    fun screen(): List<String> = reachable().mapNotNull { v ->
        when (v) {
            is EditText -> "[${v.hint ?: ""}: ${v.text}]"
            is CompoundButton -> (if (v.isChecked) "[x] " else "[ ] ") + (v.contentDescription ?: v.javaClass.simpleName)
            is TextView -> v.text.toString().takeIf { it.isNotEmpty() }?.let { (if (clickTarget(v) != null) "> " else "") + it }
            is ImageView -> "(${v.contentDescription ?: "image"})"
            else -> null
        }
    }

    private fun clickTarget(v: View): View? {
        var cur: View? = v
        while (cur != null) {
            if (cur.isClickable && cur.hasOnClickListeners()) return cur
            cur = cur.parent as? View
        }
        return null
    }

    /** Taps the nearest clickable view around the text (or image description); false when none or disabled. */
    fun click(text: String): Boolean {
        val hit = reachable().firstOrNull { (it is TextView && it !is EditText && it.text.toString() == text) ||
            (it is ImageView && it.contentDescription?.toString() == text) } ?: return false
        val target = clickTarget(hit) ?: return false
        if (!target.isEnabled) return false
        return target.performClick()
    }

    /** Types [text] into the field labelled [label] (its hint); false when there is none. */
    fun type(label: String, text: String): Boolean {
        val field = reachable().filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == label } ?: return false
        if (!field.isEnabled) return false
        field.setText(text)
        return true
    }

    /** Flips the check box or switch at the given index among the reachable ones. */
    fun toggle(index: Int = 0): Boolean {
        val box = reachable().filterIsInstance<CompoundButton>().getOrNull(index) ?: return false
        if (!box.isEnabled) return false
        box.performClick()
        return true
    }
}

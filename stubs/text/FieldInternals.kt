// Stand-in for the text-field internals that androidx.lifecycle.HomeCoroutine's library kinds (16, 17, 22) reach:
// the field's state and its input session, the layout it was given, the selection manager. The engine's EditText
// handles its own input and lays out its own text, so the app starts none of these kinds.
package text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import geometry.Bounds

/** The field's text style, density and font resolver. */
class FieldDelegate(val style: Any?, val density: Float, val fontResolver: Any?)

/** A text field's state: its delegate and the input session it holds while focused. */
class FieldState(val delegate: FieldDelegate) {
    var inputSession: Any? = null
}

/** Ends a field's input session. */
object FieldSessions {
    fun end(state: FieldState) { state.inputSession = null }
}

/** Reads a state's value, as snapshotFlow's block. */
class StateValueReader(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** What the text was laid out from. */
class TextLayoutInput(val text: AnnotatedString)

/** Laid-out text with fixed-width characters on one line. */
class TextLayout(val layoutInput: TextLayoutInput, private val charWidth: Float, private val lineHeight: Float) {
    fun boundingBox(offset: Int) = Bounds(offset * charWidth, 0f, (offset + 1) * charWidth, lineHeight)
}

/** The latest layout of a field. */
class LayoutProxy(var value: TextLayout)

/** The height of one line of [style]'s default text, packed as width (high 32 bits) and height (low 32 bits). */
object DefaultTextSize {
    private const val LINE_HEIGHT_DP = 20

    fun compute(style: Any?, density: Float, fontResolver: Any?): Long = (LINE_HEIGHT_DP * density).toLong() and 0xffffffffL
}

/** The field's selection: the range and whether a handle is dragged. */
class SelectionManager {
    var selection: Long = 0L
    var draggingHandle: Boolean = false
}

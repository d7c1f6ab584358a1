// Stand-in for Material 3 internals under the names ComposeContentLambda uses (app.ui.compose): the time input's
// state, colours, fields and separator, the button's minimum size, the list item's leading padding, the text-style
// provider and the label colours. The engine draws no time picker; the fields are plain texts.
package app.ui.compose

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TimePickerState as the time input reads it; c2.ab_2 (its R8 name) is one. */
interface TimeState {
    fun hour(): Int
    fun minute(): Int
    fun is24Hour(): Boolean
}

/** Whether the state's hour lies in the afternoon (12–23). */
fun isAfternoon(state: TimeState): Boolean = state.hour() >= 12

/** TimePickerColors. */
interface FieldColors

/** TimeSelector: one field of the time input, [value] in two digits; [selection] 0 is the hour, 1 the minute. */
fun TimeField(modifier: Any?, value: Int, state: TimeState, selection: Int, colors: FieldColors?, composer: Any?, changed: Int) =
    Text(value.toString().padStart(2, '0'), modifier as? Modifier ?: Modifier)

/** The colon between the hour and minute fields. */
fun TimeSeparator(modifier: Any?, composer: Any?, changed: Int) = Text(":", modifier as? Modifier ?: Modifier)

/** The separator's width (dp). */
const val separatorWidth = 24f

/** ButtonDefaults.MinWidth / MinHeight (dp). */
object MinimumSizes {
    @JvmField val width = 58f
    @JvmField val height = 40f
}

/** The list item's padding before its content when there is a leading slot (dp). */
object ItemPadding {
    @JvmField val leading = 16f
}

/** BoxScope, the receiver of a box's content. */
typealias BoxContentScope = androidx.compose.foundation.layout.BoxScope

/** The colours a label is drawn in. */
class LabelColors(val textColor: Color) {
    /** The text colour, packed (ad.ScreenContentLambda 2). */
    val color: Long get() = textColor.value
}

/** ProvideTextStyle(style, content) in its compiled form. */
fun AppTextProvider(style: TextStyle, content: Any?, composer: Any?, changed: Int) =
    ProvideTextStyle(style) { standin.Slots.call(content) }

/** A semantics block that names a node by [label]; the engine records no semantics properties, so it sets none. */
class CallbackWithKind(@JvmField val label: String, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}

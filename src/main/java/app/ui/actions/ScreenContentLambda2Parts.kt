package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The form rows ScreenContentLambda2 (cases 6, 7, 8) calls, in their compiled forms. Nothing builds those cases. */
object FormRows {
    /** A labelled choice: [label], then the options as [workerSelector] shows them, [selected] ticked; a tap hands the
     *  option to [onSelect]. [hint] is not read (a reading to review). */
    @Composable
    @JvmStatic fun ChoiceField(label: String?, onSelect: nc.c_2, options: List<*>, selected: String?, hint: String?, composer: Any?, changed: Int) =
        Column {
            Text(label ?: "")
            workerSelector(options, selected, { onSelect.invoke(it) }, composer, changed)
        }

    /** A detail row: [label] and [value]; a tap calls [onClick]. The list and the two-argument callback are not read (a
     *  reading to review). */
    @Composable
    @JvmStatic fun TextDetailRow(label: String?, value: String?, items: List<*>?, onClick: nc.a_2, onChange: nc.e_2?, composer: Any?, changed: Int) =
        TextButton({ onClick.invoke() }) { Column { Text(label ?: ""); Text(value ?: "") } }

    /** [TextDetailRow] with a number (empty while null). */
    @Composable
    @JvmStatic fun NumberDetailRow(label: String?, value: Double?, items: List<*>?, onClick: nc.a_2, onChange: nc.e_2?, composer: Any?, changed: Int) =
        TextDetailRow(label, value?.toString() ?: "", items, onClick, onChange, composer, changed)
}

/** ScreenContentLambda2 1's field change (kind 1): the typed text goes into [text]; [owner] and [message] are handed in
 *  but no line says they change, so they are not touched. */
class TextChangeLambda(@JvmField val text: g2.a1_2, @JvmField val owner: g2.a1_2, @JvmField val message: g2.a1_2, @JvmField val kind: Int) : nc.c_2 {
    override fun invoke(value: Any?): Any? {
        text.value = value
        return Unit
    }
}

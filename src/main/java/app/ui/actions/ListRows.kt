package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The catalog rows ListItemRenderer (kinds 0 workers, 1 categories) calls, written from its calls.

/** A catalog row in its compiled form, as [SelectableRowContent] draws one: the name (a tap runs [onClick]) and "Удалить"
 *  ([onDelete]); bit 2 of [default] leaves out the modifier. */
@Composable
fun NameRow(name: String, modifier: Any?, onClick: nc.a_2, onDelete: nc.a_2, composer: Any?, changed: Int, default: Int) =
    Row(((if (default and 2 != 0) null else modifier) as? Modifier ?: Modifier).fillMaxWidth()) {
        Text(name, Modifier.weight(1f).clickable { onClick.invoke() })
        TextButton(onClick = { onDelete.invoke() }) { Text("Удалить") }
    }

/** A catalog row's action: [ItemTitleProvider] of the same kind (0/2 edit the worker/category, 1/3 ask before deleting it). */
class EntryAction(entry: MergedGroup<*>, state: runtime.MutableState<*>, kind: Int) : nc.Function0<Any?> {
    private val action = ItemTitleProvider(entry, state as g2.a1_2, kind)
    override fun invoke(): Any? = action.invoke()
}

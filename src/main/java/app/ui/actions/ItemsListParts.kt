package app.ui.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * [items] in rows of [columns] equal cells (gridItems' layout), one list item per row keyed by its first cell; the
 * compiled cell [content] gets the item and its cell's modifier. A short last row is padded.
 */
fun LazyListScope.sectionItems(items: List<*>, columns: Int, key: (Any?) -> Any?, content: Any) {
    items.chunked(columns.coerceAtLeast(1)).forEach { row ->
        item(key = key(row.first())!!) {
            Row(Modifier.fillMaxWidth()) {
                row.forEach { (content as q2.e_2).call(it, Modifier.weight(1f), currentComposer, 0) }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem

// Parts PassportGroupedList calls and no file holds under these names, written from its calls.

/** The passport list's header row: its title (the label the passport tab carries). */
@Composable
fun PassportHeader(headerState: MutableState<*>) = Text("Паспорт дома", fontWeight = FontWeight.SemiBold)

/** The empty passport's hint, the owner's or the worker's ([SectionItemRenderer] 2). */
@Composable
fun EmptyContent(isOwner: Boolean) =
    SectionItemRenderer(isOwner, 2).invoke(androidx.compose.foundation.layout.ColumnScopeInstance, currentComposer as g2.h0_2, 0)

/** One device of the grouped list: its name and model, then its chips ([PassportItemRow]: warranty, service, how many of
 * the [documents] are its own); a tap opens the device ([PassportNavigation]). */
@Composable
fun PassportItemCell(item: PassportItem, cell: Modifier, documents: List<*>, updatedAt: Long, nav: NavController,
                     onDelete: State<*>, onEdit: State<*>) {
    Card(cell.clickable { PassportNavigation(nav, item, 0).invoke() }) {
        Column(Modifier.padding(12.dp)) {
            Text(item.name, fontWeight = FontWeight.SemiBold)
            if (item.brandModel.isNotBlank()) Text(item.brandModel)
            val count = documents.count { (it as? HomeDocument)?.passportItemId == item.id }
            FlowRow { PassportItemRow(item, count, updatedAt).invoke(this) }
        }
    }
}

/** [LazyListScope.renderLazyGrid] called with the list first; each cell gets its modifier. */
@Suppress("UNCHECKED_CAST")
fun <T> renderLazyGrid(scope: LazyListScope, items: List<T>, columns: Int, key: (T) -> Any, content: @Composable (T, Modifier) -> Unit) =
    scope.renderLazyGrid(items, columns, { key(it as T) }) { content(it as T, Modifier) }

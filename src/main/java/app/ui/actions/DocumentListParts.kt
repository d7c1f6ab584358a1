package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem

/** The sections DocumentListContent is handed (it reads none of them): the one Section enum. */
typealias HomeSection = Section

/** The gap between grid cells, as the task grid's. */
val GridSpacing: Dp = 12.dp

/** The number of grid columns for this screen width (the task grid's gridColumns). */
@Composable
fun rememberColumnCount(): Int = gridColumns()

/** A screen body's background. */
fun Modifier.screenContent(): Modifier = screenBackground()

/** The archive's two tabs (titles as HomeDocumentsTabs'), each with its count. */
@Composable
fun DocumentTabs(pagerState: MutableIntState, items: MutableState<List<PassportItem>>, documents: State<List<HomeDocument>>) {
    Tab(selected = pagerState.intValue == 0, onClick = { pagerState.intValue = 0 }, text = { Text("Паспорт дома (${items.value.size})") })
    Tab(selected = pagerState.intValue != 0, onClick = { pagerState.intValue = 1 }, text = { Text("Архив (${documents.value.size})") })
}

/** A device of the passport: its name, system and room; a tap opens it. */
@Composable
fun PassportItemListCard(item: PassportItem, onOpen: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable { onOpen() }) {
        Column(Modifier.padding(12.dp)) {
            Text(item.name, style = MaterialTheme.typography.titleMedium)
            Text(listOfNotNull(item.systemLabel, item.room).joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The kind filter's "all kinds" chip. */
@Composable
fun AllKindsLabel() = Text("Все")

/** A document of the archive: "title · kind", marked while selected; a tap opens its menu. */
@Composable
fun DocumentFileCard(file: HomeDocument, isArchive: Boolean, selectedItems: MutableState<SnapshotStateList<String>>,
                     groupedItems: LinkedHashMap<DocumentKind, List<HomeDocument>>, menuState: MutableState<HomeDocument?>) {
    Card(Modifier.fillMaxWidth().clickable { menuState.value = file }) {
        Column(Modifier.padding(12.dp)) {
            Text((if (file.id in selectedItems.value) "✓ " else "") + file.title + " · " + file.kind.label, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * A device's or a vehicle's documents ("Документы (N)"): a tap opens one; the owner's ([canEdit]) [addLabel] button turns
 * [showAdd] on, and a delete asks "Удалить документ?" ([ScreenRouter] 5, [DispatchingLambda] 9) before [delete] gets the document.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun OwnedDocumentsList(documents: State<List<*>>, canEdit: Boolean, showAdd: MutableState<Boolean>,
                       addLabel: @Composable RowScope.() -> Unit, delete: (HomeDocument) -> Unit) {
    val pendingDelete = remember { mutableStateOf<HomeDocument?>(null) }
    Column(Modifier.padding(16.dp)) {
        DocumentsTitle(documents)
        for (document in documents.value as List<HomeDocument>) HomeComposables.DocumentCard(document, canEdit, { pendingDelete.value = document })
        if (canEdit) TextButton(onClick = { showAdd.value = true }) { addLabel() }
    }
    pendingDelete.value?.let { document ->
        AppAlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = {
                TextButton(onClick = { pendingDelete.value = null; delete(document) }) { DialogButtonContent(15).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { DialogButtonContent(16).invoke(this, currentComposer, 0) } },
            title = { ScreenRouter(5).invoke(currentComposer, 0) },
            text = { DispatchingLambda(document, 9).invoke(currentComposer, 0) },
        )
    }
}

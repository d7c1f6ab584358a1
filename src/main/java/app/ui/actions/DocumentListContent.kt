/*
 * Renders a two-tab document screen. Tab 0 lists passport items that match the search query. Every
 * other tab lists home documents, narrowed by a kind chosen from chips and laid out either as a
 * single list or as rows of cards, depending on the column count. The class holds state handles
 * that its caller owns. Reading pagerState, items, documents, searchQuery and kindFilter inside
 * the composable makes it recompose when they change, and chip clicks write back into kindFilter.
 * Opening a passport item navigates through the NavController, and groupedItems, selectedItems and
 * menuState are passed unchanged to each document card.
 */
package app.ui.actions

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import app.ui.compose.AppRoutes
import search.matchesSearch

/**
 * Parameters are state holders rather than plain values, so reads here and writes from the chips
 * go to the same instances the caller observes.
 */
internal class DocumentListContent(
    private val searchQuery: MutableState<String>,
    private val items: MutableState<List<PassportItem>>,
    private val isArchive: Boolean,
    private val sections: List<HomeSection>,
    private val selectedDocument: State<HomeSection?>,
    private val documents: State<List<HomeDocument>>,
    private val updatedAt: Long,
    private val navigation: NavController,
    private val pagerState: MutableIntState,
    private val kindFilter: MutableState<DocumentKind?>,
    private val groupedItems: LinkedHashMap<DocumentKind, List<HomeDocument>>,
    private val selectedItems: MutableState<SnapshotStateList<String>>,
    private val menuState: MutableState<HomeDocument?>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val columnCount = rememberColumnCount()
        Column(modifier = Modifier.fillMaxSize().padding(padding).screenContent()) {
            TabRow(selectedTabIndex = pagerState.intValue) {
                DocumentTabs(pagerState, items, documents)
            }

            // Only index 0 shows passport items; every other tab index falls through to the
            // documents branch.
            if (pagerState.intValue == 0) {
                // The result is the items that pass the search, in their original order. Brand,
                // model, serial number and notes are joined with spaces, with nulls skipped, into
                // one text argument. For example, brand "X", model null, serial null and notes "y"
                // give "X y".
                val grouped = items.value
                    .filter { item ->
                        matchesSearch(
                            searchQuery.value,
                            item.name,
                            listOfNotNull(item.brand, item.model, item.serialNumber, item.notes)
                                .joinToString(" "),
                            item.systemLabel,
                            null,
                            item.room
                        )
                    }

                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Keying by id keeps each card's state tied to its item when the search
                    // removes entries. Duplicate ids would make LazyColumn throw.
                    itemsIndexed(grouped, key = { _, item -> item.id }) { _, item ->
                        PassportItemListCard(
                            item = item,
                            onOpen = { navigation.navigate(AppRoutes.PassportDetail(item.id, isArchive)) }
                        )
                    }
                }
            } else {
                // A null kindFilter keeps every document; otherwise only documents of exactly that
                // kind remain.
                val kindFilteredItems = documents.value.filter {
                    kindFilter.value == null || it.kind == kindFilter.value
                }

                Column(modifier = Modifier.fillMaxSize()) {
                    // Kind filter chips; only kinds that occur among the documents are offered
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // This chip is selected exactly when no kind filter is set, and clicking
                        // it clears the filter.
                        FilterChip(
                            selected = kindFilter.value == null,
                            onClick = { kindFilter.value = null },
                            label = { AllKindsLabel() }
                        )
                        // Chips follow the enum declaration order, not document order. Each kind
                        // gets one chip however many documents share it.
                        DocumentKind.entries
                            .filter { kind -> documents.value.any { it.kind == kind } }
                            .forEach { kind ->
                                FilterChip(
                                    selected = kindFilter.value == kind,
                                    onClick = { kindFilter.value = kind },
                                    label = { Text(kind.label) }
                                )
                            }
                    }

                    // The message depends only on whether any documents exist at all. When
                    // documents exist but the kind filter leaves none, no message is shown.
                    if (documents.value.isEmpty()) {
                        val emptyText = if (isArchive) {
                            "Архив пуст. Сюда попадают инструкции, гарантийные талоны, чеки, договоры, полисы и документы на машину — всё в одном месте."
                        } else {
                            "Заказчик ещё не загрузил документы."
                        }
                        Text(
                            text = emptyText,
                            modifier = Modifier.padding(16.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // With more than one column, documents are chunked into rows. For example, 5
                    // documents and 2 columns give rows of 2, 2 and 1, so the last row can be
                    // short.
                    if (columnCount > 1) {
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(GridSpacing)
                        ) {
                            items(kindFilteredItems.chunked(columnCount)) { row ->
                                Row(horizontalArrangement = Arrangement.spacedBy(GridSpacing)) {
                                    row.forEach { file ->
                                        DocumentFileCard(file, isArchive, selectedItems, groupedItems, menuState)
                                    }
                                }
                            }
                        }
                    } else {
                        // Single-column mode keys each card by document id, as the passport list
                        // does.
                        LazyColumn(
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp)
                        ) {
                            itemsIndexed(kindFilteredItems, key = { _, file -> file.id }) { _, file ->
                                DocumentFileCard(file, isArchive, selectedItems, groupedItems, menuState)
                            }
                        }
                    }
                }
            }
        }
    }
}

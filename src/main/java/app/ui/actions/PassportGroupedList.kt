/*
 * Builds a lazy list of passport items: a header row, an empty placeholder when the observed list
 * is empty, then one labeled section per system label, each laid out as a grid of item cells by
 * renderLazyGrid.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.fixy.home.data.PassportItem
import app.navigation.Navigator

/**
 * A function object over LazyListScope, so it can be passed wherever a list-content lambda is
 * expected.
 */
class PassportGroupedList(
    val items: ArrayList<PassportItem>,
    val headerState: MutableState<*>,
    val itemsState: MutableState<List<PassportItem>>,
    val showEmpty: Boolean,
    val contentPadding: Int,
    val people: List<*>,
    val updatedAt: Long,
    val onItemClick: Navigator,
    val onDelete: State<*>,
    val onEdit: State<*>
) : (LazyListScope) -> Unit {
    override fun invoke(gs: LazyListScope) {
        gs.item { PassportHeader(headerState) }
        // The placeholder depends on itemsState, while the sections below are built from items.
        if (itemsState.value.isEmpty()) {
            gs.item { EmptyContent(showEmpty) }
        }
        // Items are grouped by their system label; each group gets its own header row
        val grouped = items.groupBy { it.systemLabel }
        // Non-blank labels come first in alphabetical order and blank ones come last, because
        // false sorts before true. For example, labels B, blank and A give A, B, blank.
        grouped.entries
            .sortedWith(
                compareBy<Map.Entry<String, List<PassportItem>>>({ it.key.isBlank() }, { it.key })
            )
            .forEach { (label, cards) ->
                gs.item(key = "h-" + label) { LabelButton(label) }
                renderLazyGrid(
                    gs,
                    cards,
                    contentPadding,
                    { it.id },
                    { item, cell -> PassportItemCell(item, cell, people, updatedAt, onItemClick, onDelete, onEdit) }
                )
            }
    }
}

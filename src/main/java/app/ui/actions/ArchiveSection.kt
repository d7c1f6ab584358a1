/*
 * Supplies Compose content for an actions area: a lazy-list item whose button flips a caller-owned
 * expanded flag, and a flow-row of filter chips that add or remove tags in a caller-owned
 * selection list. Each click writes the shared MutableState, and whoever reads that state
 * recomposes.
 */
package app.ui.actions

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.util.sameTag

class ArchiveSection(
    private val expandedState: MutableState<Boolean>,
    private val items: ArrayList<Any?>
) {
    // List item with a button that shows or hides the archived entries
    val item: @Composable LazyItemScope.() -> Unit = {
        TextButton(onClick = remember { { expandedState.value = !expandedState.value } }) {
            // The expanded flag is read during composition, so the label switches as soon as a
            // click writes it. The collapsed label also shows the current size of items.
            ActionText(
                if (expandedState.value) "\u0421\u043a\u0440\u044b\u0442\u044c \u0430\u0440\u0445\u0438\u0432"
                else "\u0410\u0440\u0445\u0438\u0432 (${items.size})"
            )
        }
    }
}

// One chip per tag, selected when the tag is in the selection
@OptIn(ExperimentalLayoutApi::class)
fun tagChips(
    tags: ArrayList<String>,
    selectedTags: MutableState<List<String>>
): @Composable FlowRowScope.() -> Unit = {
    for (tag in tags) {
        // Membership is tested with sameTag instead of equality, so any entry that sameTag matches
        // counts as this chip being selected.
        val isSelected = selectedTags.value.any { sameTag(it, tag) }
        FilterChip(
            selected = isSelected,
            onClick = remember(isSelected, tag) {
                {
                    // Deselecting drops every entry that sameTag matches. Selecting appends the
                    // raw tag, and this only happens when no matching entry is present.
                    selectedTags.value =
                        if (isSelected) selectedTags.value.filterNot { sameTag(it, tag) } else selectedTags.value + tag
                }
            },
            label = { ActionText(tag) }
        )
    }
}

/** The label of a text button or chip. */
@Composable
fun ActionText(text: String) = androidx.compose.material3.Text(text)

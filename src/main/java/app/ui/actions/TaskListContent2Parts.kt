package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The parts of TaskListContent2 (the catalogs' list) and the list keys and content types
// ContentLambda2 shares with it, written from the calls.

/** A lazy list's key by index (TaskListContent2, ContentLambda2): [ListItemKeyFactory]. */
fun IndexedKey(kind: Int, keyOf: (Any?) -> Any?, list: Any?) = ListItemKeyFactory(kind, keyOf, list)

/** A lazy list's content type by index: none, [ListItemGetter]. */
fun IndexedContentType(list: Any?, kind: Int) = ListItemGetter(list as List<*>, kind)

/** [IndexedContentType] in its other argument order. */
fun ListContentType(kind: Int, list: Any?) = ListItemGetter(list as List<*>, kind)

/** A catalog entry: the entries of one name in the user's homes, [value] the first of them. */
typealias ListEntry<T> = MergedGroup<T>

val <T> MergedGroup<T>.value: T get() = firstValue

/** The key of a catalog row (kinds 10 workers, 11 categories, 12 addresses): its merged name. */
class KeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = (entry as MergedGroup<*>).key
}

/** The catalog's first item (kind 0): the tab's hint. */
class HeaderItemContent(private val text: String, private val kind: Int) : (LazyItemScope) -> Unit {
    override fun invoke(scope: LazyItemScope) { Text(text) }
}

/** The catalog's fixed items: the empty texts of the three tabs (ComposeButtonLambda 9–11) and the space under the list (12). */
object TaskListSingletons {
    @JvmField val emptyAllTasks: LazyItemScope.() -> Unit = { standin.Slots.call(ComposeButtonLambda(9), this) }
    @JvmField val emptyCategoryTasks: LazyItemScope.() -> Unit = { standin.Slots.call(ComposeButtonLambda(10), this) }
    @JvmField val emptyOtherTasks: LazyItemScope.() -> Unit = { standin.Slots.call(ComposeButtonLambda(11), this) }
    @JvmField val footer: LazyItemScope.() -> Unit = { standin.Slots.call(ComposeButtonLambda(12), this) }
}

/** The categories tab's switch (kind 3): categories for unpaid workers, or for tasks. */
class FilterHeaderContent(private val unpaid: MutableState<Any?>, private val kind: Int) : (LazyItemScope) -> Unit {
    override fun invoke(scope: LazyItemScope) {
        Row {
            Text("Без оплаты")
            Switch(checked = unpaid.value as Boolean, onCheckedChange = { unpaid.value = it })
        }
    }
}

/**
 * A worker's (kind 0) or category's (kind 1) row: its name, a tap edits it ([ItemTitleProvider] 0/2 into [edit]),
 * "Удалить" asks first ([ItemTitleProvider] 1/3 into [question]).
 */
class SelectableRowContent(
    private val list: List<*>, private val edit: MutableState<Any?>, private val question: MutableState<Any?>, private val kind: Int,
) : (LazyItemScope, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int) {
        val group = list[index] as MergedGroup<*>
        Row(Modifier.fillMaxWidth()) {
            Text(directoryName(group.firstValue), Modifier.weight(1f).clickable { ItemTitleProvider(group, edit as g2.a1_2, kind * 2).invoke() })
            TextButton(onClick = { ItemTitleProvider(group, question as g2.a1_2, kind * 2 + 1).invoke() }) { Text("Удалить") }
        }
    }
}

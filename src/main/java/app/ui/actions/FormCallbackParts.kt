package app.ui.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.TaskWithCategory
import viewmodel.HomeViewModel

/** The key selectors of the lazy lists (ItemsListContent 10, FormCallback 16 and 23): MappingFunctions by kind. */
typealias ListKeyProvider = MappingFunctions

/** A lazy list's key by index, as items(list, key) builds it: the selector applied to the row at that index. */
class ListItemKeyFactory(@JvmField val kind: Int, @JvmField val keyOf: (Any?) -> Any?, @JvmField val list: Any?) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf((list as List<*>)[index])!!
}

/** A lazy list's content type by index, as items(list) builds it with no contentType given: none ([ListItemGetter]). */
fun ContentTypeProvider(kind: Int, list: Any?) = ListItemGetter(list as List<*>, kind)

/** ContentTypeProvider in its other argument order (FormCallback 3). */
fun EntryContentTypeProvider(list: Any?, kind: Int) = ListItemGetter(list as List<*>, kind)

/**
 * A row of FormCallback's lists: an amount share (2: the name and its amount from the map) or a task with a check box
 * (3: the map keeps which task ids are checked).
 */
class ListItemContent private constructor(private val list: List<*>, private val flag: Boolean, private val map: Map<String, *>) :
    (Any?, Any?, Any?, Any?) -> Any? {
    constructor(list: Any?, flag: Boolean, amount: MutableState<Double>, shares: LinkedHashMap<String, Double>, total: MutableState<Double>) :
        this(list as List<*>, flag, shares)
    constructor(list: Any?, flag: Boolean, checked: LinkedHashMap<String, Boolean>, nav: o6.x_2, scope: kotlinx.coroutines.CoroutineScope) :
        this(list as List<*>, flag, checked)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (val row = list[index as Int]) {
            is TaskWithCategory -> {
                val checked = map as LinkedHashMap<String, Boolean>
                Row(Modifier.fillMaxWidth().padding(4.dp)) {
                    Checkbox(checked = checked[row.task.id] == true, onCheckedChange = { checked[row.task.id] = it })
                    Text(row.task.title)
                }
            }
            else -> Text("$row: ${map[row as String] ?: 0.0}")
        }
        return Unit
    }
}

/**
 * The sign-in form's keyboard "Done" (FormCallback 0) and button (DeferredContent 0), as ComposeContentLambda hands them
 * the form's values: when it may submit, signs up in register mode, else signs in.
 */
fun submitForm(canSubmit: Boolean, viewModel: HomeViewModel, registerMode: MutableState<*>, login: MutableState<*>, password: MutableState<*>) {
    if (!canSubmit) return
    if (registerMode.value as Boolean) viewModel.signUp(login.value as String, password.value as String)
    else viewModel.login(login.value as String, password.value as String)
}

package app.ui.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * SectionContent's remembered button action (nothing constructs SectionContent, so no caller tells more than its
 * fields): the press turns loading on (SectionContent then draws nothing) and runs onAction in scope with the title
 * and the selected, filter and query values; loading ends when it returns.
 */
class SubscribeAction(
    private val scope: ad.CoroutineScope, private val isLoading: MutableState<Any?>, private val isError: MutableState<*>,
    private val isEmpty: MutableState<*>, private val selected: MutableState<*>, private val filter: MutableState<*>,
    private val sort: MutableState<*>, private val query: MutableState<*>, private val scrollPos: MutableState<*>,
    private val visible: MutableState<*>, private val dirty: MutableState<*>, private val focused: MutableState<*>,
    private val title: String, private val onAction: functions.ActionCallback4,
) : () -> Unit {
    override fun invoke() {
        isLoading.value = true
        scope.launch {
            try { onAction.invoke(title, selected.value, filter.value, query.value) } finally { isLoading.value = false }
        }
    }
}

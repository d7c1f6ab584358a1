package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * SectionContent's remembered button action: StartLoadingAction under another name (the same fourteen values in the
 * same order: the scope, the loading flag, eleven states, the id and the four-value done action, as the task closing's
 * "Готово" in MainScreens hands them); a press starts it.
 */
class SubscribeAction(
    private val scope: ad.CoroutineScope, private val isLoading: MutableState<*>, private val isError: MutableState<*>,
    private val isEmpty: MutableState<*>, private val selected: MutableState<*>, private val filter: MutableState<*>,
    private val sort: MutableState<*>, private val query: MutableState<*>, private val scrollPos: MutableState<*>,
    private val visible: MutableState<*>, private val dirty: MutableState<*>, private val focused: MutableState<*>,
    private val title: String, private val onAction: functions.ActionCallback4,
) : () -> Unit {
    override fun invoke() {
        StartLoadingAction(ad.g0_2.of(scope), isLoading as g2.a1_2, isError as g2.a1_2, isEmpty as g2.a1_2, selected as g2.a1_2,
            filter as g2.a1_2, sort as g2.a1_2, query as g2.a1_2, scrollPos as g2.a1_2, visible as g2.a1_2, dirty as g2.a1_2,
            focused as g2.a1_2, title, nc.g_2 { a, b, c, d -> onAction.invoke(a, b, c, d) }).invoke()
    }
}

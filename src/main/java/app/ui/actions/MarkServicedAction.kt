package app.ui.actions

import androidx.compose.runtime.MutableState
import app.core.RepositoryProvider
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import kotlinx.coroutines.CoroutineScope
import app.ui.actions.HomeComposables.loadPassportItem
import kotlinx.coroutines.launch

/**
 * Returns at once. The update and the reload both run in scope.
 */
fun MarkServicedAction(
    scope: CoroutineScope,
    item: PassportItem,
    nowEpochDays: Long,
    notifyOnDone: Boolean,
    title: String,
    subtitle: String,
    showActions: Boolean,
    refreshing: MutableState<PassportItem?>,
    error: MutableState<List<HomeDocument>>
) {
    scope.launch {
        // A failed update is ignored; the data is reloaded either way.
        runCatching { RepositoryProvider.assetsRepository().markServiced(item, nowEpochDays) }
        // Starts only after markServiced returns, so a successful update shows in the reloaded
        // data.
        loadPassportItem(notifyOnDone, RepositoryProvider, title, subtitle, showActions, refreshing, error)
    }
}

/**
 * The same update and reload as the coroutine that PassportLaunchAction launches, in its compiled form (the
 * states as the Java callers hold them, the continuation slot last).
 */
class MarkServicedAction(
    private val item: PassportItem,
    private val nowEpochDays: Long,
    private val notifyOnDone: Boolean,
    private val title: String,
    private val subtitle: String,
    private val showActions: Boolean,
    private val refreshing: g2.a1_2,
    private val error: g2.a1_2,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { RepositoryProvider.assetsRepository().markServiced(item, nowEpochDays) }
        loadPassportItem(notifyOnDone, RepositoryProvider, title, subtitle, showActions,
            refreshing as MutableState<PassportItem?>, error as MutableState<List<HomeDocument>>)
    }
}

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

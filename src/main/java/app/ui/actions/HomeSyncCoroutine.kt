/*
 * Bridges repository calls to Compose state: loadHomeSync publishes the first home found for a
 * user, and addWorkerSync registers a worker and then updates two states. HomeSyncCoroutine wraps
 * addWorkerSync as a suspend function value.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Home
import kotlinx.coroutines.CoroutineScope

suspend fun loadHomeSync(userId: String, homeState: MutableState<Home?>) {
    val firestore = RepositoryProvider.firestoreRepository()
    // An empty result stores null, which clears any earlier home.
    firestore.loadHomes(NavIcons.homeIds(userId)).firstOrNull().also { homeState.value = it }
}

suspend fun addWorkerSync(userId: String, idState: MutableState<String>, homeState: MutableState<Boolean>) {
    val sync = RepositoryProvider.syncRepository()
    sync.addWorker(userId)
    // The states change only after addWorker returns, so if it throws, neither state is touched.
    idState.value = userId
    homeState.value = false
}

/** LaunchContractorAction's inline creation of a worker by name: [addWorkerSync], run in the caller's scope. */
class HomeSyncCoroutine(
    private val name: String,
    private val idState: MutableState<String>,
    private val adding: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addWorkerSync(name, idState, adding)
}

package app.ui.actions

import app.fixy.home.data.Home
import app.fixy.home.data.RepositoryProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores a home's new colour and gives the home that held it the edited home's old colour (HomeColorUpdateAction). */
class HomeColorUpdateCoroutine(
    private val conflicting: Home?,
    private val previousColor: Int?,
    private val home: Home,
    private val color: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (runCatching { RepositoryProvider.firestoreRepository.setHomeColor(home.id, color) }.isFailure) return
        val other = conflicting ?: return
        val swapped = previousColor ?: return
        runCatching { RepositoryProvider.firestoreRepository.setHomeColor(other.id, swapped) }
    }
}

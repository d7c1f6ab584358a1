/*
 * Saves, in a coroutine, whether uid views every home or only the selected ones, through the view
 * model's Firestore repository.
 */
package ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

/** Stores which homes [uid] views: all of them, or the [selected] ones. */
class LoadHomesTask(
    private val viewModel: HomeViewModel,
    private val uid: String,
    private val viewAll: Boolean,
    private val selected: List<String>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.firestoreRepository.saveHomeView(uid, viewAll, selected)
        } catch (e: Exception) {
            // Any Exception is caught and shown as the view model's error message instead of
            // ending the coroutine with it.
            viewModel.errorMessage.value = with(viewModel) { e.toUserMessage() }
        }
    }
}

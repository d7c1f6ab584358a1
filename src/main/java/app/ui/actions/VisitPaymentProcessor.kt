/*
 * Settles visits in list order: each is confirmed if done, paid, then marked received for its full
 * total, and the paying flag is then cleared.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.fixy.home.data.Visit
import app.repository.RepositoryProvider

class VisitPaymentProcessor(
    private val visits: ArrayList<Visit>,
    private val paying: MutableState<Boolean>
) {

    suspend fun process() {
        try {
            // A failure skips only that visit's remaining steps; cancellation is rethrown, which
            // ends the loop.
            visits.forEach { visit ->
                runCatching {
                    val repo = RepositoryProvider.visits
                    if (visit.isDone) repo.confirm(visit)
                    repo.pay(visit)
                    repo.confirmReceived(visit.copy(paidAmount = visit.total))
                }.onFailure { if (it is CancellationException) throw it }
            }
        } finally {
            // Cleared after every visit has been attempted, or when processing is cancelled.
            paying.value = false
        }
    }
}

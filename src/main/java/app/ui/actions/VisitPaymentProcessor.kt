package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Visit
import app.repository.RepositoryProvider

class VisitPaymentProcessor(
    private val visits: ArrayList<Visit>,
    private val paying: MutableState<Boolean>
) {

    suspend fun process() {
        visits.forEach { visit ->
            runCatching {
                val repo = RepositoryProvider.visits
                if (visit.isDone) repo.confirm(visit)
                repo.pay(visit)
                repo.confirmReceived(visit.copy(paidAmount = visit.total))
            }
        }
        // Cleared only after every visit has been attempted.
        paying.value = false
    }
}

package app.ui.actions

import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.RepositoryProvider

class AddPaymentAction(
    private val history: TaskHistory,
    private val amount: Double,
    private val profile: UserProfile
) {
    /**
     * Exceptions from the repository are not caught and reach the caller.
     */
    suspend operator fun invoke() {
        val repo = RepositoryProvider.sync()
        // A null homeId is sent as an empty string rather than rejected.
        repo.addPayment(history.homeId ?: "", history.id, amount, profile.displayName)
    }
}

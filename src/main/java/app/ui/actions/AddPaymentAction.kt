package app.ui.actions

import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.RepositoryProvider

/** The name ProfileActionLambda4 1 and 4 launch it under. */
typealias AddPaymentCoroutine = AddPaymentAction

class AddPaymentAction(
    private val history: TaskHistory,
    private val amount: Double,
    private val profile: UserProfile
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ProfileActionLambda4 launches it: the continuation slot, then its kind (0 or 1, both pay the amount). */
    constructor(history: TaskHistory, amount: Double, profile: UserProfile, continuation: Any?, kind: Int) : this(history, amount, profile)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Exceptions from the repository are not caught and reach the caller.
     */
    suspend operator fun invoke() {
        val repo = RepositoryProvider.sync()
        // A null homeId is sent as an empty string rather than rejected.
        repo.addPayment(history.homeId ?: "", history.id, amount, profile.displayName)
    }
}

package viewmodel

import app.fixy.home.data.UserProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands a profile that registration or becoming owner produced on as a loaded profile, and ensures its card as loadProfile does. */
class ProfileTaskLambda(
    private val viewModel: HomeViewModel,
    private val profile: UserProfile,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileUpdates.emit(profile)
        viewModel.ensureCard(profile)
    }
}

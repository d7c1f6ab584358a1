package app.ui.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

/** Saves an edited home's texts (HomeColorUpdateAction): saveProfile writes the home, then reloads the profile. */
class ContinuationHome(
    private val viewModel: HomeViewModel,
    private val homeId: String,
    private val name: String,
    private val address: String,
    private val floor: String,
    private val intercom: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveProfile(viewModel, homeId, name, address, floor, intercom)
}

/*
 * Sends the user's accept or reject answer for one connect request through the connect repository,
 * then reports the outcome to the screen. On success it calls onDone. On failure it puts the error
 * message into errorState. In both cases it clears the loading flag afterwards.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.ConnectRequest
import kotlinx.coroutines.CoroutineScope
import repositories.RepositoryProvider

class RespondConnectJob(
    private val request: ConnectRequest,
    private val accept: Boolean,
    private val silent: Boolean,
    private val onDone: () -> Unit,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** As ConnectActionLambda builds it: the compiled lambda's types and its continuation slot last. */
    @Suppress("UNCHECKED_CAST")
    constructor(request: ConnectRequest, accept: Boolean, silent: Boolean, onDone: nc.a_2, errorState: g2.a1_2,
                loadingState: g2.a1_2, continuation: Any?) :
        this(request, accept, silent, { onDone.invoke() }, errorState as MutableState<String?>, loadingState as MutableState<Boolean>)

    override suspend fun invoke(scope: CoroutineScope) {
        val failure = runCatching {
            // The silent flag is passed as block, so the caller's choice decides whether the
            // response also blocks the sender.
            RepositoryProvider.connect.respond(
                requestId = request.id,
                accept = accept,
                block = silent
            )
        }.exceptionOrNull()

        // onDone runs only when respond returned without an exception. A failure whose message is
        // null writes null into errorState.
        if (failure == null) {
            onDone()
        }
        failure?.let { errorState.value = it.message }
        loadingState.value = false
    }
}

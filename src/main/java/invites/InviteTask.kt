package invites

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Invite
import di.ServiceLocator
import kotlinx.coroutines.CoroutineScope

/**
 * Removes an invite code (InviteAction kind 1): deletes invites/{code}; a list of invites in [removing] loses it.
 * A failure goes to [message]. [continuation] and [arity] are the compiled lambda's own slots.
 */
class InviteTask(
    private val invite: Invite,
    private val removing: MutableState<*>,
    private val message: MutableState<String?>,
    continuation: Any?,
    arity: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ServiceLocator.firestore.deleteInvite(invite.code)
            (removing.value as? List<*>)?.let { (removing as MutableState<Any?>).value = it - invite }
        } catch (e: Exception) {
            message.value = e.message
        }
    }
}

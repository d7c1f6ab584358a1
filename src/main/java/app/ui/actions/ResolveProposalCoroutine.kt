package app.ui.actions

import app.fixy.home.data.Proposal
import app.fixy.home.data.ProposalStatus
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import services.repository

/** Решение по предложению (одобрить / отклонить); после него сообщение очищается. */
class ResolveProposalCoroutine(
    val proposal: Proposal,
    val messageState: MutableState<String>,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As ProposalSelectAction builds it: the compiled state type, the continuation slot before the mode. */
    @Suppress("UNCHECKED_CAST")
    constructor(proposal: Proposal, messageState: runtime.MutableState<*>, continuation: Any?, mode: Int) :
        this(proposal, messageState as MutableState<String>, mode)

    override suspend operator fun invoke(scope: CoroutineScope) {
            // Ошибка запроса не пробрасывается, сообщение очищается в любом случае.
            runCatching {
                val repo = repository
                // Only mode 0 approves; every other value, including negatives, rejects.
                val newStatus = if (mode==0) ProposalStatus.APPROVED else ProposalStatus.REJECTED
                repo.resolveProposal(proposal, newStatus)
            }

            // Clearing waits until the request returns or fails, so the message stays visible
            // while it runs.
            messageState.value = ""

    }
}

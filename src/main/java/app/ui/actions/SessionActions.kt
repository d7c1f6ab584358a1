package app.ui.actions

import viewmodel.HomeViewModel

/** Work for a user whose e-mail is verified: invites sent to that address are accepted. */
object SessionActions {
    suspend fun run(viewModel: HomeViewModel) {
        if (viewModel.firestoreRepository.claimEmailInvites() > 0) viewModel.refreshProfile()
    }
}

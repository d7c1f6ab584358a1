package app.ui.actions

import androidx.compose.runtime.MutableState
import app.di.RepositoryProvider
import app.fixy.home.data.ChatRepository
import app.fixy.home.data.UserProfile

// Loads the team data first, then stores the user's public chat id.
internal fun publicIdLoader(
    isAdmin: Boolean,
    profile: UserProfile,
    membersState: MutableState<List<Peer>>,
    loadingState: MutableState<List<Peer>>,
    publicIdState: MutableState<String>
): suspend () -> Unit = {
    loadTeamMembers(isAdmin, profile, RepositoryProvider, membersState, loadingState)
    val repository: ChatRepository = RepositoryProvider.chatRepository()
    publicIdState.value = repository.myPublicId()
}

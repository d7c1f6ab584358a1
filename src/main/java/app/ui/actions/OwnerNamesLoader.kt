/*
 * Builds (uid, display name) pairs for each owner uid in the profile, keeping their order, and
 * publishes the list to resultState.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile

internal class OwnerNamesLoader(private val profile: UserProfile) {
    suspend fun load(
        resultState: MutableState<List<Pair<String, String>>>,
    ) {
        val names = profile.ownerUids.map {
            // The profile's own clients uid gets a fixed label instead of a repository lookup.
            val label = if (it == profile.selfClientsUid) "Клиенты без Fixy"
            else RepositoryProvider.chats.ownerNameFor(it, profile.uid)
            Pair(it, label)
        }
        resultState.value = names
    }
}

package app.ui.actions

import app.fixy.home.data.UserProfile
import app.ui.compose.RepositoryProvider

// True only when every owner other than the user's own clients account is unpaid.
suspend fun checkUnpaidOwners(
    profile: UserProfile,
    unpaidState: g2.q1_2<Boolean>,
) {
    val owners = profile.ownerUids.filter { it != profile.selfClientsUid }
    // Without this check, all() on an empty list returns true and would mark the user unpaid.
    if (owners.isEmpty()) {
        unpaidState.value = false
        return
    }
    val allUnpaid = owners.all { RepositoryProvider.firestore().isUnpaid(it, profile.uid) }
    unpaidState.value = allUnpaid
}

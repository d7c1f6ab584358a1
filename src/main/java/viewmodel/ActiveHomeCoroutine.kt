/*
 * Removes a home from the user's profile or switches the active one, then reloads the stored
 * profile, rebinds sync to its active home and home list, and publishes it as Ready. Each step
 * writes to the repository first and reads back afterwards, so the published state matches what
 * was stored. Any exception ends the flow with a Russian error message in errorMessageState.
 */
package viewmodel

import ga.ActionCallback

suspend fun HomeViewModel.removeHome(user: ActionCallback, homeId: String) {
    try {
        firestoreRepository.removeHomeFromProfile(user.uid(), homeId)
        // If no profile is found after removal, the function returns without rebinding or
        // reporting an error.
        val updated = firestoreRepository.loadProfile(user.uid()) ?: return
        // The first remaining home becomes active when the removed one was active or none was set.
        // For example, homeIds [b, c] after removing active a makes b active. With no homes left,
        // nothing is set.
        if (updated.activeHomeId == homeId || updated.activeHomeId.isEmpty()) {
            val newActive = updated.homeIds.firstOrNull().orEmpty()
            if (newActive.isNotEmpty()) {
                firestoreRepository.setActiveHome(user.uid(), newActive)
            }
        }
        // The profile is read again because setActiveHome may have changed it after the previous
        // load.
        val final = firestoreRepository.loadProfile(user.uid())
        if (final != null) {
            syncRepository.bindHome(final.activeHomeId)
            syncRepository.bindHomes(final.homeIds)
            currentProfile = final
            profileState.value = Ready(final)
        }
    } catch (e: Exception) {
        errorMessageState.value = "Ошибка удаления дома: ${e.message}"
    }
}

suspend fun HomeViewModel.switchHome(user: ActionCallback, homeId: String) {
    try {
        firestoreRepository.setActiveHome(user.uid(), homeId)
        // Leave the all-homes view and clear the selection before homes reload for the new active one.
        isLoadingState.value = false
        selectedHomeIdsState.value = emptySet()
        reloadHomes()
        // The profile is loaded after reloadHomes, so the bound ids come from the stored state.
        val refreshed = firestoreRepository.loadProfile(user.uid())
        if (refreshed != null) {
            syncRepository.bindHome(refreshed.activeHomeId)
            syncRepository.bindHomes(refreshed.homeIds)
            currentProfile = refreshed
            profileState.value = Ready(refreshed)
        }
    } catch (e: Exception) {
        errorMessageState.value = "Ошибка переключения дома: ${e.message}"
    }
}

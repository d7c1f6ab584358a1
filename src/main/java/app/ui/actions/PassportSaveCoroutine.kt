/*
 * Saves an edited passport item and then updates the screen. If the edited home differs from the
 * loaded one, the loaded item is moved with the edited fields copied onto it; otherwise the item
 * is saved as is. New or moved items reopen the passport route with the returned id, and in-place
 * edits reload the item and leave edit mode.
 */
package app.ui.actions

import androidx.navigation.NavController
import app.fixy.home.data.PassportItem

suspend fun passportSaveCoroutine(
    item: PassportItem,
    isNew: Boolean,
    navigator: NavController,
    passportState: androidx.compose.runtime.MutableState<PassportItem?>,
    homeId: String,
    passportId: String,
    isRemote: Boolean,
    documentsState: androidx.compose.runtime.MutableState<List<app.fixy.home.data.HomeDocument>>,
    editModeState: androidx.compose.runtime.MutableState<Boolean>,
) {
    val current = passportState.value
    // A null current item never counts as a home change, so it takes the save path.
    val homeChanged = current != null && item.homeId != current.homeId
    // Any exception from the repository becomes a null result instead of propagating.
    val result = runCatching {
        when {
            homeChanged -> RepositoryProvider.assetsRepository()
                .movePassportItem(current!!.copy(
                    name = item.name,
                    system = item.system,
                    customSystem = item.customSystem,
                    room = item.room,
                    brand = item.brand,
                    model = item.model,
                    serialNumber = item.serialNumber,
                    purchasedAt = item.purchasedAt,
                    installedAt = item.installedAt,
                    warrantyUntil = item.warrantyUntil,
                    serviceIntervalDays = item.serviceIntervalDays,
                    lastServiceAt = item.lastServiceAt,
                    notes = item.notes,
                ), item.homeId)
            else -> RepositoryProvider.assetsRepository()
                .savePassportItem(item)
        }
    }.getOrNull()
    when {
        isNew || homeChanged -> {
            // On failure nothing navigates and this branch leaves `editModeState` as it is.
            if (result != null) {
                navigator.popBackStack()
                // Popping first means the passport route replaces the current entry instead of
                // being pushed on top of it.
                navigator.navigate("passport/${StringUtils.encode(item.homeId)}/${StringUtils.encode(result)}")
            }
        }
        else -> {
            // This reload runs even when the save failed, because result is not checked on this
            // path.
            HomeComposables.loadPassportItem(isNew, RepositoryProvider.INSTANCE, homeId, passportId, isRemote, passportState, documentsState)
            editModeState.value = false
        }
    }
}

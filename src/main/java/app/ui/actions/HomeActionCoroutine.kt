/*
 * Suspend helpers that load or refresh a passport item or vehicle data through RepositoryProvider
 * and write the results into state holders the caller supplies. loadPassport and deleteAndReload
 * both end in HomeComposables.loadPassportItem, the second one after a deletion. loadVehicle
 * passes its arguments unchanged to VehicleScreens.loadVehicleData.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import app.fixy.home.data.UserProfile
import app.fixy.home.data.RepositoryProvider

@Suppress("UNCHECKED_CAST")
suspend fun loadPassport(
    ownerRef: Boolean,
    ownerId: String,
    targetId: String,
    asOwner: Boolean,
    assignment: g2.a1_2,
    error: g2.a1_2,
    loading: g2.a1_2,
) {
    // Any exception from the load is caught and dropped, so the loading flag below is reset after
    // success and failure alike.
    runCatching {
        HomeComposables.loadPassportItem(
            ownerRef,
            RepositoryProvider,
            ownerId,
            targetId,
            asOwner,
            assignment as MutableState<PassportItem?>,
            error as MutableState<List<HomeDocument>>
        )
    }
    loading.value = false
}

@Suppress("UNCHECKED_CAST")
suspend fun deleteAndReload(
    doc: HomeDocument,
    ownerRef: Boolean,
    ownerId: String,
    targetId: String,
    asOwner: Boolean,
    assignment: g2.a1_2,
    error: g2.a1_2,
) {
    // A failed deletion is swallowed, so the reload below runs whether or not the delete
    // succeeded.
    runCatching {
        val repository = RepositoryProvider.assetsRepository()
        repository.deleteDocument(doc, RepositoryProvider.fileStore()::delete)
    }
    // Unlike in loadPassport, this reload is not wrapped, so its exceptions reach the caller.
    HomeComposables.loadPassportItem(
        ownerRef,
        RepositoryProvider,
        ownerId,
        targetId,
        asOwner,
        assignment as MutableState<PassportItem?>,
        error as MutableState<List<HomeDocument>>
    )
}

suspend fun loadVehicle(
    ownerRef: Boolean,
    ownerId: String,
    targetId: String,
    asOwner: Boolean,
    assignment: g2.a1_2,
    error: g2.a1_2,
    profile: UserProfile,
    state: g2.a1_2,
) {
    VehicleScreens.loadVehicleData(
        ownerRef,
        RepositoryProvider,
        ownerId,
        targetId,
        asOwner,
        assignment,
        error,
        profile,
        state
    )
}

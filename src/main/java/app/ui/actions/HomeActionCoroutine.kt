package app.ui.actions

import app.fixy.home.data.HomeDocument
import app.fixy.home.data.UserProfile
import repository.RepositoryProvider

suspend fun loadPassport(
    ownerRef: Boolean,
    ownerId: String,
    targetId: String,
    asOwner: Boolean,
    assignment: g2.a1_2,
    error: g2.a1_2,
    loading: g2.a1_2,
) {
    // runCatching swallows every failure, including CancellationException, so loading is always
    // cleared afterwards.
    runCatching {
        HomeComposables.loadPassportItem(
            ownerRef = ownerRef,
            repo = RepositoryProvider,
            ownerId = ownerId,
            targetId = targetId,
            asOwner = asOwner,
            assignment = assignment,
            error = error
        )
    }
    loading.value = false
}

suspend fun deleteAndReload(
    doc: HomeDocument,
    ownerRef: Boolean,
    ownerId: String,
    targetId: String,
    asOwner: Boolean,
    assignment: g2.a1_2,
    error: g2.a1_2,
) {
    // A failed delete is ignored and the reload still runs; errors from the reload propagate to
    // the caller.
    runCatching {
        val repository = RepositoryProvider.assetsRepository()
        repository.deleteDocument(doc, RepositoryProvider.fileStore()::delete)
    }
    HomeComposables.loadPassportItem(
        ownerRef = ownerRef,
        repo = RepositoryProvider,
        ownerId = ownerId,
        targetId = targetId,
        asOwner = asOwner,
        assignment = assignment,
        error = error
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
    // Unlike loadPassport, any exception here reaches the caller.
    VehicleScreens.loadVehicleData(
        ownerRef = ownerRef,
        repo = RepositoryProvider,
        ownerId = ownerId,
        targetId = targetId,
        asOwner = asOwner,
        assignment = assignment,
        error = error,
        profile = profile,
        state = state
    )
}

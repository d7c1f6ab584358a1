package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

// The passport item's document jobs HomeDocumentClickLambda launches, in their compiled form (continuation last).

/** Kind 0: deletes [doc], then reads the item and its documents again ([deleteAndReload]). */
class HomeActionCoroutine private constructor(private val job: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        doc: HomeDocument, ownerRef: Boolean, ownerId: String, targetId: String,
        asOwner: Boolean, item: g2.a1_2, documents: g2.a1_2, continuation: Any?,
    ) : this({ deleteAndReload(doc, ownerRef, ownerId, targetId, asOwner, item, documents) })

    /** The vehicle's twin (ProposalLaunchAction 1, after its dialog closed): reads the vehicle, its documents and tasks again. */
    constructor(
        isNew: Boolean, homeId: String, vehicleId: String, isOwner: Boolean, vehicle: MutableState<*>, documents: MutableState<*>,
        profile: UserProfile, tasks: MutableState<*>, continuation: Any?,
    ) : this({ VehicleScreens.loadVehicleData(isNew, RepositoryProvider, homeId, vehicleId, isOwner, vehicle, documents, profile, tasks) })

    override suspend fun invoke(scope: CoroutineScope) = job()
}

/** ProposalLaunchAction 0: deletes [doc], then reads the vehicle, its documents and tasks again (as [deleteAndReload] does for an item). */
class TaskDetailsContentHolder(
    private val doc: HomeDocument, private val isNew: Boolean, private val homeId: String, private val vehicleId: String,
    private val isOwner: Boolean, private val vehicle: MutableState<*>, private val documents: MutableState<*>,
    private val profile: UserProfile, private val tasks: MutableState<*>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { RepositoryProvider.assetsRepository().deleteDocument(doc, RepositoryProvider.fileStore()::delete) }
        VehicleScreens.loadVehicleData(isNew, RepositoryProvider, homeId, vehicleId, isOwner, vehicle, documents, profile, tasks)
    }
}

/** Kind 1 (after its dialog closed): reads the item and its documents again ([HomeComposables.loadPassportItem]). */
@Suppress("UNCHECKED_CAST")
class LoadDocumentsAction(
    private val ownerRef: Boolean, private val ownerId: String, private val targetId: String, private val asOwner: Boolean,
    private val item: g2.a1_2, private val documents: g2.a1_2, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HomeComposables.loadPassportItem(ownerRef, RepositoryProvider, ownerId, targetId,
        asOwner, item as MutableState<PassportItem?>, documents as MutableState<List<HomeDocument>>)
}

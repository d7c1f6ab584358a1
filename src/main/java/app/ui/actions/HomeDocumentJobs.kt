package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import app.fixy.home.data.RepositoryProvider
import kotlinx.coroutines.CoroutineScope

// The passport item's document jobs HomeDocumentClickLambda launches, in their compiled form (continuation last).

/** Kind 0: deletes [doc], then reads the item and its documents again ([deleteAndReload]). */
class HomeActionCoroutine(
    private val doc: HomeDocument, private val ownerRef: Boolean, private val ownerId: String, private val targetId: String,
    private val asOwner: Boolean, private val item: g2.a1_2, private val documents: g2.a1_2, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteAndReload(doc, ownerRef, ownerId, targetId, asOwner, item, documents)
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

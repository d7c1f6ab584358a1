/*
 * Turns snapshot callbacks on one home's templates into a flow of name-sorted template lists, with
 * one empty list for an empty home id.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<List<SubtaskTemplate>>.observeSubtaskTemplatesLatest(homeId: String, repository: SyncRepository) {
            emitAll(
                if (homeId.isEmpty()) flowOf(emptyList())
                else {
                    callbackFlow {
                        val reg = repository.templatesRef(homeId).addSnapshotListener { snap, _ ->
                            val list = snap?.documents?.mapNotNull { doc ->
                                doc.getString("name")?.let { name -> SubtaskTemplate(doc.id, name) }
                            } ?: emptyList()
                            // Documents without a name are dropped, and a null snapshot gives an
                            // empty list; trySend never suspends inside the callback.
                            trySend(list.sortedBy { it.name })
                        }
                        // Keeps the flow open until collection stops, then removes the listener.
                        awaitClose { reg.remove() }
                    }
                }
            )
        }

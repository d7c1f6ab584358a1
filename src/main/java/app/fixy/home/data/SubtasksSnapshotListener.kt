/*
 * Callback that maps each snapshot's documents through the repository's docToSubtask, keeps the
 * non-null results and sends them to the producer scope.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.QuerySnap
import kotlinx.coroutines.channels.ProducerScope

internal class SubtasksSnapshotListener(
                        private val scope: ProducerScope<List<Subtask>>,
                        private val repository: SyncRepository
                    ) : (QuerySnap?, Throwable?) -> Unit {
                        override fun invoke(snap: QuerySnap?, e: Throwable?) {
                            val list = snap?.documents?.mapNotNull { doc ->
                                repository.docToSubtask(doc)
                            } ?: emptyList()
                            // The error argument is ignored, a null snapshot sends an empty list,
                            // and trySend does not suspend.
                            scope.trySend(list)
                        }
                    }

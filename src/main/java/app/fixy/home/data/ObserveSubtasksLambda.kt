/*
 * Bridges a snapshot listener on the subtasks collection into a producer scope. It registers a
 * listener, given the scope and repository, then suspends until the scope closes, when the
 * registration is handed to RegistrationCloser.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.addSnapshotListener
import app.fixy.home.data.fs.whereEq
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ObserveSubtasksLambda(
  private val repository: SyncRepository,
  private val id: String,
  private val taskId: String
) {
    suspend fun invoke(scope: ProducerScope<List<Subtask>>) {
      // The query matches only documents under the subtasks reference for id whose taskId field
      // equals taskId.
      val registration = repository.subtasksRef(id).whereEq("taskId", taskId).addSnapshotListener(SubtasksSnapshotListener(scope, repository))
      // Keeps the listener registered until the flow's collector goes away.
      scope.awaitClose(RegistrationCloser(registration))
    }
  }

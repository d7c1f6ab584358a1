/*
 * Joins three live queries of one home (tasks, categories and subtasks) into a single list of
 * TaskWithCategory. Each listener stores its latest mapped documents in a shared TaskJoinHolder
 * and then rebuilds the joined list. The list is sent only when it differs from the previous send,
 * so the output follows whichever query changed last.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.QuerySnap
import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the joined task list when it differs from the last one sent.
private fun emitTasks(
    holder: SyncRepository.TaskJoinHolder,
    includeCompleted: Boolean,
    lastEmitted: kotlin.jvm.internal.Ref.ObjectRef<List<TaskWithCategory>>,
    producer: ProducerScope<List<TaskWithCategory>>,
) {
    val mapped = holder.build(includeCompleted)
    // Compares lists by equality. lastEmitted starts with a null element, so the first build is
    // always sent, even if it is empty, and any later rebuild that gives an equal list is skipped.
    if (mapped != lastEmitted.element) {
        lastEmitted.element = mapped
        // trySend does not suspend, so it can run inside a listener callback that is not a suspend
        // function.
        producer.trySend(mapped)
    }
}

private fun onTasksSnapshot(
    holder: SyncRepository.TaskJoinHolder,
    repository: SyncRepository,
    id: String,
    includeCompleted: Boolean,
    lastEmitted: kotlin.jvm.internal.Ref.ObjectRef<List<TaskWithCategory>>,
    producer: ProducerScope<List<TaskWithCategory>>,
    snap: QuerySnap?,
    e: Throwable?,
) {
    // Tasks still pending approval are left out, and a null snapshot sets the task list to empty
    // instead of keeping the last one.
    holder.tasks = snap?.documents?.mapNotNull { repository.docToTask(it, id) }
        ?.filter { !it.pendingApproval } ?: emptyList()
    emitTasks(holder, includeCompleted, lastEmitted, producer)
}

internal fun onCategoriesSnapshot(
    holder: SyncRepository.TaskJoinHolder,
    repository: SyncRepository,
    includeCompleted: Boolean,
    lastEmitted: kotlin.jvm.internal.Ref.ObjectRef<List<TaskWithCategory>>,
    producer: ProducerScope<List<TaskWithCategory>>,
    snap: QuerySnap?,
    e: Throwable?,
) {
    holder.categories = snap?.documents?.mapNotNull { repository.docToCategory(it) } ?: emptyList()
    emitTasks(holder, includeCompleted, lastEmitted, producer)
}

internal fun onSubtasksSnapshot(
    holder: SyncRepository.TaskJoinHolder,
    repository: SyncRepository,
    includeCompleted: Boolean,
    lastEmitted: kotlin.jvm.internal.Ref.ObjectRef<List<TaskWithCategory>>,
    producer: ProducerScope<List<TaskWithCategory>>,
    snap: QuerySnap?,
    e: Throwable?,
) {
    holder.subtasks = snap?.documents?.mapNotNull { repository.docToSubtask(it) } ?: emptyList()
    emitTasks(holder, includeCompleted, lastEmitted, producer)
}

// channelFlow body: joins the tasks, categories and subtasks listeners of a home;
// all three are removed when the flow is closed.
internal suspend fun ProducerScope<List<TaskWithCategory>>.observeTasksForHome(
    repository: SyncRepository,
    id: String,
    includeCompleted: Boolean,
) {
    val holder = SyncRepository.TaskJoinHolder()
    // One mutable reference is shared by all three callbacks, so a change from any listener is
    // compared with whatever any listener last sent.
    val lastEmitted = kotlin.jvm.internal.Ref.ObjectRef<List<TaskWithCategory>>()
    val producer = this
    val tasksReg = repository.tasksRef(id).addSnapshotListener { snap, e -> onTasksSnapshot(holder, repository, id, includeCompleted, lastEmitted, producer, snap, e) }
    val catReg = repository.categoriesRef(id).addSnapshotListener { snap, e -> onCategoriesSnapshot(holder, repository, includeCompleted, lastEmitted, producer, snap, e) }
    val subReg = repository.subtasksRef(id).addSnapshotListener { snap, e -> onSubtasksSnapshot(holder, repository, includeCompleted, lastEmitted, producer, snap, e) }
    awaitClose { tasksReg.remove(); catReg.remove(); subReg.remove() }
}

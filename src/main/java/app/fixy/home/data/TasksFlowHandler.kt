/*
 * Adapts a two-argument snapshot listener to SyncRepository.TasksFlowForHome1. Kind 0 goes to
 * onCategoriesSnapshot and any other kind to onSubtasksSnapshot. Both get the same captured
 * holder, repository, flag, reference and sink, plus the snapshot and the error. Either of those
 * two may be null.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.QuerySnap
import cd.u_2
import kotlin.jvm.internal.a0_2

class TasksFlowHandler(
    private val holder: SyncRepository.TaskJoinHolder,
    private val repository: SyncRepository,
    private val enabled: Boolean,
    private val tasksRef: a0_2,
    private val sink: u_2,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> SyncRepository.TasksFlowForHome1.onCategoriesSnapshot(
            holder,
            repository,
            enabled,
            tasksRef,
            sink,
            p0 as QuerySnap?,
            p1 as Throwable?,
        )
        else -> SyncRepository.TasksFlowForHome1.onSubtasksSnapshot(
            holder,
            repository,
            enabled,
            tasksRef,
            sink,
            p0 as QuerySnap?,
            p1 as Throwable?,
        )
    }
}

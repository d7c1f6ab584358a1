package app.ui.actions

import app.fixy.home.data.Task
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewmodel.FormViewModel

/** Something that points at a task (ClickAction kind 0 opens task/{taskId}). */
interface TaskRef {
    val taskId: String
}

/** A task button's job (ClickAction kind 17): TaskActionCoroutine2's [kind] (0 approves, any other deletes). */
class TaskUpdateJob(private val task: Task, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { TaskActionCoroutine2(task, kind).run() }
}

/** Sends a form (ClickAction kind 21). */
class FormSubmitJob(private val viewModel: FormViewModel, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.submit() }
}

/**
 * The deadlines screen, with the values a new deadline starts from as encoded query arguments (ClickAction kinds 2
 * and 4); absent values are left out.
 */
fun deadlineFormRoute(
    title: String? = null,
    homeId: String? = null,
    vehicleId: String? = null,
    dueAt: Long? = null,
    details: String? = null,
    forVehicle: Boolean = false,
): String {
    val args = listOf("title" to title, "homeId" to homeId, "vehicleId" to vehicleId, "dueAt" to dueAt?.toString(), "details" to details)
        .filter { it.second != null }.map { "${it.first}=${StringUtils.encodeArg(it.second)}" } +
        (if (forVehicle) listOf("forVehicle=true") else emptyList())
    return if (args.isEmpty()) "deadlines" else "deadlines?" + args.joinToString("&")
}

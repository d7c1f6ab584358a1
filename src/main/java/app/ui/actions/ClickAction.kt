/*
 * Turns one of 29 click behaviours into a no-argument callable. The integer kind picks a branch of
 * the when in invoke, and first and second hold the values that branch needs. Those values are
 * cast to their expected types only when the click fires, so a value that does not match its kind
 * fails with a ClassCastException on click, not at construction. Branches navigate, open a URL or
 * dial a number, write into a MutableState, call a callback, or launch an update job in a
 * coroutine scope.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.fixy.home.data.Deadline
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.Home
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.SalaryPayout
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.TaskMedia
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.Tip
import common.DialogController
import java.io.File
import jobs.EntityUpdateJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.report.PendingAttachment
import app.report.VoiceRecorder
import app.ui.actions.StringUtils.callPhone as dialPhone
import app.ui.actions.StringUtils.encodeRouteArg
import app.ui.actions.StringUtils.openUrl
import viewmodel.FormViewModel

/**
 * Click handler; [kind] selects the action, [first] and [second] are the values it captured.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ClickAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : functions.Function0<Unit> {
    /**
     * Fixes kind 10 and swaps the arguments into the order that branch casts them: the
     * NavController becomes first and the view model becomes second.
     */
    constructor(viewModel: FormViewModel, navController: NavController) : this(10, navController, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val p = first
        val p2 = second
        when (kind) {
            0 -> {
                val taskId = (p2 as TaskRef).taskId
                (p as NavController).navigate("task/" + encodeRouteArg(taskId))
            }
            // Kind 1 discards a recording by deleting the file whose path is the recording's first
            // component. The flag in second is reset to false even when stopRecording returns
            // null.
            1 -> {
                val recorder = p as VoiceRecorder
                val recording = recorder.stopRecording()
                if (recording != null) {
                    (recording.first as String?)?.let { File(it).delete() }
                }
                (p2 as MutableState<Any?>).value = false
            }
            2 -> (p as NavController).navigate(deadlineFormRoute(homeId = (p2 as Home).id))
            3 -> {
                val t = p as Deadline
                (p2 as MutableState<Any?>).value = t
            }
            // Kind 4 opens the deadline form prefilled from an existing deadline.
            4 -> {
                val nav = p as NavController
                val deadline = p2 as Deadline
                // listOfNotNull drops missing parts. Provider "P1" with contract "C7" gives "P1,
                // C7", "P1" alone gives "P1", and two nulls give "", which is passed on as null.
                val details = listOfNotNull(deadline.provider, deadline.contractNumber).joinToString(", ")
                nav.navigate(
                    deadlineFormRoute(
                        title = deadline.title,
                        homeId = deadline.homeId,
                        vehicleId = deadline.vehicleId,
                        dueAt = deadline.dueAt,
                        details = if (details.isBlank()) null else details,
                        forVehicle = deadline.vehicleId != null,
                    )
                )
            }
            5 -> openUrl(p as Context, (p2 as HomeDocument).url)
            6 -> {
                val file = p as PendingAttachment
                val state = p2 as MutableState<Any?>
                // minus returns a new list without the first element equal to the attachment, and
                // that new list replaces the state's value.
                state.value = (state.value as List<Any?>).minus(file)
            }
            7 -> {
                // With no date selected, the callback in second is not called at all.
                val millis = (p as DatePickerState).selectedDateMillis
                if (millis != null) {
                    (p2 as (Long) -> Unit).invoke(millis)
                }
                return
            }
            // Kinds 8, 14 and 15 are identical: they call the function in first with second as its
            // argument.
            8 -> (p as (Any?) -> Unit).invoke(p2)
            9 -> (p as (String) -> Unit).invoke((p2 as Home).id)
            10 -> {
                val vm = p2 as FormViewModel
                val nav = p as NavController
                // The view model is confirmed before the form screen is popped off the back stack.
                vm.confirm()
                nav.popBackStack()
            }
            11 -> dialPhone(p as Context, (p2 as PublicProfile).phone)
            12 -> {
                val kind = p as DocumentKind
                val expanded = p2 as MutableState<Any?>
                // Tapping the kind that is already expanded collapses it to null, and tapping any
                // other kind replaces it, so at most one kind is expanded at a time.
                expanded.value = if (expanded.value == kind) null else kind
            }
            // The action runs before the dialog is dismissed.
            13 -> {
                (p as () -> Unit).invoke()
                (p2 as DialogController).onDismiss()
            }
            14 -> (p as (Any?) -> Unit).invoke(p2)
            15 -> (p as (Any?) -> Unit).invoke(p2)
            // Kinds 16, 22 and 23 launch EntityUpdateJob with the entity from second, null, and a
            // different integer for each entity type.
            16 -> (p as CoroutineScope).launch(block = EntityUpdateJob(p2 as Tip, null, 7))
            17 -> (p as CoroutineScope).launch(block = TaskUpdateJob(p2 as Task, null, 0))
            18 -> {
                val t = p as Task
                (p2 as MutableState<Any?>).value = t
            }
            // Throws a NullPointerException if the task has no assignee name.
            19 -> (p as (String) -> Unit).invoke((p2 as Task).assigneeName!!)
            20 -> {
                val nav = p as NavController
                (p2 as MutableState<Any?>).value = false
                nav.navigate("propose")
            }
            21 -> (p as CoroutineScope).launch(block = FormSubmitJob(p2 as FormViewModel, null, 0))
            22 -> (p as CoroutineScope).launch(block = EntityUpdateJob(p2 as OwnExpense, null, 11))
            23 -> (p as CoroutineScope).launch(block = EntityUpdateJob(p2 as SalaryPayout, null, 12))
            24 -> openUrl(p as Context, (p2 as TaskMedia).url)
            25 -> {
                val media = p as TaskMedia
                (p2 as MutableState<Any?>).value = media
            }
            26 -> (p as (TaskMedia) -> Unit).invoke(p2 as TaskMedia)
            27 -> {
                val item = p as TaskWithCategory
                (p2 as MutableState<Any?>).value = item.task
            }
            else -> {
                // Any kind outside 0 to 27, including a negative one, is treated as a subtask
                // selection.
                val subtask = p as Subtask
                (p2 as MutableState<Any?>).value = subtask
            }
        }
    }
}

/*
 * Decides what the task details body shows from shared state holders, testing in the order
 * loading, missing task, present task. While isLoading holds true, it emits a centered box around
 * c2.d8_2.a. When taskState holds null, it shows fallbackItems through
 * TaskDetailsSections.relatedList if that list is non-empty, otherwise a centered text box.
 * Otherwise it derives a due state, a status color and a label from the task and the current time.
 * It passes them, together with the other states, to TaskDetailsItems inside
 * TaskDetailsSections.detailsLayout, next to a TaskDetailsActions built from profile, taskId and
 * the draft and status states.
 */
package app.ui.actions

import app.domain.DueState
import app.domain.toDayIndex
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.repository.TaskRepository

/**
 * Scaffold content of the task details screen: a progress indicator while loading, the fallback
 * list or a "not found" message when there is no task, otherwise the task details.
 */
class TaskDetailsScreenContent(
    @JvmField val profile: UserProfile,
    @JvmField val taskId: String,
    @JvmField val isLoading: g2.a1_2,
    @JvmField val taskState: g2.a1_2,
    @JvmField val fallbackItems: g2.a1_2,
    @JvmField val editModeState: g2.a1_2,
    @JvmField val draftTitleState: g2.a1_2,
    @JvmField val draftDescriptionState: g2.a1_2,
    @JvmField val draftAddressState: g2.a1_2,
    @JvmField val draftDueDateState: g2.a1_2,
    @JvmField val draftPriorityState: g2.a1_2,
    @JvmField val draftAssigneeState: g2.a1_2,
    @JvmField val savingState: g2.a1_2,
    @JvmField val errorState: g2.a1_2,
    @JvmField val dialogState: g2.a1_2,
    @JvmField val canEdit: Boolean,
    @JvmField val canComplete: Boolean,
    @JvmField val teamMembers: List<*>,
    @JvmField val isAdmin: Boolean,
    @JvmField val scope: ad.g0_2,
    @JvmField val navController: o6.x_2,
    @JvmField val menuState: g2.a1_2,
    @JvmField val confirmState: g2.a1_2,
    @JvmField val commentState: g2.a1_2,
    @JvmField val photoState: g2.a1_2,
    @JvmField val sheetState: g2.a1_2,
    @JvmField val pickerState: g2.a1_2,
    @JvmField val messageState: g2.a1_2
) : nc.f_2 {

    /**
     * padding (o) feeds the root modifier of every branch, and changed (o2) only gains bit 2 or 4
     * from composer.g(padding).
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val padding = o as d1.p1_2
        val composer = o1 as g2.h0_2
        var changed = o2 as Int
        val center = w2.b_2.e
        if ((changed and 6) == 0) {
            changed = changed or if (composer.g(padding)) 4 else 2
        }
        // As elsewhere, 0x13 masks bits 1, 2 and 16; only the pattern 18 makes the second argument
        // false.
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
            // Loading is tested first, so whatever taskState holds stays hidden until isLoading
            // turns false.
            if (isLoading.value as Boolean) {
                composer.b0(1364320906)
                // Centered box holding a progress indicator
                val modifier = d1.c_2.B(d1.b2_2.c, padding)
                val measurePolicy = d1.o_2.d(center, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = w2.a_2.c(composer, modifier)
                val factory = w3.g_2.b
                composer.f0()
                // composer.S chooses between l(factory) and p0; the g2.q_2.H and D calls that
                // follow then pair measurePolicy, localMap, keyHash and materialized with w3.g_2
                // members, in a fixed order, before the indicator.
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, measurePolicy, w3.g_2.f)
                g2.q_2.H(composer, localMap, w3.g_2.e)
                g2.q_2.H(composer, keyHash, w3.g_2.g)
                g2.q_2.D(composer, w3.g_2.h)
                g2.q_2.H(composer, materialized, w3.g_2.d)
                c2.d8_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                // q(true) pairs with f0 and q(false) pairs with b0, so the box is closed before
                // the branch ends.
                composer.q(true)
                composer.q(false)
            } else {
                composer.b0(1364506379)
                composer.q(false)
                val task = taskState.value as Task?
                if (task == null) {
                    composer.b0(1364562861)
                    // A non-empty fallback list takes priority over the not-found message.
                    if (!(fallbackItems.value as List<*>).isEmpty()) {
                        composer.b0(1364594357)
                        TaskDetailsSections.relatedList(
                            fallbackItems.value as List<*>,
                            d1.c_2.B(w2.n_2.b, padding),
                            composer,
                            0
                        )
                        composer.q(false)
                    } else {
                        composer.b0(1364688535)
                        // Centered box holding the "not found" text
                        val modifier = d1.c_2.B(d1.b2_2.c, padding)
                        val measurePolicy = d1.o_2.d(center, false)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.m()
                        val materialized = w2.a_2.c(composer, modifier)
                        val factory = w3.g_2.b
                        composer.f0()
                        // Uses the same box construction as the loading branch, here around
                        // c2.ba_2.b with the not-found text.
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, measurePolicy, w3.g_2.f)
                        g2.q_2.H(composer, localMap, w3.g_2.e)
                        g2.q_2.H(composer, keyHash, w3.g_2.g)
                        g2.q_2.D(composer, w3.g_2.h)
                        g2.q_2.H(composer, materialized, w3.g_2.d)
                        c2.ba_2.b(
                            "Задание не найдено",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142
                        )
                        composer.q(true)
                        composer.q(false)
                    }
                    composer.q(false)
                } else {
                    composer.b0(1364899211)
                    composer.q(false)
                    // now and every due date are compared only as toDayIndex results, so two
                    // instants with the same index count as the same day.
                    val now = aa.g0_2.w()
                    val todayIndex = toDayIndex(now)
                    val dueState: DueState
                    // Completion is checked first. Next, waitsForVisitDate or an effectiveDueAt at
                    // or below 0 gives WAITING_DATE. Otherwise a day index below, equal to or
                    // above todayIndex gives OVERDUE, TODAY or FUTURE. For example, an open task
                    // with effectiveDueAt 0 is WAITING_DATE.
                    if (task.isCompleted) {
                        dueState = DueState.DONE
                    } else if (task.waitsForVisitDate) {
                        dueState = DueState.WAITING_DATE
                    } else {
                        val effectiveDueAt = task.effectiveDueAt
                        if (effectiveDueAt <= 0L) {
                            dueState = DueState.WAITING_DATE
                        } else if (toDayIndex(effectiveDueAt) < todayIndex) {
                            dueState = DueState.OVERDUE
                        } else if (toDayIndex(effectiveDueAt) == todayIndex) {
                            dueState = DueState.TODAY
                        } else {
                            dueState = DueState.FUTURE
                        }
                    }
                    // dueToday reads nextDueAt, not effectiveDueAt, and a nextDueAt of 0 makes it
                    // false; so a task can be TODAY in dueState yet get the planned color and
                    // label.
                    val dueToday = task.nextDueAt > 0L && toDayIndex(task.nextDueAt) == todayIndex
                    // The checks run in the order DONE, OVERDUE, dueToday; WAITING_DATE has no
                    // color of its own, so it gets the today color when nextDueAt falls today and
                    // the planned color otherwise.
                    val statusColor = if (dueState == DueState.DONE) StatusColors.done
                    else if (dueState == DueState.OVERDUE) StatusColors.overdue
                    else if (dueToday) StatusColors.today
                    else StatusColors.planned
                    // Uses the same order as the color, except that WAITING_DATE gets its own
                    // label ahead of the dueToday test.
                    val statusLabel = if (dueState == DueState.DONE) "Выполнено"
                    else if (dueState == DueState.OVERDUE) "Просрочено"
                    else if (dueState == DueState.WAITING_DATE) "Дата не назначена"
                    else if (dueToday) "Сегодня"
                    else "Запланировано"
                    val keysChanged = composer.i(profile) or composer.i(TaskRepository) or composer.g(taskId)
                    var actions = composer.Q()
                    // TaskDetailsActions is rebuilt only when one of the three key calls returns
                    // true or Q yields g2.k_2.a, and the second constructor argument is always
                    // null.
                    if (keysChanged || actions === g2.k_2.a) {
                        actions = TaskDetailsActions(
                            profile, null, taskState, isLoading, editModeState, draftTitleState,
                            draftDescriptionState, draftAddressState, draftDueDateState, draftPriorityState,
                            draftAssigneeState, savingState, errorState, dialogState, fallbackItems, taskId
                        )
                        composer.m0(actions)
                    }
                    // Unlike actions, TaskDetailsItems is constructed anew on every pass through
                    // this branch and is wrapped by q2.j_2.d as the layout content.
                    TaskDetailsSections.detailsLayout(
                        actions as nc.c_2,
                        d1.c_2.B(d1.b2_2.c, padding),
                        q2.j_2.d(
                            1043831053,
                            TaskDetailsItems(
                                profile, task, canEdit, canComplete, teamMembers, isAdmin, scope, taskId,
                                navController, statusColor, statusLabel, editModeState, menuState, confirmState,
                                commentState, photoState, draftTitleState, savingState, errorState, dialogState,
                                draftPriorityState, draftDueDateState, draftAddressState, taskState, isLoading,
                                draftDescriptionState, draftAssigneeState, fallbackItems, sheetState, pickerState,
                                messageState
                            ),
                            composer
                        ),
                        composer,
                        384
                    )
                }
            }
        } else {
            composer.W()
        }
        return yb.z_2.a
    }
}

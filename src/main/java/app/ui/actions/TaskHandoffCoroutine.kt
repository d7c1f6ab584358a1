/*
 * Builds and sends the two task actions described in the class comment. Each run takes a snapshot
 * of the shared Compose states and turns them into one chat text, or saves a progress note. The
 * repository calls are made in a fixed order, and a failure in one does not stop the next. Both
 * paths end by giving every shared state to accumulateAgreements inside a scope that waits for
 * that work to finish.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import dates.formatDate
import di.RepositoryProvider
import kotlinx.coroutines.coroutineScope
import money.formatMoney
import util.nowMillis as currentTime

/**
 * Two task actions in one class, chosen by [variant].
 *
 * **variant 0 — handoff**: builds a report of the task (steps, progress note,
 * purchases, completions), posts it to the task chat and then saves the task
 * with [assignee] as its assignee name.
 *
 * **variant 1 — save progress**: saves the task's progress with [assignee].
 *
 * Both finish by running [accumulateAgreements] in a coroutine scope.
 */
class TaskHandoffCoroutine(
    private val variant: Int,
    private val task: Task,
    private val assignee: String?,
    private val historyFlow: MutableState<*>,
    private val purchasesFlow: MutableState<*>,
    private val stepsFlow: MutableState<*>,
    private val profile: UserProfile,
    private val homeTitle: String?,
    private val homeAccess: MutableState<*>,
    private val hCalendar: MutableState<*>,
    private val tAnniv: MutableState<*>,
    private val tPets: MutableState<*>,
    private val tMeds: MutableState<*>,
    private val hCar: MutableState<*>,
    private val taskFlow: MutableState<*>,
    private val taskRole: MutableState<*>,
    private val myOwnedIds: MutableState<*>,
    private val homeState: MutableState<*>,
) {
    /**
     * Only 0 selects the handoff, so any other value, such as 2 or -1, runs saveProgress.
     */
    suspend operator fun invoke() {
        if (variant == 0) handoff() else saveProgress()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handoff() {
        // These casts are unchecked for the element type. A state holding a list of some other
        // type passes here and only fails later, when an element is read as that type.
        val his = historyFlow.value as List<TaskHistory>
        val pur = purchasesFlow.value as List<PurchaseItem>
        val works = stepsFlow.value as List<Subtask>

        val newAssigneeName = assignee
        val oldAssigneeName = task.assigneeName

        // Готовим сообщение для чата
        val sb = StringBuilder()
        // With old "A" and new "B", this gives "…передан: A → B". A blank or null old name gives
        // "…передан исполнителю B" instead.
        if (newAssigneeName != null) {
            sb.append("Заказ «${task.title}» передан")
            sb.append(if (oldAssigneeName.isNullOrBlank()) " исполнителю $newAssigneeName"
                      else ": $oldAssigneeName → $newAssigneeName")
            sb.append("\n")
        } else {
            sb.append("Заказ «${task.title}»\n")
        }

        task.notes?.takeIf { it.isNotBlank() }?.let {
            sb.append("Задача: $it\n")
        }
        if (works.isNotEmpty()) {
            // With 2 of 5 steps done, this line reads "Шаги: 2 из 5". Each step is then listed in
            // its stored order.
            val done = works.count { it.isDone }
            sb.append("\nШаги: $done из ${works.size}\n")
            for (w in works) {
                val mark = if (w.isDone) "  ✓ " else "  · "
                sb.append(mark).append(w.name)
                // The name of the person who did the step is shown only for finished steps, even
                // when an unfinished step has one.
                w.doneByName?.takeIf { w.isDone && it.isNotBlank() }?.let { sb.append(" ($it)") }
                sb.append("\n")
            }
        }
        task.progressNote?.takeIf { it.isNotBlank() }?.let {
            sb.append("\nНа чём остановились: $it\n")
        }

        val boughtItems = pur.filter { it.isBought }
        // Struck items are left out of the pending list. An item marked both bought and struck
        // still appears under bought.
        val pendingItems = pur.filter { !it.isBought && !it.isStruck }

        if (boughtItems.isNotEmpty()) {
            sb.append("\nКуплено:\n")
            for (p in boughtItems) {
                sb.append("  ✓ ").append(p.name)
                p.boughtPrice?.let {
                    sb.append(" — ").append(
                        formatMoney(p.currency, it),
                    )
                }
                p.boughtByName?.takeIf { it.isNotBlank() }?.let { sb.append(" ($it)") }
                if (p.receiptList().isNotEmpty()) sb.append(", чек приложен")
                sb.append("\n")
            }
        }
        if (pendingItems.isNotEmpty()) {
            sb.append("\nОсталось купить:\n")
            for (p in pendingItems) {
                sb.append("  · ").append(p.name)
                p.buyAddress?.takeIf { it.isNotBlank() }?.let {
                    sb.append(" — ").append(it)
                }
                sb.append("\n")
            }
        }
        // Completions are sorted oldest first in a new list, so the list held in historyFlow keeps
        // its order.
        if (his.isNotEmpty()) {
            sb.append("\nВыполнения:\n")
            for (h in his.sortedBy { it.doneAt }) {
                sb.append("  ${h.doneAt.formatDate()}")
                h.workerName?.takeIf { it.isNotBlank() }?.let { sb.append(" · ").append(it) }
                // A zero or negative cost hides both the amount and the paid or debt status for
                // that entry.
                h.cost?.takeIf { it.toDouble() > 0 }?.let {
                    sb.append(" · ").append(formatMoney(h.currency, it.toDouble()))
                    sb.append(if (h.isFullyPaid()) ", оплачено" else ", долг ${formatMoney(h.currency, h.debt())}")
                }
                h.comment?.takeIf { it.isNotBlank() }?.let { sb.append(" — ").append(it) }
                sb.append("\n")
            }
        }

        // This closing line is added only when there is a new assignee.
        if (newAssigneeName != null) {
            sb.append("\nПереписка по заказу — выше в этом чате.")
        }
        // Trimming drops the trailing newline after the last section and any blank line left at
        // the start.
        val text = sb.toString().trim()

        // Всегда публикуем сообщение. Даже если исполнитель не меняется.
        runCatching {
            // The report is sent as a system message in the name of the current profile, stamped
            // with the current time. Any failure is swallowed, so the task is still saved.
            RepositoryProvider.chatRepository().sendTaskMessage(
                homeId = task.homeId,
                taskId = task.id,
                taskTitle = task.title,
                message = ChatMessage(
                    senderUid = profile.uid,
                    senderName = profile.displayName,
                    text = text,
                    system = true,
                    createdAt = currentTime(),
                ),
            )
        }

        // Обновляем задачу — ставим выбранного исполнителя
        runCatching {
            // A null assignee is written as a null assigneeName, which clears any existing
            // assignee on the saved copy.
            RepositoryProvider.syncRepository().saveTask(
                task.copy(assigneeName = newAssigneeName),
            )
        }

        // coroutineScope returns only after every child coroutine started inside
        // accumulateAgreements has finished. A failure in one of them is rethrown here.
        coroutineScope {
            accumulateAgreements(
                profile,
                historyFlow,
                purchasesFlow,
                stepsFlow,
                homeAccess,
                hCalendar,
                tAnniv,
                tPets,
                tMeds,
                hCar,
                taskFlow,
                taskRole,
                myOwnedIds,
                homeState,
                homeTitle,
            )
        }
    }

    private suspend fun saveProgress() {
        // Any failure to save is swallowed, so accumulateAgreements still runs afterwards.
        runCatching {
            RepositoryProvider.syncRepository().saveProgress(
                task = task,
                note = assignee,
            )
        }

        // This waits for the same follow-up work as the handoff path, so both paths finish in the
        // same state.
        coroutineScope {
            accumulateAgreements(
                profile,
                historyFlow,
                purchasesFlow,
                stepsFlow,
                homeAccess,
                hCalendar,
                tAnniv,
                tPets,
                tMeds,
                hCar,
                taskFlow,
                taskRole,
                myOwnedIds,
                homeState,
                homeTitle,
            )
        }
    }
}

/*
 * Fills the task form's mutable states from one of three sources: a stored task (for editing or
 * duplicating), a draft prefill (for creation), or nothing, in which case the defaults stay. load
 * picks the id to read from taskId, then fallbackId, skipping empty strings. With no id it applies
 * the draft and returns. Otherwise it fetches the task through the repository, copies each field
 * into its state and then loads the subtasks; when fallbackId is set, it also clears the dates and
 * resets the checklist for a copy. loadingFlow is set to true at each return of load.
 */
package app.ui.actions

import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.TaskType
import app.ui.actions.HomeComposables.formatDecimal
import app.report.dayStartMillis
import app.report.todayMillis
import app.repository.RepositoryProvider
import androidx.compose.runtime.MutableState as a1_2
import kotlinx.coroutines.CoroutineScope

/** Population des flows du formulaire de tâche : tâche existante (édition/duplication),
 *  brouillon ou valeurs vierges. */
class TaskFormLoader(
    private val taskId: String?,
    private val fallbackId: String?,
    private val draft: TaskPrefill?,
    private val taskFlow: a1_2<Task?>,
    private val titleFlow: a1_2<String>,
    private val categoryIdFlow: a1_2<String?>,
    private val homeIdFlow: a1_2<String?>,
    private val typeFlow: a1_2<TaskType>,
    private val assigneeNameFlow: a1_2<String>,
    private val coAssigneesFlow: a1_2<List<String>>,
    private val contractorIdFlow: a1_2<String?>,
    private val hasContractorFlow: a1_2<Boolean>,
    private val intervalDaysFlow: a1_2<String>,
    private val intervalSelectedFlow: a1_2<Boolean>,
    private val notesFlow: a1_2<String>,
    private val extraItemsFlow: a1_2<List<app.fixy.home.data.TaskItem>>,
    private val tipFlow: a1_2<String>,
    private val hasExtraItemsFlow: a1_2<Boolean>,
    private val nextDueFlow: a1_2<Long>,
    private val windowFromFlow: a1_2<Long?>,
    private val windowToFlow: a1_2<Long?>,
    private val deadlineFlow: a1_2<Long?>,
    private val needsVisitDateFlow: a1_2<Boolean>,
    private val visitMinutesFlow: a1_2<Int?>,
    private val sourceFlow: a1_2<String?>,
    private val vehicleIdFlow: a1_2<String?>,
    private val subtasksFlow: a1_2<List<Subtask>>,
    private val loadingFlow: a1_2<Boolean>,
) {
    /**
     * Fields that the draft or the loaded task does not set keep whatever value their state
     * already holds.
     */
    suspend fun load(scope: CoroutineScope) {
        // Example: taskId "" and fallbackId "t9" give loadId "t9", while both null or empty give
        // null and take the creation path.
        val loadId = taskId?.takeIf { it.isNotEmpty() }
            ?: fallbackId?.takeIf { it.isNotEmpty() }
        if (loadId == null) {
            // Création : applique l'éventuel brouillon, sinon laisse les valeurs par défaut.
            draft?.let { p ->
                p.title?.let { titleFlow.value = it }
                p.homeId?.let { homeIdFlow.value = it }
                // Unlike title, home and notes, the source and vehicle are assigned even when the
                // draft value is null, which clears any earlier value.
                sourceFlow.value = p.passportItemId
                vehicleIdFlow.value = p.vehicleId
                // Échéance du brouillon, ramenée au début du jour.
                p.dueAt?.let { setMillis(nextDueFlow, dayStartMillis(it)) }
                p.notes?.let { notesFlow.value = it }
                // Brouillon marqué comme délégué.
                if (p.delegated) typeFlow.value = TaskType.DELEGATED
                // Un assigné explicite rend la tâche déléguée.
                p.assignee?.let {
                    typeFlow.value = TaskType.DELEGATED
                    assigneeNameFlow.value = it
                }
            }
            loadingFlow.value = true
            return
        }
        // Tâche introuvable directement : la cherche dans chacun des foyers.
        val loaded = runCatching { RepositoryProvider.repository().getTask(loadId) }.getOrNull()
            ?: RepositoryProvider.repository().homeIdsFlow.value.firstNotNullOfOrNull { hid ->
                runCatching { RepositoryProvider.repository().getTaskIn(hid, loadId) }
                    .getOrNull()
            }
            ?: run {
                // Reached when getTask fails or returns null and no home in the current
                // homeIdsFlow value yields the task. runCatching turns each failing lookup into
                // not found, so the form keeps its current values.
                loadingFlow.value = true
                return
            }
        // taskFlow is filled only when no fallbackId was given; the duplicate path leaves it as it
        // was.
        if (fallbackId == null) taskFlow.value = loaded
        titleFlow.value = loaded.title
        categoryIdFlow.value = loaded.categoryId
        val tHomeId = loaded.homeId
        // A blank home id becomes null rather than an empty selection.
        homeIdFlow.value = tHomeId.takeIf { it.isNotBlank() }
        typeFlow.value = loaded.type
        assigneeNameFlow.value = loaded.assigneeName.orEmpty()
        coAssigneesFlow.value = loaded.coAssignees
        contractorIdFlow.value = loaded.contractorId
        hasContractorFlow.value = loaded.contractorId != null
        // A null interval becomes an empty string. For example, 45 gives "45", and the next check
        // marks it custom when no entry of repeatIntervals has a first equal to "45".
        intervalDaysFlow.value = loaded.intervalDays?.toString().orEmpty()
        // Intervalle personnalisé : renseigné mais absent des intervalles proposés.
        intervalSelectedFlow.value =
            intervalDaysFlow.value.isNotBlank() && repeatIntervals.none { it.first == intervalDaysFlow.value }
        notesFlow.value = loaded.notes.orEmpty()
        extraItemsFlow.value = loaded.extraItems
        // A null tipAmount yields an empty field; any other value is turned into text by
        // formatDecimal.
        tipFlow.value = loaded.tipAmount?.let { formatDecimal(it) }.orEmpty()
        hasExtraItemsFlow.value = loaded.extraItems.isNotEmpty()
        val loadedDue = loaded.nextDueAt
        // A nextDueAt of zero or below counts as unset and falls back to today, while a positive
        // value is moved to the start of its day.
        setMillis(nextDueFlow, if (loadedDue > 0) dayStartMillis(loadedDue) else todayMillis())
        windowFromFlow.value = loaded.windowFrom
        windowToFlow.value = loaded.windowTo
        deadlineFlow.value = loaded.deadlineAt
        needsVisitDateFlow.value = loaded.needsVisitDate
        visitMinutesFlow.value = loaded.visitMinutes
        sourceFlow.value = loaded.passportItemId
        vehicleIdFlow.value = loaded.vehicleId

        // Read with the task's stored home id, not the form value, which is null when that id is
        // blank.
        val subtasks = RepositoryProvider.repository().getSubtasksIn(tHomeId, loadId)
        subtasksFlow.value = subtasks
        // This branch depends on fallbackId alone, so it also runs when a non-empty taskId was the
        // id actually loaded.
        if (fallbackId != null) {
            // Duplication : date du jour sauf si une date de visite est requise,
            // fenêtre/deadline vidées, checklist réinitialisée.
            if (!loaded.needsVisitDate) setMillis(nextDueFlow, todayMillis())
            windowFromFlow.value = null
            windowToFlow.value = null
            deadlineFlow.value = null
            // Each subtask keeps its content but loses its id, its task link and its completion
            // state, so the copy starts unchecked.
            subtasksFlow.value = subtasksFlow.value
                .map { it.copy(id = "", taskId = "", isDone = false, doneAt = null, doneByName = null) }
        }
        loadingFlow.value = true
    }
}

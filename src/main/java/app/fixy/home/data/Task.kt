package app.fixy.home.data

import app.core.FixyClock as Clock
import app.report.TextNormalizer

/** Задача по обслуживанию. */
data class Task(
    val id: String = "",
    val title: String = "",
    val categoryId: String = "",
    val homeId: String = "",
    val type: TaskType = TaskType.PERSONAL,
    val assigneeName: String? = null,
    val contractorId: String? = null,
    val intervalDays: Int? = null,
    val nextDueAt: Long = 0L,
    val lastDoneAt: Long? = null,
    val lastCost: Double? = null,
    val currency: String = "RUB",
    val lastCostComment: String? = null,
    val notes: String? = null,
    val createdAt: Long = Clock.nowMillis(),
    val isCompleted: Boolean = false,
    val completedAt: Long? = null,
    /** Начало окна «между» дат. Окно есть, только если задан и [windowTo]. */
    val windowFrom: Long? = null,
    /** Конец окна «между» дат. Используется как effective due для окна. */
    val windowTo: Long? = null,
    /** «Желательно не позже чем» — дедлайн, имеет приоритет в [effectiveDueAt]. */
    val deadlineAt: Long? = null,
    /** Нужна ли дата визита. */
    val needsVisitDate: Boolean = false,
    /** Длительность визита мастера в минутах. */
    val visitMinutes: Int? = null,
    /** Свободная строка прогресса. Например «ждём возврата ключа». */
    val progressNote: String? = null,
    /** Время последнего изменения прогресса. */
    val lastProgressAt: Long? = null,
    /** Связь с позицией паспорта. */
    val passportItemId: String? = null,
    /** true → задачу предложил соавтор и она ждёт одобрения владельца. */
    val pendingApproval: Boolean = false,
    /** Соавторы. */
    val coAssignees: List<String> = emptyList(),
    /** Доп. позиции — строки-операции внутри задачи. */
    val extraItems: List<TaskItem> = emptyList(),
    /** Чаевые мастеру. */
    val tipAmount: Double? = null,
    /** UID автора задачи. */
    val createdByUid: String? = null,
    /** Имя автора задачи. */
    val createdByName: String? = null,
    /** Транспорт, к которому относится задача. */
    val vehicleId: String? = null
) {

    /**
     * Effective deadline. Приоритет:
     * 1. [deadlineAt], если больше нуля.
     * 2. [windowTo], если задано окно.
     * 3. [nextDueAt], если больше нуля.
     * Иначе 0.
     */
    val effectiveDueAt: Long
        get() = when {
            // A deadline of 0 or below counts as unset and falls through to the window or
            // nextDueAt.
            deadlineAt != null && deadlineAt > 0L -> deadlineAt
            // The !! cannot throw because hasWindow already checked windowTo, but a separate
            // property gives no smart cast. windowTo is returned even when it is 0. With no
            // deadline, window 100..200 and nextDueAt 300, the result is 200.
            hasWindow -> windowTo!!
            // 0 or below means no due date, so the result is 0.
            nextDueAt > 0L -> nextDueAt
            else -> 0L
        }

    /**
     * Both ends are required, and their order is not checked.
     */
    val hasWindow: Boolean get() = windowFrom != null && windowTo != null

    /** Нужна дата визита, но срок ещё не задан и задача не завершена. */
    val waitsForVisitDate: Boolean
        get() = needsVisitDate && nextDueAt <= 0L && !isCompleted
}

val Task.displayTitle: String get() = title

val Task.itemsCount: Int get() {
    val extras = extraItems.count { it.title.isNotBlank() }
    return 1 + extras
}

fun Task.getAllAssignees(): List<String> {
    val primaryAssignee = listOfNotNull(
        assigneeName?.takeIf { it.isNotBlank() }
    )
    val all = coAssignees + primaryAssignee
    // Keep the first occurrence of each name, compared in normalized form
    val seen = HashSet<String>()
    return all.filter { seen.add(TextNormalizer.normalize(it)) }
}

fun Task.isAssignedTo(userName: String?): Boolean =
    getAllAssignees().any { TextNormalizer.equalsNormalized(it, userName ?: "") }

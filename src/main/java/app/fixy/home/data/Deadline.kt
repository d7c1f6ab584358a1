/*
 * Holds one dated obligation and converts it to and from a string-keyed map. toMap writes the
 * enums by name and leaves out id. fromMap takes the id as a separate argument, rebuilds the enums
 * through their parse functions, and returns null when dueAt is missing or not a number. kindLabel
 * shows a non-blank customKind in place of the kind's label.
 */
package app.fixy.home.data

/**
 * Every property has a default, so Deadline() builds an empty record whose dueAt and createdAt are
 * 0.
 */
data class Deadline(
    val id: String = "",
    val title: String = "",
    val kind: DeadlineKind = DeadlineKind.OTHER,
    val customKind: String? = null,
    val dueAt: Long = 0L,
    val repeat: DeadlineRepeat = DeadlineRepeat.NONE,
    val remindDaysBefore: Int = 7,
    val amount: Double? = null,
    val currency: String = "RUB",
    val provider: String? = null,
    val contractNumber: String? = null,
    val homeId: String? = null,
    val vehicleId: String? = null,
    val notes: String? = null,
    val lastDoneAt: Long? = null,
    val archived: Boolean = false,
    val createdAt: Long = 0L,
    val workerUid: String? = null,
    val payDay: Int? = null,
) {
    val kindLabel: String
        get() = customKind?.takeIf { it.isNotBlank() } ?: kind.label

    /**
     * Null fields are kept as null entries rather than being dropped, so a written map always has
     * the same keys.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "title" to title,
        "kind" to kind.name,
        "customKind" to customKind,
        "dueAt" to dueAt,
        "repeat" to repeat.name,
        "remindDaysBefore" to remindDaysBefore,
        "amount" to amount,
        "currency" to currency,
        "provider" to provider,
        "contractNumber" to contractNumber,
        "homeId" to homeId,
        "vehicleId" to vehicleId,
        "notes" to notes,
        "lastDoneAt" to lastDoneAt,
        "archived" to archived,
        "createdAt" to createdAt,
        "workerUid" to workerUid,
        "payDay" to payDay,
    )

    companion object {
        fun fromMap(id: String, m: Map<String, Any?>): Deadline? {
            // dueAt is the only required key. Any Number is accepted, and a Double such as 1.7E12
            // is truncated by toLong.
            val dueAt = (m["dueAt"] as? Number)?.toLong() ?: return null
            // Missing or mistyped optional keys fall back to null or to the constructor's
            // defaults. A blank customKind becomes null, and remindDaysBefore becomes 7 whatever
            // the kind's defaultRemindDays is.
            return Deadline(
                id = id,
                title = (m["title"] as? String) ?: "",
                kind = DeadlineKind.parse(m["kind"] as? String),
                customKind = (m["customKind"] as? String)?.takeIf { it.isNotBlank() },
                dueAt = dueAt,
                repeat = DeadlineRepeat.parse(m["repeat"] as? String),
                remindDaysBefore = (m["remindDaysBefore"] as? Number)?.toInt() ?: 7,
                amount = (m["amount"] as? Number)?.toDouble(),
                currency = (m["currency"] as? String) ?: "RUB",
                provider = m["provider"] as? String,
                contractNumber = m["contractNumber"] as? String,
                homeId = m["homeId"] as? String,
                vehicleId = m["vehicleId"] as? String,
                notes = m["notes"] as? String,
                lastDoneAt = (m["lastDoneAt"] as? Number)?.toLong(),
                archived = (m["archived"] as? Boolean) ?: false,
                createdAt = (m["createdAt"] as? Number)?.toLong() ?: 0L,
                workerUid = m["workerUid"] as? String,
                payDay = (m["payDay"] as? Number)?.toInt(),
            )
        }
    }
}

package app.fixy.home.data

/**
 * Navrh zmeny ukolu (posunuti navstevy nebo uprava intervalu).
 */
data class Proposal(
    val id: String = "",
    val homeId: String = "",
    val taskId: String = "",
    val taskTitle: String = "",
    val kind: ProposalKind = ProposalKind.RESCHEDULE_VISIT,
    val proposedDate: Long? = null,
    val proposedMinutes: Int? = null,
    val proposedIntervalDays: Int? = null,
    /**
     * Snapshot stavu ukolu v okamziku, kdy byl proposal vytvoren.
     * Pro RESCHEDULE_VISIT: datum ukolu v dobe navrhu.
     */
    val prevDate: Long? = null,
    /** Pro EDIT_INTERVAL: interval ukolu v dobe navrhu. */
    val prevIntervalDays: Int? = null,
    /**
     * Volitelna zprava od navrhovatele. Null = bez komentare.
     */
    val comment: String? = null,
    val createdByName: String = "",
    val status: ProposalStatus = ProposalStatus.PENDING,
    val createdAt: Long = 0L,
    val resolvedAt: Long? = null,
) {
    fun isPending(): Boolean = status == ProposalStatus.PENDING

    /**
     * True kdyz se stav ukolu od vytvoreni navrhu zmenil.
     *
     * Volba porovnavac zavisi na kindu:
     *  - RESCHEDULE_VISIT: porovnava aktualni datum ukolu s prevDate
     *    (chybejici nebo zaporne hodnoty se berou jako 0).
     *  - EDIT_INTERVAL: porovnava aktualni interval vs prevIntervalDays.
     */
    fun isStale(taskNextDueDate: Long?, taskInterval: Int?): Boolean =
        when (kind) {
            ProposalKind.RESCHEDULE_VISIT -> {
                // Null and negative snapshots both become 0, so prevDate null and a task date of
                // -5 compare equal and are not stale.
                val snap = (prevDate ?: 0L).coerceAtLeast(0L)
                // Never stale without a proposedDate or a task due date, whatever the snapshot
                // holds.
                proposedDate != null && taskNextDueDate != null &&
                    taskNextDueDate.coerceAtLeast(0L) != snap
            }
            ProposalKind.EDIT_INTERVAL -> {
                val snap = prevIntervalDays
                // No coercion here: a null prevIntervalDays makes any known interval stale, e.g.
                // null vs 7 gives true.
                proposedIntervalDays != null && taskInterval != null &&
                    taskInterval != snap
            }
        }

    companion object {
        /**
         * Absent or mistyped fields fall back to defaults: empty strings, null optionals,
         * createdAt 0. Any Number type is accepted and narrowed with toLong or toInt.
         */
        fun fromMap(id: String, map: Map<String, Any?>): Proposal = Proposal(
            id = id,
            homeId = (map["homeId"] as? String).orEmpty(),
            taskId = (map["taskId"] as? String).orEmpty(),
            taskTitle = (map["taskTitle"] as? String).orEmpty(),
            kind = ProposalKind.parse(map["kind"] as? String),
            proposedDate = (map["proposedDate"] as? Number)?.toLong(),
            proposedMinutes = (map["proposedMinutes"] as? Number)?.toInt(),
            proposedIntervalDays = (map["proposedIntervalDays"] as? Number)?.toInt(),
            prevDate = (map["prevDate"] as? Number)?.toLong(),
            prevIntervalDays = (map["prevIntervalDays"] as? Number)?.toInt(),
            comment = map["comment"] as? String,
            createdByName = (map["createdByName"] as? String).orEmpty(),
            status = ProposalStatus.parse(map["status"] as? String),
            createdAt = (map["createdAt"] as? Number)?.toLong() ?: 0L,
            resolvedAt = (map["resolvedAt"] as? Number)?.toLong(),
        )
    }
}

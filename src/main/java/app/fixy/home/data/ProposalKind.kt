package app.fixy.home.data

/**
 * Co presne navrhujeme zmenit.
 *
 * Neznama nebo chybejici hodnota se pri parsovani bere jako `RESCHEDULE_VISIT`.
 */
enum class ProposalKind {
    RESCHEDULE_VISIT,
    EDIT_INTERVAL;

    companion object {
        /**
         * Exact, case-sensitive name match; "edit_interval" parses as RESCHEDULE_VISIT.
         */
        fun parse(s: String?): ProposalKind =
            entries.firstOrNull { it.name == s } ?: RESCHEDULE_VISIT
    }
}

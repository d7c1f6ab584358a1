package app.fixy.home.data

/**
 * Stav navrhu. Neznama nebo chybejici hodnota se pri parsovani bere jako `PENDING`.
 */
enum class ProposalStatus {
    PENDING,
    APPROVED,
    REJECTED;

    companion object {
        /**
         * Exact, case-sensitive name match; "approved" parses as PENDING and still counts as
         * pending.
         */
        fun parse(s: String?): ProposalStatus =
            entries.firstOrNull { it.name == s } ?: PENDING
    }
}

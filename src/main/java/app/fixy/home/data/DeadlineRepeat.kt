package app.fixy.home.data

/**
 * Повтор срока; months — шаг повтора в месяцах. 0 = разовый срок.
 */
enum class DeadlineRepeat(val label: String, val months: Int) {
    NONE("Разово", 0),
    MONTHLY("Каждый месяц", 1),
    QUARTERLY("Раз в квартал", 3),
    HALF_YEAR("Раз в полгода", 6),
    YEARLY("Раз в год", 12);

    companion object {
        /**
         * Unknown or null names fall back to NONE, a one-time deadline.
         */
        fun parse(s: String?): DeadlineRepeat =
            entries.find { it.name == s } ?: NONE
    }
}

/*
 * Lists the deadline categories, each with a display label and a default reminder lead time in
 * days.
 */
package app.fixy.home.data

enum class DeadlineKind(val label: String, val defaultRemindDays: Int) {
    INSURANCE_HOME("Страховка дома", 30),
    INSURANCE_CAR("ОСАГО / КАСКО", 30),
    LOAN("Кредит, ипотека", 5),
    ALARM("Охрана, сигнализация", 7),
    SUBSCRIPTION("Интернет, связь, подписки", 3),
    CAR_SERVICE("ТО автомобиля", 14),
    UTILITY("Коммунальные платежи", 5),
    TAX("Налоги", 14),
    SALARY("Зарплата", 1),
    OTHER("Другое", 7);

    val isCar: Boolean get() = this == INSURANCE_CAR || this == CAR_SERVICE

    companion object {
        /**
         * Matches the enum name exactly and case-sensitively, and returns OTHER for null or
         * unknown text.
         */
        fun parse(s: String?): DeadlineKind = entries.firstOrNull { it.name == s } ?: OTHER
    }
}

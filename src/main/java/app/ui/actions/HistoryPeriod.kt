package app.ui.actions

/** The period a work log or money overview shows: all, today, the last 7 or 30 days, or a picked range. */
enum class HistoryPeriod(val label: String) {
    ALL("Все"),
    TODAY("Сегодня"),
    WEEK("Неделя"),
    MONTH("Месяц"),
    CUSTOM("Период"),
}

/** Second names of [HistoryPeriod] in the money overview and the filter forms. */
typealias ProfileMode = HistoryPeriod
typealias PeriodFilter = HistoryPeriod
typealias PeriodPreset = HistoryPeriod

package app.report

/**
 * The report periods, in the order buildDateSections gives their starts: week, month, year, all time.
 * The first commit does not give the entry names or labels (TaskSection shows the label); these are chosen here.
 */
enum class DatePeriod(val label: String) { WEEK("За неделю"), MONTH("За месяц"), YEAR("За год"), ALL("За всё время") }

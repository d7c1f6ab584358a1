package app.report

/**
 * The report periods, in the order buildDateSections gives their starts: week, month, year, all time.
 * The first commit does not give the entry names; these are chosen here.
 */
enum class DatePeriod { WEEK, MONTH, YEAR, ALL }

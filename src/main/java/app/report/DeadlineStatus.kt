package app.report

/** Where a deadline stands against today: done, past due, due today, within its reminder days, or later. */
enum class DeadlineStatus { OVERDUE, TODAY, SOON, LATER, PLANNED, DONE }

package app.report

/** Where a task stands against its due date. */
enum class TaskDueStatus { DONE, WAITING_DATE, OVERDUE, TODAY, FUTURE }

package app.time

/** The start of today; the name HomeComposables' visit confirmation imports for app.report.todayMillis. */
fun todayStartMillis(): Long = app.report.todayMillis()

package app.domain

import app.report.addPeriod

/** What kind of document a scan was read as. */
enum class ReportKind { POLICY }

/** The fields read from a scanned document; TaskUpdateApplier fills a form's still-empty fields from them. */
data class ReportFields(
    val kind: ReportKind? = null,
    val title: String? = null,
    val name: String? = null,
    val fallbackName: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val dateMillis: Long? = null,
    val dueDateMillis: Long? = null,
    val amount: Double? = null,
    val months: Int? = null,
)

/** [epochMs] moved on by [period], keeping the time of day ([addPeriod]). */
fun plusPeriod(epochMs: Long, period: ld.b_2): Long = addPeriod(epochMs, period.period)

/*
 * Copies recognised ReportFields into form state holders, writing a text holder only when wc.j_2.Y
 * returns true for its current value. Kind 0 fills the title, the name or fallbackName, a due date
 * and an amount formatted by CurrencyFormatter. Any other kind fills the primary and secondary
 * text, a date, and a value derived by adding months to that date.
 */
package app.ui.actions

import app.domain.ReportFields
import app.domain.ReportKind
import app.domain.plusPeriod

/**
 * Fills still-empty form states from recognised report fields.
 */
class TaskUpdateApplier(
    @JvmField val titleState: g2.a1_2,
    @JvmField val subtitleState: g2.a1_2,
    @JvmField val dateState: g2.a1_2,
    @JvmField val extraState: g2.a1_2,
    @JvmField val kind: Int
) : nc.e_2 {
    override fun invoke(p1: Any?, unused: Any?): Any? {
        val r = p1 as ReportFields
        when (kind) {
            0 -> {
                if (wc.j_2.Y(titleState.value as String)) r.title?.let { titleState.value = it }
                if (wc.j_2.Y(subtitleState.value as String)) (r.name ?: r.fallbackName)?.let { subtitleState.value = it }

                // Here the date is written whenever one is found, even over an existing value, and
                // dateMillis counts only for POLICY reports.
                val due = r.dueDateMillis ?: when (r.kind) {
                    ReportKind.POLICY -> r.dateMillis
                    else -> null
                }
                due?.let { dateState.value = it }

                if (wc.j_2.Y(extraState.value as String)) r.amount?.let { amount ->
                    extraState.value = CurrencyFormatter.formatAmount(amount)
                }
            }
            else -> {
                if (wc.j_2.Y(titleState.value as String)) r.primaryText?.let { titleState.value = it }
                if (wc.j_2.Y(subtitleState.value as String)) r.secondaryText?.let { subtitleState.value = it }

                if (dateState.value as Long? == null) r.dateMillis?.let { dateState.value = it }

                // currentDue is read after the date step, so a date just taken from r.dateMillis
                // already feeds plusPeriod; a missing date or missing months leaves extraState
                // unchanged.
                val currentDue = dateState.value as Long?
                if (extraState.value as Long? == null && currentDue != null) {
                    r.months?.let { months ->
                        extraState.value = plusPeriod(currentDue, ld.b_2(0, months.toInt(), 0, 5))
                    }
                }
            }
        }
        return yb.z_2.a
    }
}

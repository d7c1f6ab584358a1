/*
 * Builds a payment summary for one label's task history: a title, the number of completed tasks,
 * and optional lines for paid salary, money spent, outstanding debt, extra payments and tips. All
 * amounts are formatted with currencyCode by CurrencyFormatter. invoke receives the composer and a
 * changed mask, and it does this work only when composer.T allows it; otherwise it calls
 * composer.W(). Every optional line sits inside a branch that calls composer.b0 with its own
 * constant and closes with composer.q(false), even when nothing is shown, and a single
 * composer.q(true) closes the whole block.
 */
package app.ui.actions

import app.fixy.home.data.TaskHistory
import app.report.TextNormalizer as UserKeys

class PaymentSummaryCard(
    @JvmField val compact: Boolean,
    @JvmField val formatter: (Any?) -> Any?,
    @JvmField val label: String,
    @JvmField val withSalary: Boolean,
    @JvmField val history: ArrayList<TaskHistory>,
    @JvmField val currencyCode: String,
    @JvmField val extras: Double,
    @JvmField val tips: Double,
    @JvmField val paymentState: g2.a1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as d1.x_2
        val composer = p2 as g2.h0_2
        val changed = p3 as Int
        // The second argument is true unless the bits under mask 0x11 equal exactly 16: changed =
        // 0x10 gives false with a low bit of 0, while 0x11 gives true with a low bit of 1.
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            // compact uses the larger padding, 16f, and the non-compact case uses 12f.
            val padding = if (compact) 16f else 12f
            val modifier = d1.c_2.C(w2.n_2.b, padding)
            val measurePolicy = d1.v_2.a(d1.i.g(2), w2.b_2.Z, composer, 6)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = w2.a_2.c(composer, modifier)
            val constructor = w3.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, measurePolicy, w3.g_2.f)
            g2.q_2.H(composer, localMap, w3.g_2.e)
            g2.q_2.H(composer, compositeKeyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, materialized, w3.g_2.d)
            val name = formatter.invoke(label)
            // With withSalary set, a formatter result of "Name" gives the title "Name · на
            // зарплате"; without it, the title is just the formatter result.
            val salarySuffix = if (withSalary) " · на зарплате" else ""
            val title = "$name$salarySuffix"
            val typography = c2.pb_2.a
            val titleStyle = (composer.k(typography) as c2.ob_2).i
            c2.ba_2.b(title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006)
            c2.ba_2.b(
                "Заданий выполнено: ${history.size}",
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.k(typography) as c2.ob_2).k, composer, 0, 0, 131070,
            )
            // The payment map is keyed by the normalized label, not the raw one. A missing entry
            // shows no salary line, and a value that is not a Pair of numbers fails the cast.
            val paid = (paymentState.value as Map<*, *>)[UserKeys.normalize(label)] as Pair<*, *>?
            if (paid == null) {
                composer.b0(716628750)
                composer.q(false)
            } else {
                composer.b0(716628751)
                val paidAmount = (paid.first as Number).toDouble()
                val confirmedAmount = (paid.second as Number).toDouble()
                // The paid line appears only for a positive paid amount, and the confirmed part
                // appears only when it is lower: paid 5000 with confirmed 3000 adds the
                // parenthesised 3000, while equal amounts show just 5000.
                if (paidAmount > 0.0) {
                    composer.b0(1996948313)
                    c2.ba_2.b(
                        "Зарплата выплачена: ${CurrencyFormatter.format(currencyCode, paidAmount)}" +
                            if (confirmedAmount < paidAmount) " (подтверждено ${CurrencyFormatter.format(currencyCode, confirmedAmount)})" else "",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.k(typography) as c2.ob_2).k, composer, 0, 0, 131070,
                    )
                    composer.q(false)
                } else {
                    composer.b0(1776192872)
                    composer.q(false)
                }
                composer.q(false)
            }
            if (!withSalary) {
                composer.b0(717136221)
                // Spending and debt are shown only for labels without salary. Null costs count as
                // 0.0, so costs of 100, null and 50 sum to 150.
                val spent = history.sumOf { it.cost ?: 0.0 }
                c2.ba_2.b(
                    "Потрачено: ${CurrencyFormatter.format(currencyCode, spent)}",
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composer.k(c2.pb_2.a) as c2.ob_2).k, composer, 0, 0, 131070,
                )
                val debt = history.sumOf { it.debt() }
                // The debt line uses AppColors.debt and appears only when the summed debt is
                // positive.
                if (debt > 0.0) {
                    composer.b0(717436921)
                    val text = "Осталось оплатить: ${CurrencyFormatter.format(currencyCode, debt)}"
                    val style = (composer.k(c2.pb_2.a) as c2.ob_2).k
                    c2.ba_2.b(text, null, AppColors.debt, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066)
                    composer.q(false)
                } else {
                    composer.b0(717594525)
                    composer.q(false)
                }
                composer.q(false)
            } else {
                composer.b0(717628253)
                composer.q(false)
            }
            // The extras and tips lines appear only for positive values, so zero or negative
            // amounts show nothing.
            if (extras > 0.0) {
                composer.b0(717683960)
                val text = "Доплаты за задания: ${CurrencyFormatter.format(currencyCode, extras)}"
                val style = (composer.k(c2.pb_2.a) as c2.ob_2).k
                c2.ba_2.b(text, null, AppColors.bonus, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066)
                composer.q(false)
            } else {
                composer.b0(717842525)
                composer.q(false)
            }
            if (tips > 0.0) {
                composer.b0(717894791)
                val text = "Чаевые: ${CurrencyFormatter.format(currencyCode, tips)}"
                val style = (composer.k(c2.pb_2.a) as c2.ob_2).k
                c2.ba_2.b(text, null, AppColors.bonus, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066)
                composer.q(false)
            } else {
                composer.b0(718038941)
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }
}

/*
 * Renders one deadline card from values fixed at construction and keeps no state of its own, so
 * every call rebuilds the same layout from deadline, today, clock and machineName. An outer column
 * holds a row with the uppercased kind label and a button wired to onAction. Below the row come
 * the title, an optional amount, a status line built from today and the due date, a set of
 * labelled field rows, and a notes block when the notes have text. When the check on changed
 * fails, none of this is built and only c.W() is called.
 */
package app.ui.actions

import app.fixy.home.data.Deadline
import app.fixy.home.data.DeadlineRepeat
import app.report.DateUtils
import app.report.DeadlineStatus

/**
 * Карточка дедлайна: тип с кнопкой действия, название, сумма, срок,
 * поля дедлайна и заметки, если они есть.
 */
class DeadlineDetailScreen(
    private val deadline: Deadline,
    private val today: Long,
    private val clock: DeadlineStatus,
    private val machineName: String?,
    private val onAction: () -> Unit,
) : Function2<g2.h0_2, Int, Unit> {
    override fun invoke(c: g2.h0_2, changed: Int) {
        // The first argument is the low bit of changed; the second is false only when the two low
        // bits equal 2, as for changed = 2 or 6; when c.T returns false the whole card goes to the
        // else branch.
        if (c.T(changed and 1, (changed and 3) != 2)) {
            // колонка с промежутком 10
            val columnPolicy = d1.v_2.a(d1.i.g(10.0f), w2.b_2.Z, c, 6)
            val columnHash = c.T.hashCode()
            val columnLocals = c.m()
            val modifier = w2.n_2.b
            val columnModifier = w2.a_2.c(c, modifier)
            val constructor = w3.g_2.b
            c.f0()
            if (c.S) {
                c.l(constructor)
            } else {
                c.p0()
            }
            val setPolicy = w3.g_2.f
            g2.q_2.H(c, columnPolicy, setPolicy)
            val setLocals = w3.g_2.e
            g2.q_2.H(c, columnLocals, setLocals)
            val setHash = w3.g_2.g
            g2.q_2.H(c, columnHash, setHash)
            val applyHash = w3.g_2.h
            g2.q_2.D(c, applyHash)
            val setModifier = w3.g_2.d
            g2.q_2.H(c, columnModifier, setModifier)

            // строка: тип дедлайна и кнопка действия
            val rowPolicy = d1.v1_2.a(d1.i.a, w2.b_2.X, c, 48)
            val rowHash = c.T.hashCode()
            val rowLocals = c.m()
            val rowModifier = w2.a_2.c(c, modifier)
            c.f0()
            if (c.S) {
                c.l(constructor)
            } else {
                c.p0()
            }
            g2.q_2.H(c, rowPolicy, setPolicy)
            g2.q_2.H(c, rowLocals, setLocals)
            g2.q_2.H(c, rowHash, setHash)
            g2.q_2.D(c, applyHash)
            g2.q_2.H(c, rowModifier, setModifier)
            // The kind label is shown uppercased, while the title fallback below uses it as
            // stored.
            val kind = deadline.kindLabel.uppercase()
            val typography = c2.pb_2.a
            val kindStyle = (c.k(typography) as c2.ob_2).n
            val kindColor = (c.k(c2.u1_2.a) as c2.t1_2).a
            if (!(1.0f > 0.0)) {
                e1.a_2.a("invalid weight; must be greater than zero")
            }
            c2.ba_2.b(kind, d1.g1_2(1.0f, true), kindColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                kindStyle, c, 0, 0, 131064)
            val buttonModifier = d1.b2_2.n(modifier, 32.0f)
            // This button is the card's only user action; its content comes from
            // ComposableLambdas.iconButtonContent and tapping it invokes onAction.
            c2.i8_2.f(onAction, buttonModifier, false, null, null, ComposableLambdas.iconButtonContent, c, 1572912, 60)
            c.q(true)

            val title = deadline.title
            // A blank title such as "  " falls back to the kind label, so a deadline without a
            // name still shows its kind as the heading.
            val shownTitle = if (title.isBlank()) deadline.kindLabel else title
            val titleStyle = (c.k(typography) as c2.ob_2).f
            c2.ba_2.b(shownTitle, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, c,
                1572864, 0, 131006)
            val amount = deadline.amount
            // Each branch hands c.b0 its own constant and ends with c.q(false), so the call
            // pattern has the same shape whether or not the amount line is drawn.
            if (amount == null) {
                c.b0(-484876810)
                c.q(false)
            } else {
                c.b0(-484876809)
                // The amount is converted to Double and formatted together with the deadline's own
                // currency.
                val amountText = HomeComposables.formatCurrency(deadline.currency, amount.toDouble())
                val amountStyle = (c.k(typography) as c2.ob_2).e
                val amountWeight = l4.u_2.U
                c2.ba_2.b(amountText, null, AppColors.amount, 0L, amountWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, amountStyle, c, 1573248, 0, 131002)
                c.q(false)
            }
            val lastDoneAt = deadline.lastDoneAt
            // Archived deadlines show the completion date instead of the due date; when lastDoneAt
            // is null only the prefix "выполнено " remains.
            val statusText = if (deadline.archived) {
                "выполнено ".plus(lastDoneAt?.let { DateUtils.formatDate(it) } ?: "")
            } else {
                DateUtils.formatDate(deadline.dueAt) + " — " +
                    DateUtils.daysBetween(today, deadline.dueAt).let {
                        when {
                            it < 0 -> "просрочено на " + -it + " дн."
                            it == 0 -> "сегодня"
                            it == 1 -> "завтра"
                            else -> "через " + it + " дн."
                        }
                    }
            }
            // clock is used only here, passed through together with the status text.
            HomeComposables.statusStrip(statusText, clock, c, 0)
            c2.i8_2.e(null, 0.0f, 0L, c, 0, 7)
            val repeatLabel = deadline.repeat.label
            // A deadline with repeat NONE passes null instead of its label, the same value the
            // house row below always passes.
            HomeComposables.renderMessage("Повтор", if (deadline.repeat == DeadlineRepeat.NONE) null else repeatLabel, c)
            HomeComposables.renderMessage("Компания", deadline.provider, c)
            HomeComposables.renderMessage("Договор", deadline.contractNumber, c)
            HomeComposables.renderMessage("Машина", machineName, c)
            HomeComposables.renderMessage("Дом", null, c)
            // The reminder count is printed as stored, so remindDaysBefore = 3 gives "за 3 дн.".
            HomeComposables.renderMessage("Напомнить", "за " + deadline.remindDaysBefore + " дн.", c)
            // Null and blank notes both become null, so notes made only of whitespace skip the
            // notes block entirely.
            val notes = deadline.notes.let { if (it == null || it.isBlank()) null else it }
            if (notes == null) {
                c.b0(-483411502)
                c.q(false)
            } else {
                c.b0(-483411501)
                x1.y0_2.b(null, q2.j_2.d(-194664394, TextContent(notes, 7), c), c, 48, 1)
                c.q(false)
            }
            c.q(true)
        } else {
            c.W()
        }
    }
}

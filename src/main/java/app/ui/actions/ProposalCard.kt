/*
 * Builds the body of a proposal card as a column: a header row with kind icon, title and approval
 * mark, then the author, the proposed change, an optional quoted comment, warnings for a changed
 * or missing task, and the controls. Every conditional opens on the composer with b0 under its own
 * key and ends with q(false) on both arms. The callbacks are only passed on, while busy,
 * taskChanged and taskGone decide which controls are enabled.
 */
package app.ui.actions

import app.fixy.home.data.Proposal
import app.fixy.home.data.ProposalKind
import app.fixy.home.data.ProposalStatus
import app.report.formatDate

class ProposalCard(
    @JvmField val proposal: Proposal,
    @JvmField val taskChanged: Boolean,
    @JvmField val taskGone: Boolean,
    @JvmField val showActions: Boolean,
    @JvmField val onPrimaryAction: nc.a_2,
    @JvmField val busy: Boolean,
    @JvmField val onApprove: nc.a_2,
    @JvmField val onDecline: nc.a_2,
) : nc.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as d1.x_2
        val composer = p2 as g2.h0_2
        val changed = p3 as Int
        // skip is false only when bit 4 of changed is set and bit 0 is clear: 16 and 0x11 gives
        // 16, so skip is false, while 17 and 0 both give true. If composer.T returns false, the
        // body is replaced by composer.W().
        val skip = (changed and 0x11) != 16
        if (composer.T(changed and 1, skip)) {
            val columnModifier = d1.c_2.C(d1.b2_2.b, 16f)
            val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = w2.a_2.c(composer, columnModifier)
            // This constructor and the setters below serve the column, the header row and the
            // actions row, and each node checks composer.S to choose between l(constructor) and
            // p0.
            val constructor = w3.g_2.b
            // Column node
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            // Setters run in a fixed order: measure policy, locals, hash, the conditional hash
            // step, then the modifier. The nested rows combine the two hash steps in one a0.e_2.v
            // call.
            val setMeasurePolicy = w3.g_2.f
            g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
            val setLocals = w3.g_2.e
            g2.q_2.H(composer, columnLocals, setLocals)
            val setHash = w3.g_2.g
            g2.q_2.H(composer, columnHash, setHash)
            val setHashIfChanged = w3.g_2.h
            g2.q_2.D(composer, setHashIfChanged)
            val setModifier = w3.g_2.d
            g2.q_2.H(composer, columnMaterialized, setModifier)

            // Header row: kind icon, title and approval mark
            val rowPolicy = d1.v1_2.a(d1.i.a, w2.b_2.X, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val baseModifier = w2.n_2.b
            val rowMaterialized = w2.a_2.c(composer, baseModifier)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
            g2.q_2.H(composer, rowLocals, setLocals)
            a0.e_2.v(rowHash, composer, setHash, composer, setHashIfChanged)
            g2.q_2.H(composer, rowMaterialized, setModifier)
            // EDIT_INTERVAL gets the c0.i.w() icon, and every other kind gets c0.i.t().
            c2.b6_2.b(
                if (proposal.kind == ProposalKind.EDIT_INTERVAL) c0.i.w() else c0.i.t(),
                null, null, c2.i8_2.s(composer).a, composer, 48, 4
            )
            val taskTitle = proposal.taskTitle
            // When wc.j_2.Y(taskTitle) is true, the header shows the literal "Задание"; the author
            // line below follows the same rule with "Исполнитель".
            val title = if (wc.j_2.Y(taskTitle)) "Задание" else taskTitle
            val titleStyle = c2.i8_2.u(composer).i
            val titleWeight = l4.u_2.T
            val spacing = 8f
            // The start padding spacing (8f) separates the title from the icon.
            c2.ba_2.b(
                title, d1.y1.a(d1.c_2.G(baseModifier, spacing, 0f, 0f, 0f, 14), 1f), 0L, 0L, titleWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131004
            )
            // The approval mark is drawn only for APPROVED, and the empty arm still opens and
            // closes its own group.
            if (proposal.status == ProposalStatus.APPROVED) {
                composer.b0(1176052561)
                c2.b6_2.b(p8.g_2.r(), "Принято", null, c2.i8_2.s(composer).a, composer, 48, 4)
                composer.q(false)
            } else {
                composer.b0(1176283201)
                composer.q(false)
            }
            // Closes the header row, so the lines that follow sit directly in the column.
            composer.q(true)

            val createdByName = proposal.createdByName
            val author = if (wc.j_2.Y(createdByName)) "Исполнитель" else createdByName
            val authorStyle = c2.i8_2.u(composer).l
            val authorColor = c2.i8_2.s(composer).s
            c2.ba_2.b(
                author, d1.c_2.G(baseModifier, 0f, 2f, 0f, 0f, 13), authorColor, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, authorStyle, composer, 48, 0, 131064
            )

            val prev: String
            val next: String
            // Each branch assigns prev and next before yielding its label. For RESCHEDULE_VISIT, a
            // prevDate of null or 0 gives "дата не назначена", a null proposedDate gives "—", and
            // other values go through formatDate.
            val label = when (proposal.kind) {
                ProposalKind.EDIT_INTERVAL -> {
                    prev = formatIntervalDays(proposal.prevIntervalDays)
                    next = formatIntervalDays(proposal.proposedIntervalDays)
                    "Интервал: "
                }
                ProposalKind.RESCHEDULE_VISIT -> {
                    prev = proposal.prevDate?.takeIf { it > 0L }?.let { formatDate(it) } ?: "дата не назначена"
                    next = proposal.proposedDate?.let { formatDate(it) } ?: "—"
                    "Визит: "
                }
            }
            // The pieces go in the order label, prev, arrow, next; a reschedule with no dates
            // passes "Визит: ", "дата не назначена", " → " and "—".
            val change = r.r_2.e(label, prev, " → ", next)
            val changeStyle = c2.i8_2.u(composer).k
            c2.ba_2.b(
                change, d1.c_2.G(baseModifier, 0f, spacing, 0f, 0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, changeStyle, composer, 48, 0, 131068
            )

            val comment = proposal.comment
            // A null comment, or any text that wc.j_2.Y flags, hides the comment line; shown text
            // is wrapped in « and ».
            if (comment != null && !wc.j_2.Y(comment)) {
                composer.b0(406530909)
                val quoted = d9.c_2.m("«", proposal.comment, "»")
                val commentStyle = c2.i8_2.u(composer).l
                val commentColor = c2.i8_2.s(composer).s
                c2.ba_2.b(
                    quoted, d1.c_2.G(baseModifier, 0f, 6f, 0f, 0f, 13), commentColor, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, commentStyle, composer, 48, 0, 131064
                )
                composer.q(false)
            } else {
                composer.b0(406798501)
                composer.q(false)
            }

            // The two warnings are independent, so a card can show both.
            if (taskChanged) {
                composer.b0(406849713)
                val warningStyle = c2.i8_2.u(composer).l
                val warningColor = c2.i8_2.s(composer).w
                c2.ba_2.b(
                    "Задание уже изменено — предложение устарело.",
                    d1.c_2.G(baseModifier, 0f, spacing, 0f, 0f, 13), warningColor, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, warningStyle, composer, 54, 0, 131064
                )
                composer.q(false)
            } else {
                composer.b0(407128837)
                composer.q(false)
            }

            // The missing-task warning also needs a pending proposal; for a settled one, taskGone
            // still disables the primary and decline controls but adds no text.
            if (taskGone && proposal.isPending()) {
                composer.b0(407202958)
                val warningStyle = c2.i8_2.u(composer).l
                val warningColor = c2.i8_2.s(composer).w
                c2.ba_2.b(
                    "Задания больше нет — предложение не применится.",
                    d1.c_2.G(baseModifier, 0f, spacing, 0f, 0f, 13), warningColor, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, warningStyle, composer, 54, 0, 131064
                )
                composer.q(false)
            } else {
                composer.b0(407484965)
                composer.q(false)
            }

            if (!(1.0f > 0.0)) {
                e1.a_2.a("invalid weight; must be greater than zero")
            }
            d1.c_2.i(composer, d1.g1_2(1.0f, true))

            // The approve and decline pair gets its own row, 12f below the text, with spacing (8f)
            // between the two controls.
            if (showActions) {
                composer.b0(407650505)
                val actionsModifier = d1.c_2.G(d1.b2_2.a, 0f, 12f, 0f, 0f, 13)
                val actionsPolicy = d1.v1_2.a(d1.i.g(spacing), w2.b_2.W, composer, 6)
                val actionsHash = composer.T.hashCode()
                val actionsLocals = composer.m()
                val actionsMaterialized = w2.a_2.c(composer, actionsModifier)
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                g2.q_2.H(composer, actionsPolicy, setMeasurePolicy)
                g2.q_2.H(composer, actionsLocals, setLocals)
                a0.e_2.v(actionsHash, composer, setHash, composer, setHashIfChanged)
                g2.q_2.H(composer, actionsMaterialized, setModifier)
                // Approve is disabled only while busy, so it stays enabled for a stale proposal or
                // a missing task.
                c2.i8_2.j(
                    onApprove, d1.y1.a(baseModifier, 1f), !busy, null, null, null, null,
                    ProposalCardContent.approveContent, composer, 805306368, 504
                )
                // The second action stays disabled while the proposal is stale or its task is gone
                val declineEnabled = !busy && !taskChanged && !taskGone
                c2.i8_2.a(
                    onDecline, d1.y1.a(baseModifier, 1f), declineEnabled, null, null, null, null, null,
                    ProposalCardContent.declineContent, composer, 805306368, 504
                )
                // q(true) closes the actions row, then q(false) ends the showActions group.
                composer.q(true)
                composer.q(false)
            } else {
                composer.b0(408476965)
                composer.q(false)
            }
            // The primary control is emitted whether or not showActions is set and is disabled
            // only when taskGone; busy and taskChanged leave it enabled.
            c2.i8_2.j(
                onPrimaryAction, d1.c_2.G(d1.b2_2.a, 0f, spacing, 0f, 0f, 13), !taskGone, null, null, null, null,
                ProposalCardContent.primaryContent, composer, 805306416, 504
            )
            composer.q(true)
        } else {
            composer.W()
        }
        // Both paths return yb.z_2.a, whether the body ran or was skipped.
        return yb.z_2.a
    }
}

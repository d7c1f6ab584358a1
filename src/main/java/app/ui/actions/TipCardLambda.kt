/*
 * Renders tip and action-card content, or builds a modifier in the default branch, with the branch
 * chosen by the variant given at construction. Each branch reads the captured value and flag as it
 * needs. Branches 0 to 4 cast p2 to the composer and p3 to an Int change mask, and ignore p1. They
 * compose only when composer.T accepts the mask; otherwise they call composer.W(), and they still
 * return Unit. Branches 2 to 4 emit nodes inline with one repeated sequence: f0, then l or p0
 * depending on composer.S, then the setters, with every f0 and b0 matched later by a q call.
 */
package app.ui.actions

import app.fixy.home.data.PublicIdInfo
import app.fixy.home.data.Tip
import app.report.formatDate
import icons.IconResolver

class TipCardLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Values 0 to 4 each select their own branch in invoke; any other value takes the default
     * modifier branch.
     */
    val variant: Int
    /**
     * Holds a PublicIdInfo, List, ArrayList<Tip>, ActionCardModel, Tip or Function0, depending on
     * variant. A mismatched type throws ClassCastException when invoke casts it.
     */
    val captured: Any?
    val flag: Boolean

    /**
     * Both constructors set the same three fields and differ only in parameter order, so either
     * one can build any variant.
     */
    constructor(captured: Any?, flag: Boolean, variant: Int) {
        this.variant = variant
        this.captured = captured
        this.flag = flag
    }

    constructor(flag: Boolean, captured: Any?, variant: Int) {
        this.variant = variant
        this.flag = flag
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = this.variant
        // Read once and reused as the base modifier in branches 2 and 3; branch 4 starts from
        // d1.b2_2.b instead.
        val modifier = w2.n_2.b
        val unit = Unit
        val flag = this.flag
        val captured = this.captured
        when (variant) {
            0 -> {
                val info = captured as PublicIdInfo
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                // changed and 0x11 keeps bits 0 and 4. The values 0, 1 and 17 give true and only
                // 16 gives false. Every composing branch passes this same test to composer.T, with
                // bit 0 as the first argument.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The first text appears only when flag is false and role is not "WORKER". For
                    // example, flag=false with role="WORKER" gives "Пригласить исполнителем".
                    ButtonLabel.text(
                        if (!flag && info.role != "WORKER") "Предложить себя" else "Пригласить исполнителем",
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510
                    )
                } else {
                    composer.W()
                }
                return unit
            }
            1 -> {
                val list = captured as List<*>
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // With flag false and three items, this reads "Ждут решения от заказчика: 3";
                    // with flag true the suffix is dropped. An empty list still renders, with
                    // count 0.
                    c2.ba_2.b(
                        "Ждут решения" + (if (flag) "" else " от заказчика") + ": " + list.size,
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.k(c2.pb_2.a) as c2.ob_2).m, composer, 0, 0, 131070
                    )
                } else {
                    composer.W()
                }
                return unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val tips = captured as ArrayList<Tip>
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                val horizontalAlignment = w2.b_2.Z
                val shouldCompose = (changed and 0x11) != 16
                val forceBit = changed and 1
                if (composer.T(forceBit, shouldCompose)) {
                    // The outer column's modifier is d1.c_2.C(modifier, 16), and the column holds
                    // one row per tip.
                    val paddedModifier = d1.c_2.C(modifier, 16)
                    val columnPolicy = d1.v_2.a(d1.i.g(8), horizontalAlignment, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    // Emit the outer column node
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // This setter order repeats for every node here: policy, locals, key hash, D
                    // with w3.g_2.h, then the materialized modifier. The inner columns replace the
                    // hash and D pair with a single a0.e_2.v call.
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, locals, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    // Matched by composer.q(false) after the loop, so the loop's rows lie between
                    // this pair.
                    composer.b0(-298580261)
                    // At most 20 tips are shown
                    for (tip in tips.take(20)) {
                        val verticalAlignment = w2.b_2.X
                        // Each tip becomes a row holding an inner column with title and details,
                        // followed by the amount text.
                        val rowPolicy = d1.v1_2.a(d1.i.a, verticalAlignment, composer, 48)
                        val rowHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowModifier = w2.a_2.c(composer, modifier)
                        val rowFactory = w3.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(rowFactory)
                        } else {
                            composer.p0()
                        }
                        val setPolicy = w3.g_2.f
                        g2.q_2.H(composer, rowPolicy, setPolicy)
                        val setLocals = w3.g_2.e
                        g2.q_2.H(composer, rowLocals, setLocals)
                        val setHash = w3.g_2.g
                        g2.q_2.H(composer, rowHash, setHash)
                        val applyHash = w3.g_2.h
                        g2.q_2.D(composer, applyHash)
                        val setModifier = w3.g_2.d
                        g2.q_2.H(composer, rowModifier, setModifier)
                        if (!(1.0f > 0.0)) {
                            e1.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The inner text column's modifier is d1.g1_2(1.0f, true). The amount is
                        // added after that column, as a sibling in the row.
                        val weightModifier = d1.g1_2(1.0f, true)
                        val innerPolicy = d1.v_2.a(d1.i.c, horizontalAlignment, composer, 0)
                        val innerHash = composer.T.hashCode()
                        val innerLocals = composer.m()
                        val innerModifier = w2.a_2.c(composer, weightModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(rowFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, innerPolicy, setPolicy)
                        g2.q_2.H(composer, innerLocals, setLocals)
                        a0.e_2.v(innerHash, composer, setHash, composer, applyHash)
                        g2.q_2.H(composer, innerModifier, setModifier)
                        val taskTitle = tip.taskTitle
                        // A tip with a null taskTitle shows "Без задания"; an empty title is shown
                        // as is.
                        val title = taskTitle ?: "Без задания"
                        val typography = c2.pb_2.a
                        c2.ba_2.b(
                            title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.k(typography) as c2.ob_2).k, composer, 0, 0, 131070
                        )
                        // The details line starts with the formatted date. It then adds the worker
                        // name, only when flag is set and the name is not blank, followed by the
                        // home name and the comment, each preceded by " · ". For example,
                        // flag=false, home "Flat 2" and comment "thanks" give "<date> · Flat 2 ·
                        // thanks".
                        val details = StringBuilder()
                        val createdAt = tip.createdAt
                        details.append(formatDate(createdAt))
                        if (flag && !tip.workerName.isNullOrBlank()) {
                            details.append(" · ")
                            details.append(tip.workerName)
                        }
                        val homeName = tip.homeName
                        if (homeName != null) {
                            details.append(" · ")
                            details.append(homeName)
                        }
                        val comment = tip.comment
                        // Only a null comment is skipped, so an empty comment still adds a
                        // trailing " · "; workerName alone is also checked for blank.
                        if (comment != null) {
                            details.append(" · ")
                            details.append(comment)
                        }
                        val detailsText = details.toString()
                        val detailsStyle = (composer.k(typography) as c2.ob_2).l
                        c2.ba_2.b(
                            detailsText, null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066
                        )
                        // Matches the inner column's f0, so the amount below is added to the row,
                        // not to the text column.
                        composer.q(true)
                        val amount = tip.amount
                        // The amount text comes from CommonUi.formatMoney with the tip's currency
                        // and amount, and is drawn in AppColors.amountColor with no style
                        // argument.
                        val amountText = CommonUi.formatMoney(tip.currency, amount)
                        val fontWeight = l4.u_2.T
                        c2.ba_2.b(
                            amountText, null, AppColors.amountColor, 0L, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1573248, 0, 262074
                        )
                        // Matches the row's f0, ending one tip's row before the next iteration.
                        composer.q(true)
                    }
                    composer.q(false)
                    // Matches the outer column's f0.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return unit
            }
            3 -> {
                val card = captured as ActionCardModel
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                val horizontalAlignment = w2.b_2.Z
                val shouldCompose = (changed and 0x11) != 16
                val forceBit = changed and 1
                if (composer.T(forceBit, shouldCompose)) {
                    // flag picks the layout. True builds a column with title, subtitle, optional
                    // icon, value and button. False builds a row whose weighted inner column holds
                    // title, subtitle and icon, followed by value, a sized call and the button.
                    if (flag) {
                        // Each layout opens its own b0 key and closes it with the branch's last
                        // q(false), so the two layouts use separate keys.
                        composer.b0(1003265482)
                        val paddedModifier = d1.c_2.C(d1.b2_2.b, 16)
                        val columnPolicy = d1.v_2.a(d1.i.c, horizontalAlignment, composer, 0)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val materialized = w2.a_2.c(composer, paddedModifier)
                        val nodeFactory = w3.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                        g2.q_2.H(composer, locals, w3.g_2.e)
                        g2.q_2.H(composer, keyHash, w3.g_2.g)
                        g2.q_2.D(composer, w3.g_2.h)
                        g2.q_2.H(composer, materialized, w3.g_2.d)
                        val title = card.title
                        val typography = c2.pb_2.a
                        val titleStyle = (composer.k(typography) as c2.ob_2).i
                        c2.ba_2.b(
                            title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 1572864, 0, 131006
                        )
                        val subtitle = card.subtitle
                        val subtitleStyle = (composer.k(typography) as c2.ob_2).l
                        c2.ba_2.b(
                            subtitle, null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066
                        )
                        val icon = card.icon
                        // Both outcomes call b0, with keys one apart, and share the q(false) that
                        // follows, so the calls stay paired whether or not an icon is shown.
                        if (icon == null) {
                            composer.b0(-339390631)
                        } else {
                            composer.b0(-339390630)
                            CommonUi.avatar(IconResolver.resolve(icon), null, 40, composer, 384, 2)
                        }
                        composer.q(false)
                        if (!(1.0f > 0.0)) {
                            e1.a_2.a("invalid weight; must be greater than zero")
                        }
                        // d1.c_2.i is called three times here: first with the weight modifier,
                        // then with d1.b2_2.f at 10 before the value, and at 8 before the button.
                        d1.c_2.i(composer, d1.g1_2(1.0f, true))
                        d1.c_2.i(composer, d1.b2_2.f(modifier, 10))
                        val value = card.value
                        val valueStyle = (composer.k(typography) as c2.ob_2).h
                        val fontWeight = l4.u_2.U
                        c2.ba_2.b(
                            value, null, card.valueColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            valueStyle, composer, 1572864, 0, 131002
                        )
                        d1.c_2.i(composer, d1.b2_2.f(modifier, 8))
                        // The button receives card.onClick and d1.b2_2.a, with content
                        // ActionCardButtonContent(card, 0). The row layout instead passes no
                        // modifier and uses variant 1.
                        c2.i8_2.a(
                            card.onClick, d1.b2_2.a, false, null, null, null, null, null,
                            q2.j_2.d(1734481670, ActionCardButtonContent(card, 0), composer), composer, 805306416, 508
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.b0(1004047767)
                        // The row layout uses 12 with modifier, where the column layout used 16
                        // with d1.b2_2.b.
                        val paddedModifier = d1.c_2.C(modifier, 12)
                        val verticalAlignment = w2.b_2.X
                        val rowPolicy = d1.v1_2.a(d1.i.a, verticalAlignment, composer, 48)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val materialized = w2.a_2.c(composer, paddedModifier)
                        val nodeFactory = w3.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        val setPolicy = w3.g_2.f
                        g2.q_2.H(composer, rowPolicy, setPolicy)
                        val setLocals = w3.g_2.e
                        g2.q_2.H(composer, locals, setLocals)
                        val setHash = w3.g_2.g
                        g2.q_2.H(composer, keyHash, setHash)
                        val applyHash = w3.g_2.h
                        g2.q_2.D(composer, applyHash)
                        val setModifier = w3.g_2.d
                        g2.q_2.H(composer, materialized, setModifier)
                        if (!(1.0f > 0.0)) {
                            e1.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weightModifier = d1.g1_2(1.0f, true)
                        val innerPolicy = d1.v_2.a(d1.i.c, horizontalAlignment, composer, 0)
                        val innerHash = composer.T.hashCode()
                        val innerLocals = composer.m()
                        val innerModifier = w2.a_2.c(composer, weightModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, innerPolicy, setPolicy)
                        g2.q_2.H(composer, innerLocals, setLocals)
                        a0.e_2.v(innerHash, composer, setHash, composer, applyHash)
                        g2.q_2.H(composer, innerModifier, setModifier)
                        val title = card.title
                        val typography = c2.pb_2.a
                        val titleStyle = (composer.k(typography) as c2.ob_2).k
                        c2.ba_2.b(
                            title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 1572864, 0, 131006
                        )
                        c2.ba_2.b(
                            card.subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.k(typography) as c2.ob_2).l, composer, 0, 0, 131070
                        )
                        // The icon sits inside the inner column, after the subtitle, and its b0
                        // pair closes before the inner column's q(true).
                        val icon = card.icon
                        if (icon == null) {
                            composer.b0(-1171140148)
                        } else {
                            composer.b0(-1171140147)
                            CommonUi.avatar(IconResolver.resolve(icon), null, 40, composer, 384, 2)
                        }
                        composer.q(false)
                        composer.q(true)
                        val value = card.value
                        val fontWeight = l4.u_2.U
                        // The value text takes card.valueColor with no style, unlike the column
                        // layout, which passes style h.
                        c2.ba_2.b(
                            value, null, card.valueColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1572864, 0, 262074
                        )
                        d1.c_2.i(composer, d1.b2_2.r(modifier, 8))
                        c2.i8_2.a(
                            card.onClick, null, false, null, null, null, null, null,
                            q2.j_2.d(415763837, ActionCardButtonContent(card, 1), composer), composer, 805306368, 510
                        )
                        // Matches the row's f0; the q(false) after it closes the b0 opened for
                        // this layout.
                        composer.q(true)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return unit
            }
            4 -> {
                val tip = captured as Tip
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                // Shows a single tip as a padded column: title, details, a weight call, then the
                // amount. It follows the same text rules as the list rows, but uses style i for
                // the title and style h for the amount.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = d1.c_2.C(d1.b2_2.b, 16)
                    val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, locals, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    val taskTitle = tip.taskTitle
                    val title = taskTitle ?: "Без задания"
                    val typography = c2.pb_2.a
                    val titleStyle = (composer.k(typography) as c2.ob_2).i
                    c2.ba_2.b(
                        title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572864, 0, 131006
                    )
                    val createdAt = tip.createdAt
                    val date = formatDate(createdAt)
                    val workerName = tip.workerName
                    // listOfNotNull drops only nulls. workerName is dropped when flag is false or
                    // the name is blank, but an empty homeName or comment still adds an empty
                    // segment. For example, flag=true, worker "W", home null and comment "ok" give
                    // "<date> · W · ok".
                    val details = listOfNotNull(
                        date,
                        if (!flag || workerName.isNullOrBlank()) null else workerName,
                        tip.homeName,
                        tip.comment
                    ).joinToString(" · ")
                    val detailsStyle = (composer.k(typography) as c2.ob_2).l
                    c2.ba_2.b(
                        details, null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, detailsStyle, composer, 0, 0, 131066
                    )
                    if (!(1.0f > 0.0)) {
                        e1.a_2.a("invalid weight; must be greater than zero")
                    }
                    d1.c_2.i(composer, d1.g1_2(1.0f, true))
                    val amount = tip.amount
                    val amountText = CommonUi.formatMoney(tip.currency, amount)
                    val amountStyle = (composer.k(typography) as c2.ob_2).h
                    val fontWeight = l4.u_2.U
                    c2.ba_2.b(
                        amountText, null, AppColors.amountColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, amountStyle, composer, 1573248, 0, 131002
                    )
                    // Matches the f0 that opened this column.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return unit
            }
            else -> {
                // In the default branch, captured is the click callback and p1 is the incoming
                // modifier. p3 is unused, and the result of a3.i.e is returned instead of Unit.
                val onClick = captured as Function0<*>
                val baseModifier = p1 as w2.q_2
                val composer = p2 as g2.h0_2
                composer.b0(-196777734)
                val color = (composer.k(x1.t1_2.a) as x1.s1_2).a
                // Boolean or evaluates all three composer calls on every pass. A new x1.f_2 of
                // color, onClick and flag is built and stored with m0 only when invalid is true or
                // composer.Q() returned g2.k_2.a; otherwise the stored value is reused.
                val invalid = composer.f(color) or composer.g(onClick) or composer.h(flag)
                var cached = composer.Q()
                if (invalid || cached == g2.k_2.a) {
                    cached = x1.f_2(color, onClick, flag)
                    composer.m0(cached)
                }
                val result = a3.i.e(baseModifier, cached as Function1<*, *>)
                // Matches b0(-196777734), which was opened at the start of this branch.
                composer.q(false)
                return result
            }
        }
    }
}

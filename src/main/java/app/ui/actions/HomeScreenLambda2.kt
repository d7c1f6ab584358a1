/*
 * Renders one of four home-screen card bodies through a single three-argument function object,
 * with the body chosen by the branch field set at construction. Each constructor stores its
 * arguments in shared untyped fields, and invoke casts them back to the types its branch expects,
 * so a caller must pair the right constructor and argument order with the wanted branch. Branches
 * 1, 2 and the history case follow the same order: test the change flags, open a layout node, set
 * its policy, locals, key and modifier, emit children, then close the node. Callbacks tied to a
 * document or history entry are stored in the composer and rebuilt only when that object changes.
 */
package app.ui.actions

import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.report.DateUtils

/**
 * invoke ignores its first argument in every branch and casts the second to g2.h0_2. Every branch
 * except 0 also casts the third to Int flags. Every branch returns Unit.
 */
class HomeScreenLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The first and third constructors fix this at 0 and 2. The second takes any value, and every
     * value other than 0, 1 and 2 reaches the history branch.
     */
    @JvmField
    val branch: Int
    /**
     * What target, callback, state and extra hold changes per branch: target is a PublicProfile in
     * branch 0, a HomeDocument in branch 1, an a0.f_2 in branch 2 and the history list state in
     * the last branch.
     */
    @JvmField
    val target: Any?
    @JvmField
    val callback: Any?
    @JvmField
    val state: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val enabled: Boolean

    /**
     * Matches branch 0, which casts state to String? and both lambdas to Function0, the same types
     * declared here.
     */
    constructor(
        target: PublicProfile?,
        callback: Function0<*>?,
        state: String?,
        extra: Function0<*>?,
        enabled: Boolean,
    ) {
        branch = 0
        this.target = target
        this.callback = callback
        this.state = state
        this.extra = extra
        this.enabled = enabled
    }

    /**
     * The only constructor that takes branch explicitly. Branch 1 and the history case both cast
     * state to g2.a1_2, which is its declared type here.
     */
    constructor(
        target: Any?,
        enabled: Boolean,
        callback: Any?,
        extra: Any?,
        state: g2.a1_2?,
        branch: Int,
    ) {
        this.branch = branch
        this.target = target
        this.enabled = enabled
        this.callback = callback
        this.extra = extra
        this.state = state
    }

    /**
     * callback comes first in this parameter order. Branch 2 reads target as a0.f_2 and extra as
     * kotlin.jvm.internal.a0_2, matching these types.
     */
    constructor(
        callback: Function0<*>?,
        target: a0.f_2?,
        extra: kotlin.jvm.internal.a0_2?,
        state: g2.a1_2?,
        enabled: Boolean,
    ) {
        branch = 2
        this.callback = callback
        this.target = target
        this.extra = extra
        this.state = state
        this.enabled = enabled
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel compared with composer.Q() results below, to tell an unfilled slot from a
        // stored action.
        val empty = g2.k_2.a
        when (branch) {
            // Unlike the other branches, this one never reads changedArg and never skips. It
            // forwards the stored enabled flag to the profile card.
            0 -> {
                // Public profile card shown inside an animated visibility block.
                val profile = target as PublicProfile
                val onClick = callback as Function0<*>
                val label = state as String?
                val onSecondary = extra as Function0<*>
                val composer = composerArg as g2.h0_2
                FloatDefaults.ProfileCard(
                    profile, d1.c_2.G(w2.n_2.b, 0.0f, 6f, 0.0f, 0.0f, 13), onClick, false, label, onSecondary,
                    enabled, null, null, null, composer, 48, 904
                )
                return Unit
            }
            1 -> {
                // Document card content.
                var onRemove: Function0<*>? = null
                val document = target as HomeDocument
                val openState = callback as g2.a1_2
                val passportNames = extra as LinkedHashMap<*, *>
                val removeState = state as g2.a1_2
                val composer = composerArg as g2.h0_2
                val flags = changedArg as Int
                // Work is skipped only when the masked bits equal 16. For example, flags 16 gives
                // (16 and 0x11) = 16, so the second argument is false and W() runs. Flags 17 gives
                // 17, so rendering goes ahead with renderBit 1.
                if (composer.T(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = d1.c_2.C(d1.b2_2.c, 16f)
                    val measurePolicy = d1.o_2.d(w2.b_2.d, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = w2.a_2.c(composer, modifier)
                    val nodeFactory: w3.f_2 = w3.g_2.b
                    // f0 opens the node. When S is true, the node factory is passed to l;
                    // otherwise p0 runs. The H and D calls then apply policy, locals, key and
                    // modifier before any children, and q(true) at 139 closes the node.
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, measurePolicy, w3.g_2.f)
                    g2.q_2.H(composer, localMap, w3.g_2.e)
                    g2.q_2.H(composer, compoundKey, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    // The open callback is cached in the composer slot. It is rebuilt only when
                    // composer.g reports the document changed or the slot still holds the empty
                    // sentinel; otherwise the stored instance is reused.
                    val changed = composer.g(document)
                    var openAction = composer.Q()
                    if (changed || openAction === empty) {
                        openAction = DocumentAction(document, openState, 0)
                        composer.m0(openAction)
                    }
                    val onOpen = openAction as Function0<*>
                    val passportItemId = document.passportItemId
                    // A null item id and an id missing from the map both yield null, which the
                    // cast to String? permits.
                    val passportName = if (passportItemId != null) passportNames[passportItemId] as String? else null
                    val canRemove = enabled
                    if (canRemove) {
                        // Both paths open a group with a distinct key and close it with q(false),
                        // so the group structure matches whichever way enabled goes.
                        composer.b0(-233391008)
                        val changedForRemove = composer.g(document)
                        var removeAction = composer.Q()
                        if (changedForRemove || removeAction === empty) {
                            // Cached the same way as the open action, but with kind 1 and
                            // removeState, so the open and remove callbacks for one document are
                            // separate stored objects.
                            removeAction = DocumentAction(document, removeState, 1)
                            composer.m0(removeAction)
                        }
                        onRemove = removeAction as Function0<*>
                        composer.q(false)
                    } else {
                        composer.b0(-233361838)
                        composer.q(false)
                    }
                    HomeComponents.documentRow(document, canRemove, onOpen, passportName, onRemove, composer, 0, 0)
                    // Closes the node opened at 103, after documentRow has emitted into it.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            2 -> {
                // Photo capture tile.
                val onPick = callback as Function0<*>
                val pickerState = target as a0.f_2
                val photoRef = extra as kotlin.jvm.internal.a0_2
                val dialogState = state as g2.a1_2
                val composer = composerArg as g2.h0_2
                val flags = changedArg as Int
                if (composer.T(flags and 1, (flags and 0x11) != 16)) {
                    val modifierBase = w2.n_2.b
                    // The ClickLambda carries the picker state, photo reference and dialog state
                    // with kind 5. It is passed into this outer modifier rather than to the icon.
                    val modifier = x0.n_2.j(
                        a3.i.b(d1.c_2.l(modifierBase), l1.e_2.a(6)), false, null,
                        ClickLambda(onPick, pickerState, photoRef, dialogState, 5), 15
                    )
                    val measurePolicy = d1.o_2.d(w2.b_2.e, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = w2.a_2.c(composer, modifier)
                    val nodeFactory: w3.f_2 = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, measurePolicy, w3.g_2.f)
                    g2.q_2.H(composer, localMap, w3.g_2.e)
                    g2.q_2.H(composer, compoundKey, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    // t7.f_2.b is emitted only when enabled. A group is opened on both paths and
                    // closed once at 181.
                    if (enabled) {
                        composer.b0(1011277732)
                        t7.f_2.b(d1.s_2.a.b(), composer, 0)
                    } else {
                        composer.b0(1284881867)
                    }
                    composer.q(false)
                    val icon = k7.a0_2.D()
                    val tint = d3.u_2.c
                    // The icon gets a fixed literal content description and a modifier from
                    // d1.b2_2.n with 36f.
                    c2.b6_2.b(
                        icon, "\u0421\u043d\u044f\u0442\u044c \u0444\u043e\u0442\u043e", d1.b2_2.n(modifierBase, 36f),
                        tint, composer, 3504, 0
                    )
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            else -> {
                // Task history card with tips.
                val historyState: g2.s2_2 = target as g2.a1_2
                val task = callback as Task
                val tipsState: g2.s2_2 = extra as g2.a1_2
                val tipDialogState = state as g2.a1_2
                val composer = composerArg as g2.h0_2
                val flags = changedArg as Int
                val start = w2.b_2.Z
                // Same skip test as branches 1 and 2, split into named parts.
                val shouldRender = (flags and 0x11) != 16
                val renderBit = flags and 1
                if (composer.T(renderBit, shouldRender)) {
                    val padding = 16f
                    val modifierBase = w2.n_2.b
                    val modifier = d1.c_2.C(modifierBase, padding)
                    // Column policy built from start alignment. The node opened at 214 is closed
                    // by q(true) at 385, after the whole list.
                    val columnPolicy = d1.v_2.a(d1.i.c, start, composer, 0)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = w2.a_2.c(composer, modifier)
                    val nodeFactory: w3.f_2 = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, localMap, w3.g_2.e)
                    g2.q_2.H(composer, compoundKey, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    val titleStyle = (composer.k(c2.pb_2.a) as c2.ob_2).h
                    // The title is a fixed literal drawn with the h style of the object read from
                    // c2.pb_2.a.
                    c2.ba_2.b(
                        "\u0418\u0441\u0442\u043e\u0440\u0438\u044f", null, 0L, 0L, l4.u_2.T, null, 0L, null,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006
                    )
                    d1.c_2.i(composer, d1.b2_2.f(modifierBase, 8f))
                    // Group around the whole history loop, closed by q(false) at 384.
                    composer.b0(-186377791)
                    @Suppress("UNCHECKED_CAST")
                    for (history in zb.l_2.r0(10, historyState.value as List<*>) as List<TaskHistory>) {
                        val centerVertically = w2.b_2.X
                        val rowPolicy = d1.v1_2.a(d1.i.a, centerVertically, composer, 48)
                        val rowKey = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowModifier = w2.a_2.c(composer, modifierBase)
                        val rowFactory: w3.f_2 = w3.g_2.b
                        // Opens one row node per entry, closed by q(true) at 360.
                        composer.f0()
                        if (composer.S) {
                            composer.l(rowFactory)
                        } else {
                            composer.p0()
                        }
                        // The setter references kept in these locals are reused for the nested
                        // info column at 276 to 279.
                        val setMeasurePolicy = w3.g_2.f
                        g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
                        val setLocals = w3.g_2.e
                        g2.q_2.H(composer, rowLocals, setLocals)
                        val setKey = w3.g_2.g
                        g2.q_2.H(composer, rowKey, setKey)
                        val setKeyHandler = w3.g_2.h
                        g2.q_2.D(composer, setKeyHandler)
                        val setModifier = w3.g_2.d
                        g2.q_2.H(composer, rowModifier, setModifier)
                        val historyIcon = p8.g_2.r()
                        val iconTint = HomeColors.iconTint
                        c2.b6_2.b(historyIcon, null, d1.b2_2.n(modifierBase, padding), iconTint, composer, 3504, 0)
                        val gap = 6f
                        d1.c_2.i(composer, d1.b2_2.r(modifierBase, gap))
                        // Starts at 0.0 and is replaced only when the entry has a cost, so
                        // formatAmount gets 0.0 rather than null.
                        var costAmount = 0.0
                        if (!(1.0f > 0.0)) {
                            e1.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weight = d1.g1_2(1.0f, true)
                        val infoPolicy = d1.v_2.a(d1.i.c, start, composer, 0)
                        val infoKey = composer.T.hashCode()
                        val infoLocals = composer.m()
                        val infoModifier = w2.a_2.c(composer, weight)
                        composer.f0()
                        if (composer.S) {
                            composer.l(rowFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, infoPolicy, setMeasurePolicy)
                        g2.q_2.H(composer, infoLocals, setLocals)
                        a0.e_2.v(infoKey, composer, setKey, composer, setKeyHandler)
                        g2.q_2.H(composer, infoModifier, setModifier)
                        val doneAt = history.doneAt
                        val dateText = DateUtils.formatDate(doneAt)
                        val typography = c2.pb_2.a
                        c2.ba_2.b(
                            dateText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.k(typography) as c2.ob_2).k, composer, 0, 0, 131070
                        )
                        // A blank name counts as missing. For example, "  " becomes null, so no
                        // worker text is drawn, only an empty group.
                        var workerName = history.workerName
                        if (workerName == null || workerName.isBlank()) {
                            workerName = null
                        }
                        if (workerName == null) {
                            composer.b0(2034744565)
                            composer.q(false)
                        } else {
                            composer.b0(2034744566)
                            val bodyStyle = (composer.k(typography) as c2.ob_2).l
                            c2.ba_2.b(
                                workerName, null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066
                            )
                            composer.q(false)
                        }
                        // Closes the info column opened at 270. The cost and tip controls after
                        // this go into the row beside it.
                        composer.q(true)
                        val cost = history.cost
                        // A null cost counts as 0.0. For example, a cost of 150.0 is drawn,
                        // formatted with the entry's currency, while null or 0.0 gives only an
                        // empty group.
                        if ((cost ?: 0.0) > 0.0) {
                            composer.b0(46160202)
                            val currentCost = history.cost
                            if (currentCost != null) {
                                costAmount = currentCost
                            }
                            c2.ba_2.b(
                                HomeComponents.formatAmount(history.currency, costAmount), null, 0L, 0L, l4.u_2.T,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078
                            )
                            composer.q(false)
                        } else {
                            composer.b0(46342792)
                            composer.q(false)
                        }
                        // The tip control appears only when enabled and the entry has a non-blank
                        // worker name. This rereads history.workerName rather than the cleared
                        // local, with the same outcome.
                        if (enabled && !history.workerName.isNullOrBlank()) {
                            composer.b0(46579322)
                            // The first button needs a non-null tipAmount and no Tip in tipsState
                            // with this entry's id. Every other case, including a null tipAmount,
                            // falls to the kind 2 button.
                            val tipAmount = task.tipAmount
                            @Suppress("UNCHECKED_CAST")
                            if (tipAmount != null &&
                                (tipsState.value as List<Tip>).none { it.historyId == history.id }
                            ) {
                                // No tip recorded for this entry yet: offer to leave one.
                                composer.b0(46725828)
                                val changedTip = composer.g(history)
                                var tipAction = composer.Q()
                                if (changedTip || tipAction === empty) {
                                    // Kind 1 with tipDialogState, cached per history entry like
                                    // the document actions. The button content is built by
                                    // HomeCardsLambda from tipAmount and the entry.
                                    tipAction = HistoryTipAction(history, tipDialogState, 1)
                                    composer.m0(tipAction)
                                }
                                c2.i8_2.a(
                                    tipAction as Function0<*>, null, false, null, null, null, null, null,
                                    q2.j_2.d(-46456419, HomeCardsLambda(14, tipAmount, history), composer), composer,
                                    805306368, 510
                                )
                                composer.q(false)
                            } else {
                                composer.b0(47080871)
                                val changedTip = composer.g(history)
                                var tipAction = composer.Q()
                                if (changedTip || tipAction === empty) {
                                    // Same slot caching but with kind 2. Its content is the shared
                                    // HomeComposableSingletons.tipButtonContent rather than a
                                    // per-entry lambda.
                                    tipAction = HistoryTipAction(history, tipDialogState, 2)
                                    composer.m0(tipAction)
                                }
                                c2.i8_2.n(
                                    tipAction as Function0<*>, null, false, null, null, null,
                                    HomeComposableSingletons.tipButtonContent, composer, 805306368, 510
                                )
                                composer.q(false)
                            }
                            composer.q(false)
                        } else {
                            composer.b0(47330824)
                            composer.q(false)
                        }
                        composer.q(true)
                        composer.b0(-186308621)
                        @Suppress("UNCHECKED_CAST")
                        val historyTips = (tipsState.value as List<Tip>).filter { it.historyId == history.id }
                        for (tip in historyTips) {
                            // Each line is a fixed prefix, then the formatted amount, then a
                            // separator and the comment only when the comment is non-null. A null
                            // comment yields just prefix plus amount.
                            val builder = StringBuilder("\ud83c\udf81 \u0427\u0430\u0435\u0432\u044b\u0435 ")
                            val amount = tip.amount
                            builder.append(HomeComponents.formatAmount(tip.currency, amount))
                            val comment = tip.comment
                            if (comment != null) {
                                builder.append(" \u00b7 ")
                                builder.append(comment)
                            }
                            val tipText = builder.toString()
                            val bodyStyle = (composer.k(c2.pb_2.a) as c2.ob_2).l
                            val tipColor = HomeColors.tipText
                            c2.ba_2.b(
                                tipText, d1.c_2.G(modifierBase, 22f, 2f, 0.0f, 0.0f, 12), tipColor, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 432, 0, 131064
                            )
                        }
                        composer.q(false)
                        // Closes the tips group and adds a 6f gap after every entry, the last one
                        // included.
                        d1.c_2.i(composer, d1.b2_2.f(modifierBase, gap))
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    // Reached when the flags test at 205 is false, so none of the card is emitted.
                    composer.W()
                }
                return Unit
            }
        }
    }
}

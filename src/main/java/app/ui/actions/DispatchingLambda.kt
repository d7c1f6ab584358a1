/*
 * Packs many two-argument functions into one class. Each instance is built with a branch number
 * and one captured value, and invoke switches on that number to cast the captured value and both
 * arguments to the types that branch needs. Most branches draw one text or card from the captured
 * value, guarded by T on the composer argument, with W called otherwise. Branches 3 to 5 build
 * MoneyPage summaries for a time cutoff, and the later branches compute sheet anchors, alignment
 * offsets, grid column sizes, an emission-context count and tracker bookkeeping. Both fields are
 * set once per instance, so a captured value of the wrong type fails at its cast on the first
 * invoke.
 */
package app.ui.actions

import app.fixy.home.data.Category
import app.fixy.home.data.Contractor
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.SubtaskTemplate
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.TeamMember
import app.fixy.home.data.Visit
import app.fixy.home.data.Worker
import app.report.MoneyTotals
import app.report.OwnerMoney
import app.report.ReportScope
import app.report.WorkerTotals
import app.sums.sumAt
import app.ui.compose.CostCategory

/**
 * Several two-argument lambda bodies sharing one class; [branch] selects the body
 * and [captured] holds the value that body closes over.
 */
class DispatchingLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects which case of invoke runs. It is set only by the constructors and never reassigned.
     */
    @JvmField
    val branch: Int

    /**
     * The single value the selected case closes over. Its real type depends on branch, for example
     * TaskHistory for 2 and d1.f_2 for 27, and is only checked by the cast inside that case.
     */
    @JvmField
    val captured: Any?

    constructor(columns: g1.a_2?, arrangement: d1.f_2?) {
        // This constructor always yields the grid-column case. Only the arrangement is stored,
        // because case 27 reads nothing else.
        branch = 27
        captured = arrangement
    }

    /**
     * p1 and p2 mean different things per case: a composer and a changed-flags Int in the text
     * cases, a ReportScope and a Long cutoff in 3 to 5, and size, constraints or context values in
     * the later cases. Cases that only draw return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val nameEdit = captured as NameEdit
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                // The guard passes the lowest bit of changed and whether its two low bits differ
                // from 2. With changed = 2 the second argument is false, so the result rests on T
                // alone.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The label text follows the entity kind: WORKER gets one wording and every
                    // other kind gets the second.
                    c2.ba_2.b(
                        if (nameEdit.kind == EntityType.WORKER) "Имя" else "Название",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            1 -> {
                val mode = captured as ProfileMode
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    StyledText(mode.label, null, 0L, 0L, null, null, null, 0, composer, 0, 510)
                } else {
                    composer.W()
                }
                return Unit
            }
            2 -> {
                val history = captured as TaskHistory
                val composer = p1 as g2.h0_2
                // The badge and the other card cases (7, 15, 18) call their composable directly
                // with J(1) and skip the T/W guard, leaving that check to the callee.
                _statusBadge(history, composer, g2.q_2.J(1))
                return Unit
            }
            3 -> {
                val totals = captured as MoneyTotals
                val s = p1 as ReportScope
                val p = p2 as Long
                // The total is the sum of the same three time-filtered sums shown in the first
                // three rows. Debt is added as a row only, using the unfiltered totals.debt with
                // spentDebt = false, so it never counts toward total. With salaries 100, tips 20
                // and refunds 5 at cutoff p, total is 125.
                return MoneyPage(
                    scope = s,
                    total = totals.salaries.sumAt(p) + totals.tips.sumAt(p) + totals.refunds.sumAt(p),
                    stats = listOf(
                        CostStatRow("Зарплата", salariesColor, totals.salaries.sumAt(p)),
                        CostStatRow("Чаевые", tipsColor, totals.tips.sumAt(p)),
                        CostStatRow("Возмещено", refundsColor, totals.refunds.sumAt(p)),
                        CostStatRow("Вам должны", debtColor, totals.debt, spentDebt = false),
                    ),
                )
            }
            4 -> {
                val totals = captured as WorkerTotals
                val s = p1 as ReportScope
                val p = p2 as Long
                // The total adds earned and tips at p. The first row instead shows received, so
                // the row values need not add up to total.
                return MoneyPage(
                    scope = s,
                    total = totals.earned.sumAt(p) + totals.tips.sumAt(p),
                    stats = listOf(
                        CostStatRow("Получено", salariesColor, totals.received.sumAt(p)),
                        CostStatRow("Чаевые", tipsColor, totals.tips.sumAt(p)),
                        CostStatRow("Вам должны", debtColor, totals.debt, spentDebt = false),
                        CostStatRow("Заданий", worksColor, totals.taskTimes.count { w -> w >= p }.toDouble(),
                            spentDebt = false, count = true),
                    ),
                )
            }
            5 -> {
                val money = captured as OwnerMoney
                val s = p1 as ReportScope
                val p = p2 as Long
                // The total comes from OwnerMoney.totalAt, not from summing these rows. The debts
                // row again carries spentDebt = false.
                return MoneyPage(
                    scope = s,
                    total = money.totalAt(p),
                    stats = listOf(
                        CostStatRow("Работы", worksColor, money.works.sumAt(p)),
                        CostStatRow("Зарплата", salariesColor, money.salaries.sumAt(p)),
                        CostStatRow("Чаевые", tipsColor, money.tips.sumAt(p)),
                        CostStatRow("Возмещения", refundsColor, money.refunds.sumAt(p)),
                        CostStatRow("Подписки", subscriptionsColor, money.subscriptions.sumAt(p)),
                        CostStatRow("Долги", debtColor, money.debts, spentDebt = false),
                    ),
                )
            }
            6 -> {
                val member = captured as TeamMember
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The warning text is built by appending a fixed sentence to the member's
                    // displayName. It is redrawn only when T allows it.
                    c2.ba_2.b(
                        member.displayName + " потеряет доступ ко всем вашим домам. Задания и история останутся. Если исполнитель знает действующий код, удалите и его — иначе он подключится снова.",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            7 -> {
                val list = captured as ArrayList<*>
                val composer = p1 as g2.h0_2
                WeightedChart(list, composer, g2.q_2.J(1))
                return Unit
            }
            8 -> {
                val kind = captured as DocumentKind
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    StyledText(kind.label, null, 0L, 0L, null, null, null, 0, composer, 0, 510)
                } else {
                    composer.W()
                }
                return Unit
            }
            9 -> {
                val document = captured as HomeDocument
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    c2.ba_2.b(
                        "«" + document.title + "» будет удалён вместе с файлом.",
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            10 -> {
                val category = captured as TaskWithCategory
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // A null categoryName shows a dash. This call passes q9.b_2.n(11) as the
                    // fourth argument and uses flags 3072 and 502, where the other StyledText
                    // calls use 0 and 510.
                    StyledText(category.categoryName ?: "—", null, 0L, q9.b_2.n(11), null, null, null, 0,
                        composer, 3072, 502)
                } else {
                    composer.W()
                }
                return Unit
            }
            11 -> {
                val template = captured as SubtaskTemplate
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    c2.ba_2.b(template.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.W()
                }
                return Unit
            }
            12 -> {
                val contractor = captured as Contractor
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    c2.ba_2.b(contractor.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.W()
                }
                return Unit
            }
            13 -> {
                val worker = captured as Worker
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The worker's name is first passed through the function obtained from
                    // composer.k(UiStrings). The result is cast to String before drawing, so a
                    // non-String result fails the cast.
                    c2.ba_2.b(
                        (composer.k(UiStrings) as Function1<Any?, Any?>).invoke(worker.name) as String,
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            14 -> {
                val category = captured as Category
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    c2.ba_2.b(category.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.W()
                }
                return Unit
            }
            15 -> {
                val costCategory = captured as CostCategory
                val composer = p1 as g2.h0_2
                CostCategoryRow(costCategory, composer, g2.q_2.J(1))
                return Unit
            }
            16 -> {
                val integer = captured as Int?
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // When formatTime gives null, the elvis falls through to the prompt text.
                    // Otherwise the formatted time gets a prefix, so 90 formatted as "1:30" is
                    // shown with that prefix.
                    val s = integer.formatTime()
                    StyledText((if (s == null) null else "Время: " + s) ?: "Указать время", null, 0L, 0L, null,
                        null, null, 0, composer, 0, 510)
                } else {
                    composer.W()
                }
                return Unit
            }
            17 -> {
                val item = captured as c2.ab_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    c2.ya_2.j(item, null, null, 0, composer, 0)
                } else {
                    composer.W()
                }
                return Unit
            }
            18 -> {
                val visit = captured as Visit
                val composer = p1 as g2.h0_2
                VisitCard(visit, composer, g2.q_2.J(1))
                return Unit
            }
            19 -> {
                val host = captured as c2.r1_2
                val event = p2 as c3.b_2
                // Only host and the event in p2 are used; p1 is ignored here.
                ad.j0_2.z(host.E0(), null, null, c2.o1_2(host, event, null, 0), 3)
                return Unit
            }
            20 -> {
                // Returns the captured value as is, whatever the arguments.
                return captured as v0.c1_2
            }
            21 -> {
                val progress = captured as c2.p6_2
                val composer = p1 as g2.h0_2
                progress.a(g2.q_2.J(1), composer)
                return Unit
            }
            22 -> {
                val sheetState = captured as c2.c9_2
                val size = p1 as t4.l_2
                // fullHeight is read from the constraints in p2, while the sheet's own height is
                // the low 32 bits of size.a.
                val fullHeight = t4.a_2.g((p2 as t4.a_2).a).toFloat()
                val anchors: MutableMap<c2.d9_2, Float> = LinkedHashMap()
                var target = c2.d9_2.Hidden
                anchors[target] = fullHeight
                // Hidden always maps to fullHeight. PartiallyExpanded is added at half height only
                // when the sheet is taller than half the space and sheetState.a is false.
                if ((size.a and 0xffffffffL).toInt() > fullHeight / 2 && !sheetState.a) {
                    anchors[c2.d9_2.PartiallyExpanded] = fullHeight / 2.0f
                }
                val sheetHeight = (0xffffffffL and size.a).toInt()
                // Expanded is added only for a non-zero sheet height, at the top gap clamped to
                // zero. With fullHeight 1000 and a sheet of 800, the anchors are Hidden 1000,
                // PartiallyExpanded 500 and Expanded 200.
                if (sheetHeight != 0) {
                    anchors[c2.d9_2.Expanded] = Math.max(0.0f, fullHeight - sheetHeight)
                }
                val draggableAnchors = d2.v0_2(anchors)
                // The target is chosen from the ordinal of the current value. Ordinal 0 keeps
                // Hidden, and ordinal 1 moves to Expanded if that anchor exists. Ordinal 2 prefers
                // PartiallyExpanded, then Expanded, else stays Hidden. Any other ordinal throws.
                val ordinal = (sheetState.d.h.value as c2.d9_2).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ad.y_2()
                        }
                        if (anchors.containsKey(c2.d9_2.PartiallyExpanded)) {
                            target = c2.d9_2.PartiallyExpanded
                        } else if (anchors.containsKey(c2.d9_2.Expanded)) {
                            target = c2.d9_2.Expanded
                        }
                    } else if (anchors.containsKey(c2.d9_2.Expanded)) {
                        target = c2.d9_2.Expanded
                    }
                }
                return Pair(draggableAnchors, target)
            }
            23 -> {
                val alignment = captured as w2.g_2
                val size = p1 as t4.l_2
                val layoutDirection = p2 as t4.m_2
                // Only the horizontal offset is computed, from the width in the high 32 bits. It
                // is packed into the high half with the low half fixed at zero, so the result is
                // an (x, 0) offset.
                val packed = (alignment.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32) or
                    (0L and 0xffffffffL)
                return t4.j_2(packed)
            }
            24 -> {
                val alignment = captured as w2.h_2
                val size = p1 as t4.l_2
                // The mirror of case 23: the vertical offset comes from the height in the low 32
                // bits. It is masked into the low half with zero in the high half, giving (0, y).
                val packed = (0L shl 32) or
                    (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                return t4.j_2(packed)
            }
            25 -> {
                val alignment = captured as w2.d_2
                val size = p1 as t4.l_2
                val layoutDirection = p2 as t4.m_2
                // This alignment receives the whole packed size and a zero packed offset at once,
                // so both axes come from one call.
                return t4.j_2(alignment.a(0L, size.a, layoutDirection))
            }
            26 -> {
                val collector = captured as ed.r_2
                // Folds over context elements: acc counts matches, and e is compared with the
                // collector's stored element under the same key.
                var acc = p1 as Int
                val e = p2 as cc.f_2
                val key = e.key
                val local = collector.b[key]
                // For this key, walk climbs parents while it is an fd.q_2 and differs from the
                // stored owner. Reaching anything other than owner fails the check with the
                // message below.
                if (key === ad.d0_2.b) {
                    val owner = local as ad.m1_2?
                    var walk = e as ad.m1_2?
                    while (walk != null && walk !== owner && walk is fd.q_2) {
                        walk = (ad.z1.b.get(walk) as ad.q_2?)?.parent
                    }
                    val lastEmissionFrom: ad.m1_2? = walk
                    check(lastEmissionFrom === owner) { "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $lastEmissionFrom, expected child of $owner.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'" }
                    // A null owner adds nothing to the count, and a non-null one adds one.
                    return acc + (if (owner != null) 1 else 0)
                } else return if (e !== local) {
                    // A mismatching element returns Int.MIN_VALUE instead of a count. Adding small
                    // counts to it in later steps leaves the result negative, which keeps it apart
                    // from any real count.
                    Int.MIN_VALUE
                } else {
                    acc + 1
                }
            }
            27 -> {
                val arrangement = captured as d1.f_2
                val density = p1 as t4.c_2
                val constraints = p2 as t4.a_2
                // An unbounded maximum width is reported through c1.b_2.a. The width is then read
                // again and used as is.
                if (t4.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    c1.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = t4.a_2.h(constraints.a)
                // The gaps between three columns are subtracted twice before splitting. With width
                // 1000 and a 10 px gap, 980 remains, giving 326 per column with a remainder of 2.
                val availableSize = gridWidth -
                    density.l0(arrangement.a()) * (3 - 1)
                val items = availableSize / 3
                val extraSpace = availableSize % 3
                val slotSizes = ArrayList<Int>(3)
                for (i in 0 until 3) {
                    // The remainder goes one pixel at a time to the leftmost columns, so 980
                    // becomes [327, 327, 326] and the sizes always sum to availableSize.
                    slotSizes.add(items + if (i < extraSpace) 1 else 0)
                }
                val sizes = slotSizes.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement fills positions in place from the sizes, always in left-to-right
                // order regardless of the actual layout direction.
                arrangement.c(
                    density,
                    gridWidth,
                    sizes,
                    t4.m_2.Ltr,
                    positions,
                )
                return t7.l_2(5, sizes, positions)
            }
            28 -> {
                val tracker = captured as q2.k_2
                val p = p2
                if (p is g2.g_2) {
                    var tracking = tracker.h
                    // The tracking set is created lazily on the first g2.g_2 seen and stored back
                    // in tracker.h, so later calls reuse it.
                    if (tracking == null) {
                        val emptyDefault: Any? = s0.s0_2.a
                        tracking = s0.k0_2()
                        tracker.h = tracking
                    }
                    tracking.j(p)
                    tracker.f.b(p)
                }
                // p may match more than one of these type checks, and each matching branch runs in
                // turn.
                if (p is g2.c2_2) {
                    tracker.e(p)
                }
                if (p is g2.t1_2) {
                    p.d()
                }
                return Unit
            }
            else -> {
                // Any branch value not listed above ends here. It returns normally only when T is
                // false, after calling W.
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                composer.W()
                return Unit
            }
        }
    }

    /**
     * Sets both fields directly, with branch coming second in the argument order.
     */
    constructor(captured: Any?, branch: Int) {
        this.branch = branch
        this.captured = captured
    }

    /**
     * The middle Int is not stored, so this constructor behaves the same as the two-argument one.
     */
    constructor(captured: Any?, ignored: Int, branch: Int) {
        this.branch = branch
        this.captured = captured
    }
}

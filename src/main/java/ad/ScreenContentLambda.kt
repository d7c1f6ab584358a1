/*
 * Implements one three-argument function class whose invoke body is chosen by the integer kind,
 * with the single captured object supplying the data for that body. Kinds 1 to 11 treat the second
 * argument as a composer and the third as an Int of flags. They produce chat hints, button labels,
 * a member row, task-history and home-access cards, a pause toggle and a wrapper column. Kind 14
 * reads all three arguments and returns a Boolean, and kinds 15 and 16 read the first two and
 * return the result of w2.a_2.a. Kinds 0, 12, 13 and the fallback forward to the captured object.
 * Callers must pair each kind with the captured type its branch casts to, because that cast
 * happens only at invoke time.
 */
package ad

import app.fixy.home.data.Home
import app.fixy.home.data.PublicIdInfo
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Visit

import ui.state.savers.AppColors
import app.ui.actions.ChatTarget
import app.ui.actions.GeneralChat
import app.ui.actions.HomeScreens
import app.ui.actions.InfoRows
import app.ui.actions.LabelColors
import app.ui.actions.TaskRoute
import app.ui.actions.TaskWidgets
import app.ui.actions.ViewModelAction

import c2.b6_2
import c2.ba_2
import c2.f4_2
import c2.g4_2
import c2.i8_2
import c2.ob_2
import c2.pb_2

import app.report.DateFormats
import viewmodel.HomeViewModel

/** Content lambdas and callbacks sharing one class; [kind] selects which body runs. */
class ScreenContentLambda(
    @JvmField val captured: Any,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Returns Unit from every branch except three. Kind 14 returns whether a selection was
     * applied, and kinds 15 and 16 return the value from w2.a_2.a. The roles of p1, p2 and p3
     * depend on the branch. Every cast uses as, so a captured value or argument of the wrong type
     * throws at this call, not when the instance is built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any =
        when (kind) {
            // Passes p1 to the captured j8.a_2 as a Throwable. A non-Throwable p1 fails the cast,
            // and so does a null one, because the target type is non-null.
            0 ->
                run {
                    (captured as j8.a_2).invoke(p1 as Throwable)
                    Unit
                }
            // Picks a hint text for the chat screen. The when over chat has no else, so it
            // compiles only because GeneralChat and TaskRoute cover every ChatTarget. Adding a
            // ChatTarget subtype stops this branch compiling until that subtype gets its own text.
            1 ->
                run {
                    val chat = captured as ChatTarget
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    // The body runs only when composer.T returns true for the low bit of changed
                    // and for whether the bits masked by 0x11 differ from 16. Otherwise only
                    // composer.W is called. Kinds 1 to 11 all open with this same guard.
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        // The general-chat text says anything can be discussed by text or voice
                        // and that order-specific talk is easier in the order's own chat. The
                        // order text says the customer and the performer see the thread, and so
                        // does a new performer when the order is handed over.
                        val text =
                            when (chat) {
                                is GeneralChat -> "Здесь можно обсудить что угодно — текстом или голосом. Про конкретный заказ удобнее писать в его чат."
                                is TaskRoute -> "Переписка по этому заказу. Её видят заказчик и исполнитель заказа, а при передаче заказа — и новый исполнитель."
                            }
                        // Style and color come from composer.k with pb_2.a and c2.u1_2.a, then
                        // from fields l and s of the results. The casts to ob_2 and c2.t1_2 throw
                        // if k yields another type.
                        val style = (composer.k(pb_2.a) as ob_2).l
                        val color = (composer.k(c2.u1_2.a) as c2.t1_2).s
                        ba_2.b(
                            text, d1.c_2.C(d1.b2_2.a, 24f), color, 0L, null, null, 0L, null, s4.k_2(3), 0L, 0, false,
                            0, 0, style, composer, 48, 0, 130040,
                        )
                    } else {
                        composer.W()
                    }
                    Unit
                }
            // Shows the fixed label "Заказ" (order) as button text, tinted with the captured
            // LabelColors.color. All other styling arguments are left null or zero.
            2 ->
                run {
                    val colors = captured as LabelColors
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        HomeScreens.buttonText(
                            "Заказ", null, colors.color, 0L,
                            null, null, null, 0, composer, 6, 506
                        )
                    } else {
                        composer.W()
                    }
                    Unit
                }
            // Every node in this branch follows one sequence: f0, then l(nodeFactory) when
            // composer.S is true or p0 otherwise, then H and D calls for policy, locals, key hash
            // and modifier. A later q(true) closes the node. This branch opens two nodes and
            // closes both at its end, so adding or removing a node means adding or removing a
            // matching q(true).
            3 ->
                run {
                    val member = captured as PublicIdInfo
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        // Row node: avatar followed by name and role
                        val rowModifier = d1.c_2.C(w2.n_2.b, 16f)
                        val rowPolicy = d1.v_2.a(d1.i.a, w2.b_2.X, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowNodeModifier = w2.a_2.c(composer, rowModifier)
                        val nodeFactory = w3.g_2.b
                        // The node is created through l or taken through p0 before its measure
                        // policy, locals, key hash and modifier are handed to g2.q_2.H and
                        // g2.q_2.D below.
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        val setMeasurePolicy = w3.g_2.f
                        g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
                        val setLocals = w3.g_2.e
                        g2.q_2.H(composer, rowLocals, setLocals)
                        val setKeyHash = w3.g_2.g
                        g2.q_2.H(composer, rowKeyHash, setKeyHash)
                        val applyKeyHash = w3.g_2.h
                        g2.q_2.D(composer, applyKeyHash)
                        val setModifier = w3.g_2.d
                        g2.q_2.H(composer, rowNodeModifier, setModifier)
                        // The avatar and its following item are added only when photoUrl is
                        // non-null, so an empty but non-null URL still takes this path. Each
                        // branch opens a group with its own b0 key and closes it with q(false), so
                        // the call sequence stays balanced whichever way the test goes.
                        if (member.photoUrl != null) {
                            composer.b0(-1664529246)
                            a.a_2.a(
                                member.photoUrl, null, a3.i.b(d1.b2_2.n(w2.n_2.b, 44f), l1.e_2.a),
                                u3.h_2.a,
                                composer,
                                1572912
                            )
                            // Adds the 10f d1.b2_2.r item after the avatar. Without a photo this
                            // item is skipped along with the avatar.
                            d1.c_2.i(composer, d1.b2_2.r(w2.n_2.b, 10f))
                            composer.q(false)
                        } else {
                            composer.b0(-1664244790)
                            composer.q(false)
                        }
                        // The inner column reuses the nodeFactory and the setter objects taken for
                        // the row. It follows the same steps with d1.i.c and w2.b_2.Z, and with
                        // plain w2.n_2.b as its modifier.
                        val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
                        val columnKeyHash = composer.T.hashCode()
                        val columnLocals = composer.m()
                        val columnNodeModifier = w2.a_2.c(composer, w2.n_2.b)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
                        g2.q_2.H(composer, columnLocals, setLocals)
                        // Handles the column's key hash with setKeyHash and applyKeyHash in one
                        // call. The row passed this same pair separately to g2.q_2.H and g2.q_2.D.
                        a0.e_2.v(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g2.q_2.H(composer, columnNodeModifier, setModifier)
                        val name = member.name
                        val typography = pb_2.a
                        val nameStyle = (composer.k(typography) as ob_2).h
                        ba_2.b(
                            name, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle,
                            composer, 1572864, 0, 131006,
                        )
                        // Only the exact string OWNER maps to "Заказчик" (customer). Every other
                        // role value, including a differently cased "owner" or a null, shows
                        // "Исполнитель" (performer).
                        ba_2.b(
                            if (member.role == "OWNER") "Заказчик" else "Исполнитель",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.k(typography) as ob_2).l, composer, 0, 0, 131070,
                        )
                        // The first q(true) closes the column and the second closes the row,
                        // matching the two f0 calls above.
                        composer.q(true)
                        composer.q(true)
                    } else {
                        composer.W()
                    }
                    Unit
                }
            4 ->
                run {
                    // Hands the captured g4_2 to f4_2.b, with every optional argument left null or
                    // false.
                    val pickerState = captured as g4_2
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        f4_2.b(
                            pickerState, null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            composer,
                            0,
                        )
                    } else {
                        composer.W()
                    }
                    Unit
                }
            5 ->
                run {
                    // Shows the captured count as plain text through toString. The captured value
                    // must be a boxed Int, so a Long count would fail the cast.
                    val count = captured as Int
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        ba_2.b(
                            count.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142,
                        )
                    } else {
                        composer.W()
                    }
                    Unit
                }
            6 ->
                run {
                    val checklistItems = captured as List<*>
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        // The label reads "Чек" when the captured list is empty and "Ещё" (more)
                        // once it holds any item. The elements themselves are never read, only
                        // whether the list is empty.
                        val cl = if (checklistItems.isEmpty()) "Чек" else "Ещё"
                        // The icon from pc.a_2.p(), passed with a 16f d1.b2_2.n modifier, comes
                        // before the label.
                        b6_2.b(
                            pc.a_2.p(), null, d1.b2_2.n(w2.n_2.b, 16f), 0L, composer, 432, 8
                        )
                        HomeScreens.buttonText(
                            cl, null, 0L, 0L,
                            null, null, null, 1, composer, 12582912, 382
                        )
                    } else {
                        composer.W()
                    }
                    Unit
                }
            7 ->
                run {
                    val viewModel = captured as HomeViewModel
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        // The click handler is cached. A new ViewModelAction(viewModel, 2) is
                        // built and passed to m0 only when composer.i(viewModel) is true or Q()
                        // returned the g2.k_2.a object. Otherwise the object from Q() goes to
                        // i8_2.n unchanged.
                        val viewModelChanged = composer.i(viewModel)
                        var onClick = composer.Q()
                        if (viewModelChanged || onClick === g2.k_2.a) {
                            onClick = ViewModelAction(viewModel, 2)
                            composer.m0(onClick)
                        }
                        // The cast to () -> Unit checks at runtime only that the object is a
                        // Function0, since its return type is erased.
                        i8_2.n(
                            onClick as () -> Unit, null, false, null, null, null, HomeScreens.topBarActionIcon,
                            composer, 805306368, 510
                        )
                    } else {
                        composer.W()
                    }
                    Unit
                }
            8 ->
                run {
                    val history = captured as TaskHistory
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        // Builds a column from d1.c_2.C with 16f and d1.i.g(6f), using the same
                        // node sequence as kind 3.
                        val columnModifier = d1.c_2.C(w2.n_2.b, 16f)
                        val columnPolicy = d1.v_2.a(d1.i.g(6f), w2.b_2.Z, composer, 6)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val nodeModifier = w2.a_2.c(composer, columnModifier)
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
                        g2.q_2.H(composer, nodeModifier, w3.g_2.d)
                        // The heading joins a check mark, "Выполнено" (done) and doneAt as
                        // formatted by DateFormats.formatDate. It is drawn in AppColors.success.
                        val doneText = "\u2713 Выполнено ${DateFormats.formatDate(history.doneAt)}"
                        val doneStyle = (composer.k(pb_2.a) as ob_2).i
                        ba_2.b(
                            doneText, null, AppColors.success, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0,
                            doneStyle, composer, 1573248, 0, 131002,
                        )
                        // Detail lines are built only from values that are present. Home, category
                        // and worker also need a non-blank string, while cost is only
                        // null-checked, so a cost of 0 still gets a line. For example, homeName
                        // null, categoryName "Plumbing", workerName "  " and cost null produce a
                        // single line, "Категория: Plumbing". All lines sit inside one b0/q(false)
                        // group.
                        composer.b0(-493819252)
                        listOfNotNull(
                            history.homeName?.takeIf { !it.isBlank() }?.let { "Дом: " + it },
                            history.categoryName?.takeIf { !it.isBlank() }?.let { "Категория: " + it },
                            history.workerName?.takeIf { !it.isBlank() }?.let { "Исполнитель: " + it },
                            history.cost?.let {
                                "Стоимость: " + TaskWidgets.formatMoney(history.currency, it.toDouble())
                            },
                        ).forEach { line ->
                            ba_2.b(
                                line, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                (composer.k(pb_2.a) as ob_2).k, composer, 0, 0, 131070,
                            )
                        }
                        composer.q(false)
                        // The comment is shown only when it has a non-whitespace character. The
                        // two branches use b0 keys that differ by one, and each closes its own
                        // group with q(false).
                        val noteRaw = history.comment?.takeIf { it.isNotBlank() }
                        if (noteRaw == null) {
                            composer.b0(1871600093)
                            composer.q(false)
                        } else {
                            composer.b0(1871600094)
                            val noteStyle = (composer.k(pb_2.a) as ob_2).k
                            ba_2.b(
                                noteRaw, null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066,
                            )
                            composer.q(false)
                        }
                        // Only attachments whose text starts with http reach the gallery, which
                        // also admits https. Any other entry, such as a bare file name, is
                        // dropped. An empty result is still passed to photoGallery with 72f.
                        val photoLinks = history.attachmentList()
                            .filter { it.startsWith("http") }
                        TaskWidgets.photoGallery(
                            photoLinks,
                            null,
                            72f,
                            composer,
                            384,
                            2
                        )
                        // Closes the column opened by f0 at the top of this branch.
                        composer.q(true)
                    } else {
                        composer.W()
                    }
                    Unit
                }
            9 ->
                run {
                    val home = captured as Home
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        val columnModifier = d1.c_2.C(w2.n_2.b, 16f)
                        val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val nodeModifier = w2.a_2.c(composer, columnModifier)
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
                        g2.q_2.H(composer, nodeModifier, w3.g_2.d)
                        // The heading "Как попасть" (how to get in) is followed by an item of the
                        // 8f spacing. The same value is reused before the address link further
                        // down.
                        val titleStyle = (composer.k(pb_2.a) as ob_2).h
                        ba_2.b(
                            "Как попасть", null, 0L, 0L, l4.u_2.T,
                            null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006,
                        )
                        val spacing = 8f
                        d1.c_2.i(composer, d1.b2_2.f(w2.n_2.b, spacing))
                        // The address, floor and intercom rows each appear only when their field
                        // is not blank. In each pair the if and the else open a group under
                        // different b0 keys, and the single q(false) after the pair closes
                        // whichever one was opened.
                        if (!home.address.isBlank()) {
                            composer.b0(-1963312827)
                            InfoRows.infoRow(
                                a.a_2.s(), "Адрес", home.address,
                                composer, 48
                            )
                        } else {
                            composer.b0(-733103597)
                        }
                        composer.q(false)
                        if (!home.floor.isBlank()) {
                            composer.b0(-1963309474)
                            // Icon is built once and cached
                            var stairsIcon = a.a_2.i_2
                            if (stairsIcon == null) {
                                // The builder is named Outlined.Stairs with 24f for each size
                                // value, and its path is filled through d3.q0_2(d3.u_2.b).
                                val builder = j3.e_2("Outlined.Stairs", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val fill = d3.q0_2(d3.u_2.b)
                                val path = a0.v1_2(2, 0.toByte())
                                path.q(19.0f, 5.0f)
                                path.A(14.0f)
                                path.m(5.0f)
                                path.z(5.0f)
                                path.m(19.0f)
                                path.q(19.0f, 3.0f)
                                path.m(5.0f)
                                path.i(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
                                path.A(14.0f)
                                path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                path.n(14.0f)
                                path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.z(5.0f)
                                path.i(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
                                path.o(19.0f, 3.0f)
                                path.g()
                                path.q(18.0f, 6.0f)
                                path.n(-4.42f)
                                path.A(3.33f)
                                path.m(11.0f)
                                path.A(3.33f)
                                path.m(8.42f)
                                path.z(16.0f)
                                path.m(6.0f)
                                path.A(2.0f)
                                path.n(4.42f)
                                path.A(-3.33f)
                                path.m(13.0f)
                                path.A(-3.33f)
                                path.n(2.58f)
                                path.z(8.0f)
                                path.m(18.0f)
                                path.z(6.0f)
                                path.g()
                                // The finished path and fill are added to the builder before
                                // builder.b() produces the icon, so every path command must run
                                // before this call.
                                j3.e_2.a(builder, path.b, fill, 14336)
                                stairsIcon = builder.b()
                                a.a_2.i_2 = stairsIcon
                            }
                            InfoRows.infoRow(
                                stairsIcon, "Этаж", home.floor,
                                composer, 48
                            )
                        } else {
                            composer.b0(-733006381)
                        }
                        composer.q(false)
                        if (!home.intercomCode.isBlank()) {
                            composer.b0(-1963306103)
                            // Icon is built once and cached
                            var dialpadIcon = pc.a_2.d_3
                            // Uses the same lazy pattern with the static field pc.a_2.d_3 and a
                            // builder named Outlined.Dialpad. This path starts from a0.e_2.g(12f,
                            // 19f) rather than from a0.v1_2.
                            if (dialpadIcon == null) {
                                val builder = j3.e_2("Outlined.Dialpad", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val fill = d3.q0_2(d3.u_2.b)
                                val path = a0.e_2.g(12.0f, 19.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                path.q(6.0f, 1.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                path.q(6.0f, 7.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                path.q(6.0f, 13.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                path.q(18.0f, 5.0f)
                                path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.v(-2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.g()
                                path.q(12.0f, 13.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                path.q(18.0f, 13.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                path.q(18.0f, 7.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                path.q(12.0f, 7.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                path.q(12.0f, 1.0f)
                                path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.v(0.9f, 2.0f, 2.0f, 2.0f)
                                path.v(2.0f, -0.9f, 2.0f, -2.0f)
                                path.v(-0.9f, -2.0f, -2.0f, -2.0f)
                                path.g()
                                j3.e_2.a(builder, path.b, fill, 14336)
                                dialpadIcon = builder.b()
                                pc.a_2.d_3 = dialpadIcon
                            }
                            // The row is labelled "Домофон" (intercom) and shows the raw
                            // intercomCode text.
                            InfoRows.infoRow(
                                dialpadIcon, "Домофон", home.intercomCode,
                                composer, 48
                            )
                        } else {
                            composer.b0(-732891309)
                        }
                        composer.q(false)
                        // The address is tested a second time, so a non-blank address also gets an
                        // 8f item and a TaskWidgets.addressLink after the info rows. A blank
                        // address gets neither the row nor the link.
                        if (!home.address.isBlank()) {
                            composer.b0(-732834424)
                            d1.c_2.i(composer, d1.b2_2.f(w2.n_2.b, spacing))
                            TaskWidgets.addressLink(
                                home.address,
                                null,
                                composer,
                                0
                            )
                            composer.q(false)
                        } else {
                            composer.b0(-732700845)
                            composer.q(false)
                        }
                        // Closes the column opened by f0 at the top of this branch.
                        composer.q(true)
                    } else {
                        composer.W()
                    }
                    Unit
                }
            10 ->
                run {
                    val visit = captured as Visit
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        // The label follows visit.isPaused: a paused visit offers "▶ Продолжить"
                        // (continue) and a running one "⏸ Пауза" (pause). Nothing here changes
                        // isPaused; the label only reflects the captured Visit.
                        HomeScreens.buttonText(
                            if (visit.isPaused) {
                                "\u25b6 Продолжить"
                            } else {
                                "\u23f8 Пауза"
                            },
                            null, 0L, 0L, null, null, null, 0, composer, 0, 510
                        )
                    } else {
                        composer.W()
                    }
                    Unit
                }
            11 ->
                run {
                    val body = captured as q2.e_2
                    val composer = p2 as g2.h0_2
                    val changed = p3 as Int
                    if (composer.T(changed and 1, changed and 0x11 != 16)) {
                        // Builds a column from d1.c_2.C with 14f and d1.i.g(6f), using the same
                        // node sequence as kinds 8 and 9.
                        val columnModifier = d1.c_2.C(w2.n_2.b, 14f)
                        val columnPolicy = d1.v_2.a(d1.i.g(6f), w2.b_2.Z, composer, 6)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val nodeModifier = w2.a_2.c(composer, columnModifier)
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
                        g2.q_2.H(composer, nodeModifier, w3.g_2.d)
                        // The captured q2.e_2 is invoked with the composer and 0 after the node
                        // setup and before q(true) closes the node, so its calls fall between
                        // them.
                        body.invoke(composer, 0)
                        composer.q(true)
                    } else {
                        composer.W()
                    }
                    Unit
                }
            12 ->
                run {
                    val mutex = captured as jd.c_2
                    // First clears field h of the captured jd.c_2 through the static jd.c_2.h
                    // accessor, then calls g(null) on it. The arguments are ignored, and the
                    // earlier value of h is not checked.
                    jd.c_2.h.set(mutex, null)
                    mutex.g(null)
                    Unit
                }
            13 ->
                run {
                    (captured as jd.h_2).c()
                    Unit
                }
            // Applies a new selection range; returns whether it was accepted
            14 -> run {
                val stateHost = captured as v1.f_2
                val start0 = p1 as Int
                val end0 = p2 as Int
                val reversed = p3 as Boolean
                // When reversed is false, both ends are first mapped through j0.h; when it is true
                // they are used as given. For example, with reversed true and arguments 8 and 2,
                // start is 8 and end is 2.
                val start = if (reversed) {
                    start0
                } else {
                    stateHost.j0.h(start0)
                }
                val end = if (reversed) {
                    end0
                } else {
                    stateHost.j0.h(end0)
                }
                // The current selection is packed into one Long, with the start in the upper 32
                // bits and the end in the lower 32. For example, sel = (3L shl 32) or 7L unpacks
                // to 3 and 7, so a request for 3 to 7 counts as no change.
                val sel = stateHost.e0.b
                // When h0 is false, or the requested ends equal the current ones, nothing is
                // called and false is returned.
                if (stateHost.h0 && (start != (sel shr 32).toInt() || end != (sel and 0xFFFFFFFF).toInt())) {
                    // Both ends must lie from 0 to the length of e0.a.b, in either order. For a
                    // length of 10, 2..8 and 8..2 pass, while 4..12 and -1..3 fail.
                    if (minOf(
                            start,
                            end
                        ) >= 0 && maxOf(start, end) <= stateHost.e0.a.b.length
                    ) {
                        // A reversed or collapsed range calls k0.t(false) and k0.q(m1.b0_2.None),
                        // while a forward non-empty range calls k0.h(true). In both cases the new
                        // range is then sent.
                        if (reversed || start == end) {
                            stateHost.k0.t(false)
                            stateHost.k0.q(m1.b0_2.None)
                        } else {
                            stateHost.k0.h(true)
                        }
                        // The value built by m4.w from the current e0.a and h4.e0_2.b(start, end)
                        // goes to f0.v. This branch never writes e0 itself.
                        stateHost.f0.v.invoke(
                            m4.w(
                                stateHost.e0.a,
                                h4.e0_2.b(start, end),
                                null,
                            )
                        )
                        true
                    } else {
                        // An out-of-range request gets the same k0 calls as a collapsed one, but
                        // nothing is sent and false is returned.
                        stateHost.k0.t(false)
                        stateHost.k0.q(m1.b0_2.None)
                        false
                    }
                } else {
                    false
                }
            }
            15 ->
                run {
                    val magnifierState = captured as x1.w0_2
                    val target = p1 as w2.q_2
                    val composer = p2 as g2.h0_2
                    // Everything between this b0 and the q(false) below forms one group, and the
                    // result is returned only after that group is closed.
                    composer.b0(-1914520728)
                    val density = composer.k(x3.g1_2.h) as t4.c_2
                    var sizeHolder = composer.Q()
                    // The size holder is made from g2.q_2.x(t4.l_2(0L)) only when Q() returns the
                    // g2.k_2.a object. Unlike the two holders below, its creation depends on no
                    // input.
                    if (sizeHolder === g2.k_2.a) {
                        sizeHolder = g2.q_2.x(t4.l_2(0L))
                        composer.m0(sizeHolder)
                    }
                    val sizeState = sizeHolder as g2.a1_2
                    val stateChanged = composer.i(magnifierState)
                    var centerHolder = composer.Q()
                    // The center function is rebuilt with be.n_2(27, ...) when
                    // composer.i(magnifierState) is true or nothing is stored yet. The size
                    // callback below is rebuilt only when composer.g(density) is true. Both
                    // receive the same sizeState object.
                    if (stateChanged || centerHolder === g2.k_2.a) {
                        centerHolder = be.n_2(27, magnifierState, sizeState)
                        composer.m0(centerHolder)
                    }
                    val center = centerHolder as Function0<*>
                    val densityChanged = composer.g(density)
                    var sizeCallbackHolder = composer.Q()
                    if (densityChanged || sizeCallbackHolder === g2.k_2.a) {
                        sizeCallbackHolder = x1.a1_2(density, sizeState, 0)
                        composer.m0(sizeCallbackHolder)
                    }
                    val onSizeChanged = sizeCallbackHolder as Function1<*, *>
                    // The target goes to w2.a_2.a together with b8.t_2(21, center, onSizeChanged),
                    // and that value is what invoke returns.
                    val result = w2.a_2.a(target, b8.t_2(21, center, onSizeChanged))
                    composer.q(false)
                    result
                }
            16 ->
                run {
                    val selectionManager = captured as x1.n1_2
                    val target = p1 as w2.q_2
                    val composer = p2 as g2.h0_2
                    // Follows the same steps as kind 15, but with an x1.n1_2, its own b0 key, 29
                    // for be.n_2 and 2 for x1.a1_2. A change to either branch's sequence should be
                    // matched in the other.
                    composer.b0(1980580247)
                    val density = composer.k(x3.g1_2.h) as t4.c_2
                    var sizeHolder = composer.Q()
                    if (sizeHolder === g2.k_2.a) {
                        sizeHolder = g2.q_2.x(t4.l_2(0L))
                        composer.m0(sizeHolder)
                    }
                    val sizeState = sizeHolder as g2.a1_2
                    val managerChanged = composer.i(selectionManager)
                    var centerHolder = composer.Q()
                    if (managerChanged || centerHolder === g2.k_2.a) {
                        centerHolder = be.n_2(29, selectionManager, sizeState)
                        composer.m0(centerHolder)
                    }
                    val center = centerHolder as Function0<*>
                    val densityChanged = composer.g(density)
                    var sizeCallbackHolder = composer.Q()
                    if (densityChanged || sizeCallbackHolder === g2.k_2.a) {
                        sizeCallbackHolder = x1.a1_2(density, sizeState, 2)
                        composer.m0(sizeCallbackHolder)
                    }
                    val onSizeChanged = sizeCallbackHolder as Function1<*, *>
                    val result = w2.a_2.a(target, b8.t_2(21, center, onSizeChanged))
                    composer.q(false)
                    result
                }
            else -> run {
                // Any kind outside 0 to 16 lands here. The c field of p2, which must be a q3.v_2,
                // is wrapped in c3.b_2 and passed to the captured callback, while p1 and p3 are
                // ignored. The function-type cast checks only that captured is a Function1.
                val callback = captured as (c3.b_2) -> Unit
                val to = p2 as q3.v_2
                callback(c3.b_2(to.c))
                Unit
            }
        }

    /**
     * Builds a kind-12 instance that captures mutex, so invoke clears that mutex's h field and
     * then calls g(null) on it.
     */
    constructor(mutex: jd.c_2, lockWaiter: jd.b_2) : this(mutex, 12)
}

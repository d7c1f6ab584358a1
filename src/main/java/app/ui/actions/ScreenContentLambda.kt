/*
 * Renders one of four pieces of UI from a single callable, picking the piece by an integer field
 * fixed at construction. Each secondary constructor stores its arguments in the five generic slots
 * (item, state, owner, action, result) in the order the matching branch of invoke casts them back,
 * so a constructor and its branch must change together. invoke takes an optional first argument,
 * the composer and an int of flags. Each branch passes bits of those flags to composer.T and calls
 * composer.W when it returns false. Click handlers are read through composer.Q and replaced
 * through composer.m0 only when that read equals g2.k_2.a or a change check on their inputs
 * returns true.
 */
package app.ui.actions

import app.fixy.home.data.Category
import app.fixy.home.data.ConnectRequest
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import runtime.MutableState
import homes.HomeSelectionModel
import shared.AppDependencies
import tasks.TaskListItems

// Composable content selected by [field]: 0 connect request card, 1 task list,
// 2 home selection header, 3 category dropdown.
class ScreenContentLambda private constructor(
    private val field: Int,
    private val item: Any?,
    private val state: Any?,
    private val owner: Any?,
    private val action: Any?,
    private val result: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Category dropdown (field 3) stores category as item, expanded as state, categories as owner,
     * onDismiss as action and onSelect as result, which are the slots the else branch of invoke
     * reads.
     */
    constructor(
        category: Category?,
        expanded: MutableState<Boolean>,
        categories: List<*>,
        onDismiss: () -> Unit,
        onSelect: (Category) -> Unit,
    ) : this(3, category, expanded, categories, onDismiss, onSelect)

    /**
     * Shared by the connect request card (field 0) and the home header (field 2). The caller
     * supplies field, and the arguments are reordered into the primary constructor's order. For
     * field 0 they are the ConnectRequest, the scope, onChanged, the busy flag and the error
     * state. For field 2 they are the homes list, the selected ids, the model, the key and the
     * names holder.
     */
    constructor(
        item: Any?,
        owner: Any?,
        action: Any?,
        state: Any?,
        result: g2.s2_2,
        field: Int,
    ) : this(field, item, state, owner, action, result)

    /**
     * Task list (field 1) stores tasks as item, selected as state, scope as owner, navigator as
     * action and taskScope as result, matching the casts in branch 1.
     */
    constructor(
        tasks: List<Task>,
        navigator: o6.x_2,
        scope: ad.g0_2,
        selected: MutableState<Task?>,
        taskScope: ad.g0_2,
    ) : this(1, tasks, selected, scope, navigator, taskScope)

    /**
     * Any field other than 0, 1 or 2 takes the category dropdown branch. p1 is read only by field
     * 1 (padding) and the dropdown (menu scope). p2 is always the composer and p3 the int flags,
     * and arguments of the wrong type fail at the casts. The result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (field) {
            0 -> {
                val request = item as ConnectRequest
                val scope = owner as ad.g0_2
                val onChanged = action as () -> Unit
                val busy = state as MutableState<Boolean>
                val error = result as MutableState<String?>
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                // composer.T receives the low bit and whether changed masked by 0x11 differs from
                // 16. For example, changed = 16 gives (0, false), changed = 17 gives (1, true) and
                // changed = 0 gives (0, true). Only a true result leads into the card; otherwise
                // composer.W is called.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = w2.n_2.b
                    // cardPadding wraps the base modifier with 16f, and the spacing of 8f is
                    // reused for both the column and the row arrangement.
                    val cardPadding = d1.c_2.C(modifier, 16f)
                    val spacing = 8f
                    val column = d1.v_2.a(d1.i.g(spacing), w2.b_2.Z, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val columnModifier = w2.a_2.c(composer, cardPadding)
                    val constructor = w3.g_2.b
                    // Node setup runs in a fixed order: f0, then l(constructor) when composer.S is
                    // true or p0 otherwise, then H with the column, the locals and the key hash, D
                    // with attach, and H with the modifier. The row below repeats this sequence.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = w3.g_2.f
                    g2.q_2.H(composer, column, setPolicy)
                    val setLocals = w3.g_2.e
                    g2.q_2.H(composer, locals, setLocals)
                    val setKeyHash = w3.g_2.g
                    g2.q_2.H(composer, keyHash, setKeyHash)
                    val attach = w3.g_2.h
                    g2.q_2.D(composer, attach)
                    val setModifier = w3.g_2.d
                    g2.q_2.H(composer, columnModifier, setModifier)
                    // When fromOwner is true the heading reads "<name> приглашает вас
                    // исполнителем" (invites you as executor); otherwise it reads "<name>
                    // предлагает себя исполнителем" (offers themselves as executor). A blank
                    // fromName such as "  " falls back to Заказчик or Исполнитель respectively.
                    val text = if (request.fromOwner) {
                        val fromName = request.fromName
                        (if (fromName.isBlank()) "Заказчик" else fromName) + " приглашает вас исполнителем"
                    } else {
                        val fromName = request.fromName
                        (if (fromName.isBlank()) "Исполнитель" else fromName) + " предлагает себя исполнителем"
                    }
                    val title = "\ud83e\udd1d $text"
                    val typography = c2.pb_2.a
                    val titleStyle = (composer.k(typography) as c2.ob_2).i
                    c2.ba_2.b(title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572864, 0, 131006)
                    // The row repeats the column's setup with w2.b_2.W alignment, but passes the
                    // key hash and the attach setter through a0.e_2.v instead of separate H and D
                    // calls.
                    val row = d1.v1_2.a(d1.i.g(spacing), w2.b_2.W, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = w2.a_2.c(composer, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, row, setPolicy)
                    g2.q_2.H(composer, rowLocals, setLocals)
                    a0.e_2.v(rowKeyHash, composer, setKeyHash, composer, attach)
                    g2.q_2.H(composer, rowModifier, setModifier)
                    val empty = g2.k_2.a
                    // All three buttons are enabled only while busy.value is false. Each gets a
                    // ConnectRequestAction over the same scope, busy, request, onChanged and
                    // error, differing only in its last argument (0, 1 or 2).
                    val firstEnabled = !busy.value
                    // The handler read from composer.Q is rebuilt and written back through
                    // composer.m0 when the check on scope, request or onChanged returns true, or
                    // when the read equals g2.k_2.a. busy and error are not part of this check.
                    val firstChanged = composer.i(scope) or composer.g(request) or composer.g(onChanged)
                    var firstClick = composer.Q()
                    if (firstChanged || firstClick === empty) {
                        firstClick = ConnectRequestAction(scope, busy, request, onChanged, error, 0)
                        composer.m0(firstClick)
                    }
                    c2.i8_2.a(firstClick as () -> Unit, null, firstEnabled, null, null, null, null, null,
                        RequestComposables.firstButtonContent, composer, 805306368, 506)
                    val secondEnabled = !busy.value
                    val secondChanged = composer.i(scope) or composer.g(request) or composer.g(onChanged)
                    var secondClick = composer.Q()
                    if (secondChanged || secondClick === empty) {
                        secondClick = ConnectRequestAction(scope, busy, request, onChanged, error, 1)
                        composer.m0(secondClick)
                    }
                    c2.i8_2.j(secondClick as () -> Unit, null, secondEnabled, null, null, null, null,
                        RequestComposables.secondButtonContent, composer, 805306368, 506)
                    // The third button is emitted after this composer.q(true), following the row's
                    // two buttons.
                    composer.q(true)
                    val thirdEnabled = !busy.value
                    val thirdChanged = composer.i(scope) or composer.g(request) or composer.g(onChanged)
                    var thirdClick = composer.Q()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = ConnectRequestAction(scope, busy, request, onChanged, error, 2)
                        composer.m0(thirdClick)
                    }
                    c2.i8_2.n(thirdClick as () -> Unit, null, thirdEnabled, null, null, null,
                        RequestComposables.thirdButtonContent, composer, 805306368, 506)
                    // Error text appears only when error.value is non-null, drawn with colour w
                    // from c2.u1_2.a and typography style l. Each path opens with its own b0 key,
                    // and both are closed by the composer.q(false) below.
                    val message = error.value
                    if (message == null) {
                        composer.b0(-168932872)
                    } else {
                        composer.b0(-168932871)
                        c2.ba_2.b(message, null, (composer.k(c2.u1_2.a) as c2.t1_2).w, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, (composer.k(typography) as c2.ob_2).l, composer, 0, 0, 131066)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    // When composer.T returns false, nothing of the card is emitted and only
                    // composer.W runs.
                    composer.W()
                }
            }

            1 -> {
                val tasks = item as List<Task>
                val navigator = action as o6.x_2
                val scope = owner as ad.g0_2
                val selected = state as MutableState<Task?>
                val taskScope = result as ad.g0_2
                val padding = p1 as d1.p1_2
                val composer = p2 as g2.h0_2
                var changed = p3 as Int
                // If the bits under mask 6 are clear, they are filled from composer.g(padding): 4
                // when it returns true, 2 otherwise. With changed = 0 this gives 4 or 2, so
                // (changed and 0x13) is 4 or 2, never 18. changed = 18 already has bit 2 set,
                // keeps its value and gives composer.T a false second argument.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // An empty list gets a padded box holding the placeholder "Тут пока нет задач"
                    // (no tasks here yet). A non-empty list opens and immediately closes a
                    // different b0 group.
                    if (tasks.isEmpty()) {
                        composer.b0(-1961924258)
                        val boxModifier = d1.c_2.B(d1.b2_2.c, padding)
                        val boxPolicy = d1.o_2.d(w2.b_2.e, false)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val materialized = w2.a_2.c(composer, boxModifier)
                        val constructor = w3.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(constructor)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, boxPolicy, w3.g_2.f)
                        g2.q_2.H(composer, locals, w3.g_2.e)
                        g2.q_2.H(composer, keyHash, w3.g_2.g)
                        g2.q_2.D(composer, w3.g_2.h)
                        g2.q_2.H(composer, materialized, w3.g_2.d)
                        c2.ba_2.b("Тут пока нет задач", null, 0L, 0L, null, null, 0L, null, s4.k_2(3), 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 261118)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.b0(-1961653256)
                        composer.q(false)
                    }

                    // The detail dialog is shown whenever selected.value is non-null, whether or
                    // not the list is empty. Unlike the other handlers, its dismiss handler
                    // StateCallback(selected, 1) has no input check; it is built only when the
                    // slot read equals g2.k_2.a.
                    val task = selected.value
                    val empty = g2.k_2.a
                    if (task == null) {
                        composer.b0(-1961628426)
                    } else {
                        composer.b0(-1961628425)
                        var onDismiss = composer.Q()
                        if (onDismiss === empty) {
                            onDismiss = StateCallback(selected, 1)
                            composer.m0(onDismiss)
                        }
                        TaskDialogs.TaskDetailDialog(task, taskScope, null, onDismiss as () -> Unit, composer, 3072, 4)
                    }
                    composer.q(false)
                    // The list combines the scaffold padding with d1.r1_2 given 16f for all four
                    // arguments and 8f between items. TaskListItems gets tasks, navigator, scope
                    // and selected, and is rebuilt when the check on tasks, null, navigator, scope
                    // or AppDependencies returns true.
                    if (!tasks.isEmpty()) {
                        composer.b0(-1961486383)
                        val listModifier = d1.c_2.B(d1.b2_2.c, padding)
                        val contentPadding = 16f
                        val listPadding = d1.r1_2(contentPadding, contentPadding, contentPadding, contentPadding)
                        val arrangement = d1.i.g(8f)
                        val contentChanged = composer.i(tasks) or composer.i(null) or composer.i(navigator) or
                            composer.i(scope) or composer.i(AppDependencies)
                        var content = composer.Q()
                        if (contentChanged || content === empty) {
                            content = TaskListItems(tasks, navigator, scope, selected)
                            composer.m0(content)
                        }
                        c0.i.b(listModifier, null, listPadding, arrangement, null, null, false, null,
                            content as (Any?) -> Unit, composer, 24960, 490)
                        composer.q(false)
                    } else {
                        composer.b0(-1960034312)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
            }

            2 -> {
                val homes = item as List<Home>
                val selectedIds = owner as Set<Any?>
                val model = action as HomeSelectionModel
                val key = state as String
                val names = result as g2.s2_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // allSelected is true only when every home id is in selectedIds. For example,
                    // ids [a, b] with {a} selected give false. An empty homes list gives true,
                    // because all over no elements returns true.
                    val allSelected = homes.all { selectedIds.contains(it.id) }
                    val rowModifier = d1.c_2.G(d1.b2_2.a, 0f, 8f, 0f, 0f, 13)
                    val verticalAlignment = w2.b_2.X
                    val row = d1.v1_2.a(d1.i.a, verticalAlignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = w2.a_2.c(composer, rowModifier)
                    val constructor = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, row, w3.g_2.f)
                    g2.q_2.H(composer, locals, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    // SelectAllAction is rebuilt whenever the checks on homes, allSelected,
                    // selectedIds or model return true, or when the slot read equals g2.k_2.a.
                    val toggleChanged = composer.i(homes) or composer.h(allSelected) or composer.i(selectedIds) or
                        composer.i(model)
                    var onToggle = composer.Q()
                    if (toggleChanged || onToggle === g2.k_2.a) {
                        onToggle = SelectAllAction(homes, allSelected, selectedIds, model)
                        composer.m0(onToggle)
                    }
                    SelectionControls.SelectAllCheckbox(allSelected, onToggle as () -> Unit, composer, 0)
                    // The title is looked up by key in the map held by names.value, and a missing
                    // key falls back to Заказчик. names.value must hold a Map<String, String> for
                    // the cast to succeed.
                    val name = (names.value as Map<String, String>)[key]
                    val title = name ?: "Заказчик"
                    val titleStyle = (composer.k(c2.pb_2.a) as c2.ob_2).i
                    c2.ba_2.b(title, null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572864, 0, 131006)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }

            else -> {
                val category = item as Category?
                val expanded = state as MutableState<Boolean>
                val categories = owner as List<*>
                val onDismiss = action as () -> Unit
                val onSelect = result as (Category) -> Unit
                val scope = p1 as c2.d5_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                // The bits under mask 6 are filled only when clear, using composer.g(scope) if bit
                // 8 is clear and composer.i(scope) if it is set, which gives 4 for true and 2 for
                // false. For example, changed = 8 with a true check becomes 8 or 4 = 12.
                val flags = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.g(scope) else composer.i(scope)) 4 else 2)
                } else {
                    changed
                }
                if (composer.T(flags and 1, (flags and 0x13) != 18)) {
                    // Falls back to "Выберите категорию" (choose a category) when no category is
                    // selected.
                    val name = category?.name ?: "Выберите категорию"
                    val fieldModifier = c2.d5_2.b(scope, d1.b2_2.a, "PrimaryNotEditable")
                    // SimpleCallback(11) and StateAction(expanded, 26) have no input check; each
                    // is built only when its slot read equals g2.k_2.a.
                    var onValueChange = composer.Q()
                    val empty = g2.k_2.a
                    if (onValueChange === empty) {
                        onValueChange = SimpleCallback(11)
                        composer.m0(onValueChange)
                    }
                    // One lambda argument is StateContent(expanded, 19), wrapped by q2.j_2.d under
                    // key -2139297550 together with the composer.
                    TextFields.OutlinedField(name, onValueChange as (String) -> Unit, fieldModifier, false, true, null, null,
                        null, null, q2.j_2.d(-2139297550, StateContent(expanded, 19), composer), null, null, null, null,
                        false, 0, 0, null, composer, 805330992, 0, 1048040)
                    val isExpanded = expanded.value
                    var onDismissRequest = composer.Q()
                    if (onDismissRequest === empty) {
                        onDismissRequest = StateAction(expanded, 26)
                        composer.m0(onDismissRequest)
                    }
                    // scope.a gets the current expanded value and the body
                    // CategoryMenuContent(categories, onDismiss, onSelect, expanded, 1). Its last
                    // int is 6 or the flags shifted left by 3 under mask 0x70: flags 4 gives 6 or
                    // 32 = 38, and flags 2 gives 6 or 16 = 22.
                    scope.a(isExpanded, onDismissRequest as () -> Unit, null, null, false, null, 0L, 0f, 0f,
                        q2.j_2.d(-1719875109, CategoryMenuContent(categories, onDismiss, onSelect, expanded, 1), composer),
                        composer, 48, 6 or ((flags shl 3) and 0x70))
                } else {
                    composer.W()
                }
            }
        }
        return Unit
    }
}

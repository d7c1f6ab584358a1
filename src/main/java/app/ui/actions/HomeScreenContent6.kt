/*
 * Renders one of ten home-screen and task-screen fragments from a single three-argument callable,
 * choosing the fragment by the integer kind fixed at construction. The stored values first, second
 * and third hold each fragment's inputs, and their types depend on kind. invoke casts them
 * together with the scope, composer and flag arguments it receives. Each branch tests the flag
 * bits through composer.T; when the test passes it emits layouts, text, chips and buttons,
 * otherwise it only calls composer.W(). Click actions are read back from composer.Q() and replaced
 * through composer.m0() only when their inputs report a change, and every branch returns Unit.
 */
package app.ui.actions

import app.core.AppRoutes
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import app.fixy.home.data.TaskItem
import app.fixy.home.data.TaskType
import app.report.TextNormalizer
import app.report.formatDate
import app.text.TextFormat
import app.ui.home.TaskScreenModel
import app.ui.home.TopBarContent
import app.ui.tasks.TaskActions

/**
 * Holds three untyped inputs and a branch selector. Implementing Function3 lets an instance go
 * wherever a three-argument lambda is expected. If a stored value or argument has the wrong type
 * for the kind, the casts in invoke throw ClassCastException.
 */
class HomeScreenContent6(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the folder filter variant. Its arguments arrive ordered (second, first, third) and
     * are passed to the primary constructor with kind 7. Branch 7 therefore reads the String from
     * second, the selected group from first and the folder list from third.
     */
    constructor(second: String, first: g2.a1_2, third: g2.s2_2) : this(first, second, third, 7)

    /**
     * p1 is cast to a scope type that differs per branch, p2 to the composer and p3 to the Int of
     * flag bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val modifier = w2.n_2.b
        // empty is compared by identity with each value read from composer.Q(). A match leads to
        // building a new action even when no input reports a change.
        val empty = g2.k_2.a
        when (kind) {
            0 -> {
                // Card row: title, optional subtitle and an action icon button
                val onClick = first as () -> Unit
                val title = second as String
                val subtitle = third as String?
                val scope = p1 as d1.x_2
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                // (dirty and 0x11) is 16 only when bit 4 is set and bit 0 is clear. Dirty 16 gives
                // false, while dirty 0, 1 or 17 give true.
                val notSkipping = (dirty and 0x11) != 16
                val applier = composer.a
                // Only a passing test emits the card row. Otherwise the else branch runs
                // composer.W() alone.
                if (composer.T(dirty and 1, notSkipping)) {
                    val spacing = 6f
                    val rowModifier = d1.c_2.F(modifier, 16f, spacing, 4f, spacing)
                    val verticalAlignment = w2.b_2.X
                    val rowPolicy = d1.v1_2.a(d1.i.a, verticalAlignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = w2.a_2.c(composer, rowModifier)
                    val constructor = w3.g_2.b
                    // Depending on composer.S, either the node is created from constructor or
                    // composer.p0() is called. The same choice repeats before every nested layout
                    // in this file.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    // Policy, locals and key hash are written in that order through the w3.g_2
                    // setters, then the key hash check runs, then the modifier is written. The
                    // nested column repeats this sequence with its own values.
                    val setPolicy = w3.g_2.f
                    g2.q_2.H(composer, rowPolicy, setPolicy)
                    val setLocals = w3.g_2.e
                    g2.q_2.H(composer, locals, setLocals)
                    val setKeyHash = w3.g_2.g
                    g2.q_2.H(composer, keyHash, setKeyHash)
                    val keyHashCheck = w3.g_2.h
                    g2.q_2.D(composer, keyHashCheck)
                    val setModifier = w3.g_2.d
                    g2.q_2.H(composer, materialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        e1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val columnModifier = d1.c_2.E(d1.g1_2(1.0f, true), 0.0f, spacing, 1)
                    val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = w2.a_2.c(composer, columnModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, setPolicy)
                    g2.q_2.H(composer, columnLocals, setLocals)
                    // For the column, a0.e_2.v takes the key hash and both key hash setters in one
                    // call instead of the separate H and D calls used for the row.
                    a0.e_2.v(columnKeyHash, composer, setKeyHash, composer, keyHashCheck)
                    g2.q_2.H(composer, columnMaterialized, setModifier)
                    val typography = c2.pb_2.a
                    // The title is always emitted with style j from the typography read through
                    // composer.k.
                    c2.ba_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        (composer.k(typography) as c2.ob_2).j, composer, 0, 24960, 110590)
                    // Both branches call composer.b0 with their own key and then
                    // composer.q(false), so the call sequence has the same shape whether or not a
                    // subtitle exists. Only a non-null subtitle is drawn, in color s with style l.
                    if (subtitle != null) {
                        composer.b0(2146570858)
                        val labelStyle = (composer.k(typography) as c2.ob_2).l
                        c2.ba_2.b(subtitle, null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L, 2,
                            false, 2, 0, labelStyle, composer, 0, 24960, 110586)
                        composer.q(false)
                    } else {
                        composer.b0(2146786680)
                        composer.q(false)
                    }
                    // This q(true) follows the column's content. The second q(true), after the
                    // icon button, follows the row's content.
                    composer.q(true)
                    // onClick is passed through unchanged, so the icon button invokes the exact
                    // lambda this instance was built with.
                    c2.i8_2.f(onClick, null, false, null, null, HomeScreenLambdas.cardActionIcon, composer, 1572864, 62)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }

            1 -> {
                // Top bar action, shown only for TaskRouteLambda routes
                val route = first as NavRoute
                val navController = second as o6.x_2
                val children = third as TopBarAction
                val scope = p1 as d1.y1
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                if (composer.T(dirty and 1, (dirty and 0x11) != 16)) {
                    // Any other route type emits only the empty keyed group and no button.
                    if (route is TaskRoute) {
                        composer.b0(-732763443)
                        // changed is true when composer.i reports a change for navController or
                        // composer.g reports one for route. Only then, or while the stored value
                        // is empty, is a new RouteActions built, so an action tied to an old route
                        // or controller is not reused.
                        val changed = composer.i(navController) or composer.g(route)
                        var onClick = composer.Q()
                        if (changed || onClick === empty) {
                            onClick = RouteActions(0, navController, route)
                            composer.m0(onClick)
                        }
                        // The button content comes from q2.j_2.d with a fixed key, wrapping a
                        // TopBarContent of mode 2 around children.
                        c2.i8_2.n(onClick as () -> Unit, null, false, null, null, null,
                            q2.j_2.d(-178395370, TopBarContent(children, 2), composer), composer, 805306368, 510)
                        composer.q(false)
                    } else {
                        composer.b0(-732556828)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }

            2 -> {
                // Colleagues header and the user's own ID with a copy button
                val isLoading = first as g2.a1_2
                val userId: g2.s2_2 = second as g2.a1_2
                val clipboard = third as x3.z0_2
                val p = p1 as f1.b_2
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                val notSkipping = (dirty and 0x11) != 16
                val applier = composer.a
                if (composer.T(dirty and 1, notSkipping)) {
                    // The header row holds the title, stretched by d1.y1.a(modifier, 1.0f), and
                    // the add button.
                    val rowModifier = d1.c_2.G(d1.b2_2.a, 0.0f, 12f, 0.0f, 0.0f, 13)
                    val verticalAlignment = w2.b_2.X
                    val horizontalArrangement = d1.i.a
                    val rowPolicy = d1.v1_2.a(horizontalArrangement, verticalAlignment, composer, 48)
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
                    val setPolicy = w3.g_2.f
                    g2.q_2.H(composer, rowPolicy, setPolicy)
                    val setLocals = w3.g_2.e
                    g2.q_2.H(composer, locals, setLocals)
                    val setKeyHash = w3.g_2.g
                    g2.q_2.H(composer, keyHash, setKeyHash)
                    val keyHashCheck = w3.g_2.h
                    g2.q_2.D(composer, keyHashCheck)
                    val setModifier = w3.g_2.d
                    g2.q_2.H(composer, materialized, setModifier)
                    val typography = c2.pb_2.a
                    val titleStyle = (composer.k(typography) as c2.ob_2).i
                    val colors = c2.u1_2.a
                    val titleColor = (composer.k(colors) as c2.t1_2).a
                    c2.ba_2.b("Коллеги", d1.y1.a(modifier, 1.0f), titleColor, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064)
                    // onAdd depends only on isLoading, which is fixed for this instance. It is
                    // therefore built once, when the stored value is empty, and reused afterwards.
                    var onAdd = composer.Q()
                    if (onAdd === empty) {
                        onAdd = StateActions(isLoading, 18)
                        composer.m0(onAdd)
                    }
                    c2.i8_2.n(onAdd as () -> Unit, null, false, null, null, null, HomeScreenLambdas.colleaguesButtonContent, composer, 805306374, 510)
                    composer.q(true)
                    // The ID row is emitted only when userId holds a non-null String. A null value
                    // leaves just the header row.
                    val value = userId.value as String?
                    if (value == null) {
                        composer.b0(649498019)
                        composer.q(false)
                    } else {
                        composer.b0(649498020)
                        // The ID row reuses the header's arrangement and alignment but takes the
                        // plain modifier, without the top offset applied to the header.
                        val idRowPolicy = d1.v1_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                        val idKeyHash = composer.T.hashCode()
                        val idLocals = composer.m()
                        val idMaterialized = w2.a_2.c(composer, modifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(constructor)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, idRowPolicy, setPolicy)
                        g2.q_2.H(composer, idLocals, setLocals)
                        a0.e_2.v(idKeyHash, composer, setKeyHash, composer, keyHashCheck)
                        g2.q_2.H(composer, idMaterialized, setModifier)
                        // value is appended to the fixed prefix, so a value of 42 gives the prefix
                        // followed by 42.
                        val idText = "Ваш Fixy-ID: " + value
                        val labelStyle = (composer.k(typography) as c2.ob_2).l
                        val idColor = (composer.k(colors) as c2.t1_2).s
                        c2.ba_2.b(idText, d1.y1.a(modifier, 1.0f), idColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                            composer, 0, 0, 131064)
                        // The copy action captures clipboard and value, so it is rebuilt when
                        // either reports a change. Reusing it otherwise would copy the previous
                        // ID.
                        val changed = composer.i(clipboard) or composer.g(value)
                        var onCopy = composer.Q()
                        if (changed || onCopy === empty) {
                            onCopy = ClipboardActions(clipboard, value, 0)
                            composer.m0(onCopy)
                        }
                        c2.i8_2.n(onCopy as () -> Unit, null, false, null, null, null, HomeScreenLambdas.copyIdButtonContent, composer, 805306368, 510)
                        // q(true) follows the ID row's content and q(false) pairs with
                        // b0(649498020).
                        composer.q(true)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }

            3 -> {
                // Scrollable list of clients without the app
                val messageState: g2.s2_2 = first as g2.a1_2
                val clientsState: g2.s2_2 = second as g2.a1_2
                val navController = third as o6.x_2
                val padding = p1 as d1.p1_2
                val composer = p2 as g2.h0_2
                // changed starts as the caller's flags, and bits 1 and 2 may be filled in just
                // below.
                var changed = p3 as Int
                // When neither bit 1 nor bit 2 is set, composer.g(padding) decides what is added:
                // true adds 4, false adds 2. Starting from 0, the result is 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                // The mask 0x13 keeps bits 0, 1 and 4. Flags of 18 lead straight to composer.W().
                // Values of 4 or 2 from the step above pass, because 4 and 0x13 is 0 and 2 and
                // 0x13 is 2.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // padding is applied innermost through d1.c_2.B. The result then goes through
                    // screenContent, x0.n_2.p and finally d1.c_2.C with 16f.
                    val columnModifier = d1.c_2.C(
                        x0.n_2.p(screenContent(composer, d1.c_2.B(d1.b2_2.c, padding)), x0.n_2.o(composer), true), 16f)
                    val columnPolicy = d1.v_2.a(d1.i.g(10f), w2.b_2.Z, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = w2.a_2.c(composer, columnModifier)
                    val constructor = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, locals, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    val typography = c2.pb_2.a
                    val labelStyle = (composer.k(typography) as c2.ob_2).l
                    val colors = c2.u1_2.a
                    c2.ba_2.b("Клиенты без приложения Fixy: вы сами ставите им задания, запускаете таймер по приезду и отправляете по итогу PDF-отчёт — со временем, скидками и суммой. Тарифы — в «Почасовой оплате».",
                        null, (composer.k(colors) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 131066)
                    // The message line appears only for a non-null value and uses color w. The
                    // single q(false) after the if serves both b0 calls, since neither branch
                    // calls q itself.
                    val message = messageState.value as String?
                    if (message == null) {
                        composer.b0(739547766)
                    } else {
                        composer.b0(739547767)
                        c2.ba_2.b(message, null, (composer.k(colors) as c2.t1_2).w, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, (composer.k(typography) as c2.ob_2).l, composer, 0, 0, 131066)
                    }
                    composer.q(false)
                    // A null list shows the loading line, an empty list shows the hint to add a
                    // client, and a non-empty list adds no text here; the cards come from the loop
                    // below.
                    val clients = clientsState.value as List<Home>?
                    if (clients == null) {
                        composer.b0(-530327101)
                        c2.ba_2.b("Загрузка…", null, 0L, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, (composer.k(typography) as c2.ob_2).l, composer, 6, 0,
                            131070)
                        composer.q(false)
                    } else if (clients.isEmpty()) {
                        composer.b0(-530324006)
                        c2.ba_2.b("Пока нет клиентов. Нажмите «+».",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.k(typography) as c2.ob_2).k, composer, 6, 0, 131070)
                        composer.q(false)
                    } else {
                        composer.b0(739919612)
                        composer.q(false)
                    }
                    composer.b0(-530319261)
                    // A null list becomes emptyList, so nothing is emitted while loading. With
                    // three homes, three cards are emitted, each wrapping a HomeCardContent of
                    // mode 1 with its home and navController.
                    for (home in clients ?: emptyList<Home>()) {
                        c2.i8_2.c(d1.b2_2.a, null, null, null, q2.j_2.d(2105010010, HomeCardContent(1, home, navController), composer), composer,
                            196614, 30)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }

            4 -> {
                // Dropdown items for plain string labels
                val labels = first as ArrayList<*>
                val onSelect = second as Function1<*, *>
                val expanded = third as g2.a1_2
                val scope = p1 as d1.x_2
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                if (composer.T(dirty and 1, (dirty and 0x11) != 16)) {
                    // size is read once before the loop, so exactly that many elements are
                    // visited. Any element that is not a String throws ClassCastException at the
                    // cast.
                    val size = labels.size
                    var index = 0
                    while (index < size) {
                        val item = labels[index]
                        index++
                        val label = item as String
                        val text = q2.j_2.d(1432182625, TextLabel(label, 0), composer)
                        // Each item gets its own SelectActions of mode 2 carrying onSelect, the
                        // label and expanded. It is rebuilt when onSelect or that label reports a
                        // change.
                        val changed = composer.g(onSelect) or composer.g(label)
                        var onClick = composer.Q()
                        if (changed || onClick === empty) {
                            onClick = SelectActions(onSelect, label, expanded, 2)
                            composer.m0(onClick)
                        }
                        c2.k_2.b(text, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }

            5 -> {
                // Dropdown items for key/label options, followed by a custom entry
                val onCustom = first as () -> Unit
                val onSelect = second as Function1<*, *>
                val expanded = third as g2.a1_2
                val scope = p1 as d1.x_2
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                if (composer.T(dirty and 1, (dirty and 0x11) != 16)) {
                    composer.b0(2086536831)
                    // Each pair's first element is the key handed to SelectActions of mode 3, and
                    // its second is the visible text, so the shown label and the selected value
                    // can differ. Both elements must be Strings or the casts throw.
                    for (option in menuOptions as List<Pair<*, *>>) {
                        val key = option.first as String
                        val label = option.second as String
                        val text = q2.j_2.d(507478883, TextLabel(label, 4), composer)
                        val changed = composer.g(onSelect) or composer.g(key)
                        var onClick = composer.Q()
                        if (changed || onClick === empty) {
                            onClick = SelectActions(onSelect, key, expanded, 3)
                            composer.m0(onClick)
                        }
                        c2.k_2.b(text, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                    // q(false) pairs with b0(2086536831) above the loop, so the custom entry sits
                    // outside that group.
                    composer.q(false)
                    // c2.i8_2.e is called between the options and the custom entry. The custom
                    // entry's MenuActions of mode 13 wraps onCustom and expanded and is rebuilt
                    // only when onCustom reports a change.
                    c2.i8_2.e(null, 0.0f, 0L, composer, 0, 7)
                    val customText = TaskScreenLambdas.customItemText
                    val changed = composer.g(onCustom)
                    var onClick = composer.Q()
                    if (changed || onClick === empty) {
                        onClick = MenuActions(onCustom, expanded, 13)
                        composer.m0(onClick)
                    }
                    c2.k_2.b(customText, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                } else {
                    composer.W()
                }
                return Unit
            }

            6 -> {
                // Template chips; a chip is disabled once its title is already used
                val nameVal: g2.s2_2 = first as g2.a1_2
                val items: g2.s2_2 = second as g2.a1_2
                val selectedGroup = third as g2.a1_2
                val scope = p1 as d1.p0_2
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                if (composer.T(dirty and 1, (dirty and 0x11) != 16)) {
                    for (template in taskTemplates as List<Pair<*, *>>) {
                        val label = template.first as String
                        val title = template.second as String
                        val alreadyUsed: Boolean
                        // When wc.j_2.P(name, title, true) holds for the current name, the title
                        // counts as used without a scan. Only otherwise are the task items
                        // checked, comparing each item title with wc.q_2.E.
                        if (!wc.j_2.P(nameVal.value as String, title, true)) {
                            val taskItems = items.value as List<TaskItem>
                            alreadyUsed = taskItems.any { wc.q_2.E(it.title, title, true) }
                        } else {
                            alreadyUsed = true
                        }
                        // A used title gives a disabled chip. A title matching neither the name
                        // nor any item gives an enabled one.
                        val enabled = !alreadyUsed
                        // The template action keys only on title, because nameVal, selectedGroup
                        // and items are the same objects on every call of this instance.
                        val changed = composer.g(title)
                        var onClick = composer.Q()
                        if (changed || onClick === empty) {
                            onClick = TemplateActions(title, nameVal, selectedGroup, items, 10)
                            composer.m0(onClick)
                        }
                        c2.k1_2.b(onClick as () -> Unit, q2.j_2.d(467401769, TextLabel(label, 6), composer), null, enabled, null, null, null,
                            null, composer, 48, 2036)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }

            7 -> {
                // Folder filter chips: "all" chip first, then one per folder
                val value = second as String
                val selectedGroup = first as g2.a1_2
                val folders = third as g2.s2_2
                val scope = p1 as d1.p0_2
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                if (composer.T(dirty and 1, (dirty and 0x11) != 16)) {
                    // The all chip is selected when wc.j_2.Y accepts the current group text, or
                    // when that text equals value under TextNormalizer.equalsNormalized.
                    val all = wc.j_2.Y(selectedGroup.value as String) || TextNormalizer.equalsNormalized(selectedGroup.value as String, value)
                    val changed = composer.g(value)
                    var onClick = composer.Q()
                    if (changed || onClick === empty) {
                        // FolderSelect uses mode 0 for the all chip with value, and mode 1 for
                        // each folder with its name.
                        onClick = FolderSelect(value, selectedGroup, 0)
                        composer.m0(onClick)
                    }
                    c2.k1_2.e(all, onClick as () -> Unit, TaskScreenLambdas.allChipLabel, null, false, null, null, null, null, null, composer, 384, 4088)
                    for (folder in folders.value as List<String>) {
                        // Folder chips rely on normalized equality alone. A folder that normalizes
                        // equal to value therefore shows as selected together with the all chip.
                        val selected = TextNormalizer.equalsNormalized(selectedGroup.value as String, folder)
                        val folderChanged = composer.g(folder)
                        var onFolderClick = composer.Q()
                        if (folderChanged || onFolderClick === empty) {
                            onFolderClick = FolderSelect(folder, selectedGroup, 1)
                            composer.m0(onFolderClick)
                        }
                        c2.k1_2.e(selected, onFolderClick as () -> Unit, q2.j_2.d(1093000298, TextLabel(folder, 7), composer), null, false, null,
                            null, null, null, null, composer, 384, 4088)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }

            8 -> {
                // Top bar action for an opened task
                val composer2 = first as TaskScreenModel
                val navController = second as o6.x_2
                val task = third as g2.a1_2
                val scope = p1 as d1.y1
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                if (composer.T(dirty and 1, (dirty and 0x11) != 16)) {
                    // The action is emitted only while task holds a non-null Task; otherwise only
                    // an empty keyed group is emitted.
                    if (task.value as Task? != null) {
                        composer.b0(640649523)
                        // The action is rebuilt when composer.i reports a change for the model,
                        // AppRoutes.TASKS or navController. task is left out of the check because
                        // TaskActions of mode 20 receives the state holder itself, not its current
                        // value.
                        val changed = composer.i(composer2) or composer.i(AppRoutes.TASKS) or composer.i(navController)
                        var onClick = composer.Q()
                        if (changed || onClick === empty) {
                            onClick = TaskActions(composer2, navController, task, 20)
                            composer.m0(onClick)
                        }
                        c2.i8_2.f(onClick as () -> Unit, null, false, null, null, TaskScreenLambdas.topBarActionIcon, composer, 1572864, 62)
                        composer.q(false)
                    } else {
                        composer.b0(641160775)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }

            else -> {
                // Task details card
                val task = first as Task
                val homeState: g2.s2_2 = second as g2.a1_2
                val categoryState: g2.s2_2 = third as g2.a1_2
                val scope = p1 as d1.x_2
                val composer = p2 as g2.h0_2
                val dirty = p3 as Int
                if (composer.T(dirty and 1, (dirty and 0x11) != 16)) {
                    val columnModifier = d1.c_2.C(modifier, 16f)
                    val columnPolicy = d1.v_2.a(d1.i.g(10f), w2.b_2.Z, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = w2.a_2.c(composer, columnModifier)
                    val constructor = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, locals, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    // resolver is cast to a function from String to Any?. It is applied to the
                    // assignee name directly and to each helper through MapperActions.
                    val resolver = composer.k(LocalContactNames) as (String) -> Any?
                    val homeIcon = c0.i.v()
                    val home = homeState.value as Home?
                    val dash = "—"
                    // A missing home and a missing category both show the dash placeholder.
                    val homeName = home?.name ?: "—"
                    detailRow(homeIcon, "Дом", homeName, composer, 48)
                    val categoryIcon = p8.g_2.r()
                    val category = categoryState.value as String?
                    detailRow(categoryIcon, "Категория",
                        if (category != null) category else dash, composer, 48)
                    val assigneeIcon = b0.d_2.u()
                    val assignee: String
                    // Only DELEGATED tasks name an assignee. For a non-null assigneeName, the
                    // resolved value and ": " go to TextFormat.prefixed and its result is
                    // appended. A null assigneeName leaves the suffix empty, and other task types
                    // show the self label.
                    if (task.type == TaskType.DELEGATED) {
                        val assigneeName = task.assigneeName
                        val suffix = assigneeName?.let { TextFormat.prefixed(resolver.invoke(it), ": ") } ?: ""
                        assignee = "Исполнителю" + suffix
                    } else {
                        assignee = "Для себя"
                    }
                    detailRow(assigneeIcon, "Кому", assignee, composer, 48)
                    // The helpers row appears only for a non-empty coAssignees list. Two helpers A
                    // and B become the transformed A, a comma and space, then the transformed B.
                    if (!task.coAssignees.isEmpty()) {
                        composer.b0(944094106)
                        val helpersIcon = b0.d_2.u()
                        val coAssignees: List<String> = task.coAssignees
                        val changed = composer.g(resolver)
                        var transform = composer.Q()
                        // The transform is rebuilt only when resolver reports a change, so a new
                        // resolver is used for all helper names.
                        if (changed || transform === empty) {
                            transform = MapperActions(2, resolver)
                            composer.m0(transform)
                        }
                        detailRow(helpersIcon, "Помощники",
                            coAssignees.joinToString(", ", transform = transform as (String) -> CharSequence), composer, 48)
                        composer.q(false)
                    } else {
                        composer.b0(944232490)
                        composer.q(false)
                    }
                    val dueIcon = p8.g_2.u()
                    val due: String
                    // A nextDueAt of 0 or less shows the unassigned text. Only a positive value
                    // goes through formatDate.
                    if (task.nextDueAt > 0L) {
                        val nextDueAt = task.nextDueAt
                        due = formatDate(nextDueAt)
                    } else {
                        due = "не назначен"
                    }
                    detailRow(dueIcon, "Срок", due, composer, 48)
                    val periodIcon = b0.d_2.v()
                    val period: String
                    // intervalDays 3 gives the repeating text with 3 inserted. Null, 0 and
                    // negative values all give the one-time label.
                    if (task.intervalDays != null) {
                        val intervalDays = task.intervalDays
                        if (intervalDays!! > 0) {
                            period = "каждые " + task.intervalDays + " дн."
                        } else {
                            period = "разовая"
                        }
                    } else {
                        period = "разовая"
                    }
                    detailRow(periodIcon, "Периодичность", period,
                        composer, 48)
                    val createdIcon = p8.g_2.u()
                    // createdAt goes to formatDate without the positive check applied to
                    // nextDueAt.
                    val createdAt = task.createdAt
                    detailRow(createdIcon, "Добавлено", formatDate(createdAt), composer,
                        48)
                    // This q(true) follows the details column's content, and nothing further is
                    // emitted in this branch.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}

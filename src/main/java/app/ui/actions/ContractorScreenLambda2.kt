/*
 * Implements a three-argument function whose behaviour is chosen by `index`. Each of the twelve
 * numbered branches and the fallback reads `state.value`, casts it to the type that branch expects
 * (Boolean, String?, List, Number or Contractor) and emits text, cards, chips, rows or a column
 * through the composer passed as the second argument. Every branch starts with the same gate on
 * the changed flags, and when that gate fails it only calls `composer.W()`. The first argument is
 * never read. Several branches build click or edit handlers from ContractorScreenLambda6 or
 * ContractorScreenLambda11 with the same `state`, so those handlers and this object share one
 * state holder.
 */
package app.ui.actions

import app.fixy.home.data.Contractor
import app.report.formatDate

/**
 * `index` is read on every call, so one instance always renders the same piece of UI. Any value
 * outside 0..11 falls to the last branch, which treats `state.value` as a Boolean. If
 * `state.value` holds a type other than the one a branch casts to, that cast throws
 * ClassCastException.
 */
class ContractorScreenLambda2(
    @JvmField val state: g2.a1_2,
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns Unit. `changedArg` must be an Int and `composerArg` must be a g2.h0_2,
     * or the casts at the top of each branch throw.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // `sendText` is used only by branch 1 and `sendingText` only by branch 10. Branch 6 spells
        // the same two words inline instead, so changing these values does not change branch 6.
        val sendText = "Отправить"
        val sendingText = "Отправляю…"
        // Handler slots are compared with this object by identity (===). A match means nothing has
        // been stored yet, so a new handler is created and handed to `composer.m0`.
        val empty = g2.k_2.a
        // Base modifier that the row, spacer, icon and column branches extend with sizes, padding
        // and spacing.
        val modifier = w2.n_2.b
        return when (index) {
            0 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                // Gate example: changed = 16 gives (16 and 0x11) = 16, so the second argument is
                // false. changed = 17 gives 17, and changed = 0 gives 0; both make the second
                // argument true. Bit 0 is passed separately as the first argument.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The label flips between the sign-in prompt when the Boolean is true and the
                    // registration prompt when it is false.
                    StyledText(
                        if (state.value as Boolean) "Уже есть аккаунт? Войти" else "Нет аккаунта? Зарегистрироваться",
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            1 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    StyledText(
                        if (state.value as Boolean) "Отправляем…" else sendText,
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            2 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The "Не добавлять" card counts as selected only while the String value is
                    // null, meaning no alternative has been chosen.
                    val isSelected = (state.value as String?) == null
                    // Remembered click handler, created once per composition slot
                    var onClick: Any? = composer.Q()
                    // This handler is rebuilt only when the slot holds `empty`. Unlike branches 3
                    // and 8, a change reported by `composer.g(state)` does not replace it here.
                    if (onClick === empty) {
                        onClick = ContractorScreenLambda6(state, 5)
                        composer.m0(onClick)
                    }
                    ClickableCard("Не добавлять", null, isSelected, onClick as Function0<Unit>, composer, 3126)
                } else {
                    composer.W()
                }
                Unit
            }
            3 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Row measure policy with 8f spacing between its children, which are the two
                    // chips below.
                    val measurePolicy = d1.v1_2.a(d1.i.g(8f), w2.b_2.W, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = w2.a_2.c(composer, modifier)
                    val nodeFactory = w3.g_2.b
                    // Emits the row layout node
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, measurePolicy, w3.g_2.f)
                    g2.q_2.H(composer, localMap, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    // The two chips are mutually exclusive. With a false value the off chip is
                    // selected, and with true the on chip is selected, so exactly one of them is
                    // marked at any time.
                    val offSelected = !(state.value as Boolean)
                    val offChanged = composer.g(state)
                    var offClick: Any? = composer.Q()
                    // The handler is rebuilt when `composer.g(state)` reports a change or when
                    // nothing is stored yet. This keeps the lambda tied to the current `state`
                    // object.
                    if (offChanged || offClick === empty) {
                        offClick = ContractorScreenLambda6(state, 8)
                        composer.m0(offClick)
                    }
                    c2.k1_2.e(
                        offSelected, offClick as Function0<Unit>, ContractorScreenSingletons.offChipLabel, null, false,
                        null, null, null, null, null, composer, 384, 4088,
                    )
                    // The on chip uses the raw Boolean and a separately stored handler built with
                    // selector 9. The off chip uses selector 8.
                    val onSelected = state.value as Boolean
                    val onChanged = composer.g(state)
                    var onClick: Any? = composer.Q()
                    if (onChanged || onClick === empty) {
                        onClick = ContractorScreenLambda6(state, 9)
                        composer.m0(onClick)
                    }
                    c2.k1_2.e(
                        onSelected, onClick as Function0<Unit>, ContractorScreenSingletons.onChipLabel, null, false,
                        null, null, null, null, null, composer, 384, 4088,
                    )
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            4 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                // The search button shows "Ищу…" while the Boolean is true and "Найти" otherwise.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    StyledText(
                        if (state.value as Boolean) "Ищу…" else "Найти",
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            5 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // An empty list shows plain "Готово". Otherwise the list size is passed with
                    // the prefix "Готово (" and the suffix ")" to r.r_2.c to build the label.
                    StyledText(
                        if ((state.value as List<*>).isEmpty()) "Готово"
                        else r.r_2.c((state.value as List<*>).size, "Готово (", ")"),
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            6 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                // Same send/sending toggle as branch 1 but with inline literals.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    StyledText(
                        if (state.value as Boolean) "Отправляю…" else "Отправить",
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            7 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Share icon vector, built once and cached
                    var shareIcon: j3.f_2? = y.c_2.i
                    if (shareIcon == null) {
                        // The vector is declared with 24f dimensions and a 24f viewport, which the
                        // path coordinates below are expressed in.
                        val builder = j3.e_2("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = d3.q0_2(d3.u_2.b)
                        val path = a0.e_2.g(18.0f, 16.08f)
                        path.j(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.o(8.91f, 12.7f)
                        path.j(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.v(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.p(7.05f, -4.11f)
                        path.j(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.j(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.v(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.v(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.j(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.o(8.04f, 9.81f)
                        path.i(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.j(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.v(1.34f, 3.0f, 3.0f, 3.0f)
                        path.j(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.p(7.12f, 4.16f)
                        path.j(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.j(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.v(2.92f, -1.31f, 2.92f, -2.92f)
                        path.j(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f)
                        // Each `path.g()` ends a subpath. After the main outline, three small
                        // subpaths follow, starting at (18, 4), (6, 13) and (18, 20.02).
                        path.g()
                        path.q(18.0f, 4.0f)
                        path.j(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.v(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.v(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.v(0.45f, -1.0f, 1.0f, -1.0f)
                        path.g()
                        path.q(6.0f, 13.0f)
                        path.j(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.v(0.45f, -1.0f, 1.0f, -1.0f)
                        path.v(1.0f, 0.45f, 1.0f, 1.0f)
                        path.v(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.g()
                        path.q(18.0f, 20.02f)
                        path.j(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.v(0.45f, -1.0f, 1.0f, -1.0f)
                        path.v(1.0f, 0.45f, 1.0f, 1.0f)
                        path.v(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.g()
                        // Adds the finished path with the solid fill, and `builder.b()` then
                        // produces the icon that gets cached.
                        j3.e_2.a(builder, path.b, fill, 14336)
                        shareIcon = builder.b()
                        y.c_2.i = shareIcon
                    }
                    // Icon at 18f, then a 6f horizontal spacer, then the label. The label reads
                    // "Готовлю…" while the Boolean is true and "Поделиться" otherwise.
                    c2.b6_2.b(shareIcon, null, d1.b2_2.n(modifier, 18f), 0L, composer, 432, 8)
                    d1.c_2.i(composer, d1.b2_2.r(modifier, 6f))
                    StyledText(
                        if (state.value as Boolean) "Готовлю…" else "Поделиться",
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            8 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The value may be null and is passed to FixTextField as is.
                    val value = state.value as String?
                    val fillWidth = d1.b2_2.a
                    val stateChanged = composer.g(state)
                    var onValueChange: Any? = composer.Q()
                    // The change callback is rebuilt when `state` changes or no callback is
                    // stored, so edits go to the current holder through ContractorScreenLambda11
                    // with selector 15.
                    if (stateChanged || onValueChange === empty) {
                        onValueChange = ContractorScreenLambda11(state, 15)
                        composer.m0(onValueChange)
                    }
                    FixTextField(
                        value, onValueChange as Function1<String, Unit>, fillWidth,
                        "Название, марка, серийный номер",
                        composer, 3456, 0,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            9 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Any Number works here, because it is widened or truncated to Long before
                    // `formatDate` turns it into the proposed-date label.
                    val longValue = (state.value as Number).toLong()
                    StyledText(
                        r.r_2.d("Предложить: ", formatDate(longValue)),
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            10 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    StyledText(
                        if (!(state.value as Boolean)) "Отправить на одобрение" else sendingText,
                        null, 0L, 0L, null, null, null, 0, composer, 0, 510,
                    )
                } else {
                    composer.W()
                }
                Unit
            }
            11 -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                val verticalCenter = w2.b_2.X
                // Same gate as the other branches, split into locals so the column code below can
                // reuse the vertical-centre alignment.
                val shouldRun = (changed and 0x11) != 16
                val skipBit = changed and 1
                if (composer.T(skipBit, shouldRun)) {
                    val baseSize = 16f
                    // Pads the column by 16f. `baseSize` is reused as the phone and address icon
                    // size.
                    val paddedModifier = d1.c_2.C(modifier, baseSize)
                    val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    // Emits the column layout node
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = w3.g_2.f
                    g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = w3.g_2.e
                    g2.q_2.H(composer, localMap, setLocalMap)
                    val setKeyHash = w3.g_2.g
                    g2.q_2.H(composer, keyHash, setKeyHash)
                    val applyKeyHash = w3.g_2.h
                    g2.q_2.D(composer, applyKeyHash)
                    val setModifier = w3.g_2.d
                    g2.q_2.H(composer, materialized, setModifier)
                    val typographyLocal = c2.pb_2.a
                    // The title uses the `h` text style read from the composer local c2.pb_2.a,
                    // while the contractor name uses the `i` style of the same object.
                    val titleStyle = (composer.k(typographyLocal) as c2.ob_2).h
                    c2.ba_2.b(
                        "Где купить материалы",
                        null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0,
                        131006,
                    )
                    val smallSpacing = 8f
                    d1.c_2.i(composer, d1.b2_2.f(modifier, smallSpacing))
                    // `!!` throws if the contractor is null. Each use re-reads and re-casts
                    // `state.value` rather than holding one local.
                    val contractor = state.value as Contractor?
                    c2.ba_2.b(
                        contractor!!.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as c2.ob_2).i, composer, 0, 0, 131070,
                    )
                    val phoneContractor = state.value as Contractor?
                    if (!wc.j_2.Y(phoneContractor!!.phone)) {
                        composer.b0(-2049230892)
                        d1.c_2.i(composer, d1.b2_2.f(modifier, 4f))
                        val rowPolicy = d1.v1_2.a(d1.i.a, verticalCenter, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocalMap = composer.m()
                        val rowModifier = w2.a_2.c(composer, modifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
                        g2.q_2.H(composer, rowLocalMap, setLocalMap)
                        // Applies the key hash and its updater in a single call, where the
                        // top-level column used separate H and D calls for this step.
                        a0.e_2.v(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g2.q_2.H(composer, rowModifier, setModifier)
                        c2.b6_2.b(c0.i.y(), null, d1.b2_2.n(modifier, baseSize), 0L, composer, 432, 8)
                        d1.c_2.i(composer, d1.b2_2.r(modifier, 6f))
                        val phoneText = state.value as Contractor?
                        c2.ba_2.b(
                            phoneText!!.phone, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142,
                        )
                        // The first call closes the phone row node and the second closes the phone
                        // group opened at the start of this block.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.b0(-2048779222)
                        composer.q(false)
                    }
                    val addressContractor = state.value as Contractor?
                    if (!wc.j_2.Y(addressContractor!!.address)) {
                        composer.b0(-2048694313)
                        d1.c_2.i(composer, d1.b2_2.f(modifier, 4f))
                        val rowPolicy = d1.v1_2.a(d1.i.a, verticalCenter, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocalMap = composer.m()
                        val rowModifier = w2.a_2.c(composer, modifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
                        g2.q_2.H(composer, rowLocalMap, setLocalMap)
                        a0.e_2.v(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g2.q_2.H(composer, rowModifier, setModifier)
                        c2.b6_2.b(a.a_2.s(), null, d1.b2_2.n(modifier, baseSize), 0L, composer, 432, 8)
                        d1.c_2.i(composer, d1.b2_2.r(modifier, 6f))
                        val addressText = state.value as Contractor?
                        c2.ba_2.b(
                            addressText!!.address, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142,
                        )
                        // Closes the address row before the spacer and link are added below it,
                        // inside the still-open group.
                        composer.q(true)
                        d1.c_2.i(composer, d1.b2_2.f(modifier, smallSpacing))
                        val buttonContractor = state.value as Contractor?
                        HomeComposables.showAddressLink(buttonContractor!!.address, null, composer, 0)
                        composer.q(false)
                    } else {
                        composer.b0(-2048030262)
                        composer.q(false)
                    }
                    // Closes the padded column opened at the start of this branch.
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            else -> {
                val composer = composerArg as g2.h0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // While the Boolean is true, the c2.d8_2.a element sized 20f replaces the "Я
                    // подтвердил" label. Each side wraps its content in its own keyed group.
                    if (state.value as Boolean) {
                        composer.b0(-294347566)
                        c2.d8_2.a(d1.b2_2.n(modifier, 20f), 0L, 2f, 0L, 0, 0.0f, composer, 390, 58)
                        composer.q(false)
                    } else {
                        composer.b0(-294344759)
                        StyledText(
                            "Я подтвердил", null, 0L, 0L,
                            null, null, null, 0, composer, 6, 510,
                        )
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                Unit
            }
        }
    }
}

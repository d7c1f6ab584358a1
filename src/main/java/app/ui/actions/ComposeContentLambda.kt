/*
 * Renders one of four composable screen bodies from a single class that implements nc.f_2, with
 * the integer kind choosing which body invoke draws. Each public constructor packs its arguments
 * into the same ten generic slots in its own order and fixes kind, and invoke casts the slots back
 * to the types that kind needs. Every body follows the same pattern. It derives change bits from
 * p3, gates on composer.T and opens layout nodes with a fixed sequence of calls. It builds
 * callback objects only when composer.Q returns the empty marker or a change check reports true,
 * and hands them to composer.m0. Every path returns the object held in yb.z_2.a.
 */
package app.ui.actions

import auth.AuthViewModel
import forms.FieldUpdateLambda

/**
 * Holds ten untyped slots whose meaning depends on kind; for example stateC holds errorState for
 * kind 0, categoriesState for kind 1 and scope for kinds 2 and 3. The primary constructor is
 * private, so only the four secondary constructors below create instances, and each fixes kind to
 * 0, 1, 2 or 3.
 */
class ComposeContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val values: Any?,
    @JvmField val firstState: Any?,
    @JvmField val secondState: Any?,
    @JvmField val thirdState: Any?,
    @JvmField val flag: Boolean,
    @JvmField val fourthState: Any?,
    @JvmField val fifthState: Any?,
    @JvmField val stateC: Any?,
    @JvmField val sixthState: Any?
) : nc.f_2 {

    /**
     * Builds a kind 2 instance. overdue, completed and visibleTasks go to the first three state
     * slots, taskMap to fourthState, navigator to fifthState, scope to stateC and selectedTab to
     * sixthState, matching the casts in the kind 2 arm.
     */
    constructor(
        upcoming: List<*>,
        overdue: List<*>,
        completed: List<*>,
        visibleTasks: List<*>,
        flag: Boolean,
        taskMap: LinkedHashMap<*, *>,
        navigator: o6.x_2,
        scope: ad.g0_2,
        selectedTab: g2.h1_2
    ) : this(2, upcoming, overdue, completed, visibleTasks, flag, taskMap, navigator, scope, selectedTab)

    /**
     * Draws the body chosen by kind. p2 must be the g2.h0_2 composer and p3 an Int of change bits.
     * p1 must be d1.p1_2 padding for kinds 0, 2 and 3, or a d1.p0_2 scope for kind 1; any other
     * type makes the cast throw ClassCastException. The slots are copied into locals once and then
     * cast per arm.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val branch = kind
        // Read on every call and used only as one more input to the list change checks of kinds 2
        // and 3.
        val trackedDependency = x7.d_2.a
        val unit = yb.z_2.a
        // Compared by identity with what composer.Q returns, to decide whether a callback object
        // has to be built for the first time.
        val emptyMarker = g2.k_2.a
        val fs = firstState
        val ss = secondState
        val ts = thirdState
        val s7 = sixthState
        val c = stateC
        val sc = fifthState
        val s5 = fourthState
        val v = values
        when (branch) {
            0 -> {
                // Sign-in / registration form
                val viewModel = v as AuthViewModel
                // These casts rely on the kind 0 constructor order: registerMode, loginState and
                // passwordState sit in the first three slots, passwordVisible in fourthState,
                // errorState in stateC, loadingState in sixthState and secondaryActionState in
                // fifthState.
                val registerMode = fs as g2.a1_2
                val loginState = ss as g2.a1_2
                val passwordState = ts as g2.a1_2
                val passwordVisible = s5 as g2.a1_2
                val errorState = c as g2.s2_2
                val loadingState = s7 as g2.s2_2
                val secondaryActionState = sc as g2.a1_2
                val padding = p1 as d1.p1_2
                val composer = p2 as g2.h0_2
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, they are filled from
                // composer.g(padding): 4 if it returns true, else 2. For example, changed 0 with g
                // false becomes 2, and changed 16 with g false becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                // 0x13 keeps bits 1, 2 and 16, and the body counts as needed unless exactly 16 and
                // 2 are set. So changed 18 gives false, while 2 (18 without 16) or 20 (16 with 4)
                // gives true.
                val shouldCompose = (changed and 0x13) != 18
                // Content is emitted only when composer.T returns true, given the low bit of
                // changed and shouldCompose; otherwise the else arm calls only composer.W.
                if (composer.T(changed and 1, shouldCompose)) {
                    // The outer modifier chains d1.b2_2.c, the incoming padding and d1.c_2.e, then
                    // passes the result with x0.n_2.o(composer) and true to x0.n_2.p.
                    val scrollModifier = x0.n_2.p(
                        d1.c_2.M(d1.c_2.B(d1.b2_2.c, padding), d1.c_2.e),
                        x0.n_2.o(composer),
                        true
                    )
                    val boxPolicy = d1.o_2.d(w2.b_2.b, false)
                    // The hash of composer.T is taken before f0 is called and is written into the
                    // node by the third H call below.
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.m()
                    val boxModifier = w2.a_2.c(composer, scrollModifier)
                    val nodeFactory = w3.g_2.b
                    // This node-opening sequence is shared by every box and column in this class.
                    // It calls f0, then l with the node factory when composer.S is true or p0 when
                    // it is false. It then makes H calls with the w3.g_2 setters f, e and g, D
                    // with h, and H with d. Each node opened this way is matched by one later
                    // q(true) in the same arm.
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = w3.g_2.f
                    g2.q_2.H(composer, boxPolicy, setPolicy)
                    val setLocals = w3.g_2.e
                    g2.q_2.H(composer, boxLocals, setLocals)
                    val setKeyHash = w3.g_2.g
                    g2.q_2.H(composer, boxKeyHash, setKeyHash)
                    val applyDeferred = w3.g_2.h
                    g2.q_2.D(composer, applyDeferred)
                    val setModifier = w3.g_2.d
                    g2.q_2.H(composer, boxModifier, setModifier)
                    val base = w2.n_2.b
                    val widthModifier = d1.b2_2.s(base, 420f)
                    val fillWidth = d1.b2_2.a
                    // The form column's modifier starts from w2.n_2.b, applies d1.b2_2.s with
                    // 420f, chains fillWidth and then applies d1.c_2.C with 24f.
                    val formModifier = d1.c_2.C(widthModifier.c(fillWidth), 24f)
                    val spacing = 16f
                    // The column uses d1.i.g with the same 16f spacing that later separates the
                    // subtitle from the login field.
                    val columnPolicy = d1.v_2.a(d1.i.g(spacing), w2.b_2.a0, composer, 54)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.m()
                    val columnModifier = w2.a_2.c(composer, formModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, setPolicy)
                    g2.q_2.H(composer, columnLocals, setLocals)
                    // For the column, the key hash, its setter, the composer and the deferred
                    // value h go through one a0.e_2.v call, instead of the separate H and D calls
                    // used for the box.
                    a0.e_2.v(columnKeyHash, composer, setKeyHash, composer, applyDeferred)
                    g2.q_2.H(composer, columnModifier, setModifier)
                    // The vertical layout starts with a 32f spacer, then AppLogo.render with 96f,
                    // then an 8f spacer before the title.
                    d1.c_2.i(composer, d1.b2_2.f(base, 32f))
                    AppLogo.render(96f, null, composer, 6)
                    d1.c_2.i(composer, d1.b2_2.f(base, 8f))
                    val localTypography = c2.pb_2.a
                    // Title and body text take styles e and k from the object read through
                    // c2.pb_2.a. The subtitle color is field s of the object read through
                    // c2.u1_2.a.
                    val titleStyle = (composer.k(localTypography) as c2.ob_2).e
                    c2.ba_2.b(
                        "\u0414\u043e\u0431\u0440\u043e \u043f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c",
                        null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572870, 0, 131006
                    )
                    // The subtitle is one of two fixed strings chosen by the Boolean in
                    // registerMode, so switching mode changes it without rebuilding any callback.
                    val subtitle = if (registerMode.value as Boolean)
                        "\u0421\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442, \u0447\u0442\u043e\u0431\u044b \u0432\u0435\u0441\u0442\u0438 \u0434\u0435\u043b\u0430 \u0434\u043e\u043c\u0430"
                    else
                        "\u0412\u043e\u0439\u0434\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c"
                    val bodyStyle = (composer.k(localTypography) as c2.ob_2).k
                    val localColors = c2.u1_2.a
                    c2.ba_2.b(
                        subtitle, null, (composer.k(localColors) as c2.t1_2).s, 0L, null, null, 0L, null,
                        s4.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042
                    )
                    d1.c_2.i(composer, d1.b2_2.f(base, spacing))
                    val login = loginState.value as String?
                    val loginKeyboard = m1.k0_2(6, 6, 115)
                    // The login change handler is a FieldUpdateLambda over loginState with tag 9.
                    // It has no change inputs, so it is built only when Q returns the empty
                    // marker.
                    var onLoginChange = composer.Q()
                    if (onLoginChange === emptyMarker) {
                        onLoginChange = FieldUpdateLambda(loginState, 9)
                        composer.m0(onLoginChange)
                    }
                    CommonComponents.textField(
                        login, onLoginChange as nc.c_2, fillWidth, false, false, null, AuthLabels.loginLabel,
                        null, null, null, null, null, loginKeyboard, null, true, 0, 0, null, composer,
                        1573296, 199680, 1007544
                    )
                    val password = passwordState.value as String?
                    val transformation: m4.f0_2 =
                        if (passwordVisible.value as Boolean) m4.e0_2.a else m4.q_2()
                    val passwordKeyboard = m1.k0_2(7, 7, 115)
                    val canSubmit = flag
                    // Kotlin's infix or evaluates both sides, so composer.h and composer.i are
                    // each called on every pass. This keeps the sequence of checks the same
                    // whether or not canSubmit changed.
                    val submitChanged = composer.h(canSubmit) or composer.i(viewModel)
                    var onSubmitAction = composer.Q()
                    if (submitChanged || onSubmitAction === emptyMarker) {
                        // Rebuilt when either check reports a change, so the captured canSubmit
                        // and viewModel follow the latest values passed in; the three state
                        // holders are passed along but not checked.
                        onSubmitAction = FormAndListLambda(
                            canSubmit, viewModel, registerMode, loginState, passwordState, 0
                        )
                        composer.m0(onSubmitAction)
                    }
                    val onKeyboardDone = onSubmitAction as nc.c_2
                    // The same submit object is handed to m1.j0_2, so the password field's
                    // keyboard actions carry the handler built above.
                    val keyboardActions = m1.j0_2(62, onKeyboardDone)
                    var onPasswordChange = composer.Q()
                    if (onPasswordChange === emptyMarker) {
                        // The password handler mirrors the login one, with tag 10 over
                        // passwordState.
                        onPasswordChange = FieldUpdateLambda(passwordState, 10)
                        composer.m0(onPasswordChange)
                    }
                    // The password field also receives a trailing part built from
                    // PasswordToggleLambda over passwordVisible, along with the chosen
                    // transformation, passwordKeyboard and keyboardActions.
                    CommonComponents.textField(
                        password, onPasswordChange as nc.c_2, fillWidth, false, false, null,
                        AuthLabels.passwordLabel, null, null,
                        q2.j_2.d(1376746185, PasswordToggleLambda(passwordVisible, 0), composer), null,
                        transformation, passwordKeyboard, keyboardActions, true, 0, 0, null, composer,
                        806879664, 199680, 986552
                    )
                    // The error surface appears only while errorState holds a non-null String, and
                    // ErrorTextLambda reads the same state for its content. Both arms open a group
                    // with a distinct key and close it with q(false).
                    if ((errorState.value as String?) != null) {
                        composer.b0(-1138747090)
                        val errorColor = (composer.k(localColors) as c2.t1_2).y
                        c2.i9_2.a(
                            fillWidth, (composer.k(c2.w8_2.a) as c2.v8_2).b, errorColor, 0L, 0.0f, 0.0f,
                            q2.j_2.d(-383594657, ErrorTextLambda(errorState, 0), composer), composer,
                            12582918, 120
                        )
                        composer.q(false)
                    } else {
                        composer.b0(-1138242131)
                        composer.q(false)
                    }
                    // The button click uses a separate DeferredContent object, built from the same
                    // inputs and change checks as the keyboard submit.
                    val clickChanged = composer.h(canSubmit) or composer.i(viewModel)
                    var onSubmitClick = composer.Q()
                    if (clickChanged || onSubmitClick === emptyMarker) {
                        onSubmitClick = DeferredContent(
                            canSubmit, viewModel, registerMode, loginState, passwordState, 0
                        )
                        composer.m0(onSubmitClick)
                    }
                    // canSubmit is passed straight to the button as its third argument, and the
                    // label comes from SubmitLabelLambda over loadingState and registerMode.
                    c2.i8_2.a(
                        onSubmitClick as nc.a_2, fillWidth, canSubmit, null, null, null, null, null,
                        q2.j_2.d(-1859566875, SubmitLabelLambda(0, loadingState, registerMode), composer),
                        composer, 805306416, 504
                    )
                    // The secondary button exists only in login mode, when registerMode is false.
                    // Its SecondaryActionLambda over secondaryActionState is built once.
                    if (!(registerMode.value as Boolean)) {
                        composer.b0(-1137646590)
                        var onSecondaryClick = composer.Q()
                        if (onSecondaryClick === emptyMarker) {
                            onSecondaryClick = SecondaryActionLambda(secondaryActionState, 0)
                            composer.m0(onSecondaryClick)
                        }
                        c2.i8_2.n(
                            onSecondaryClick as nc.a_2, null, false, null, null, null,
                            AuthLabels.secondaryButtonLabel, composer, 805306374, 510
                        )
                        composer.q(false)
                    } else {
                        composer.b0(-1137543763)
                        composer.q(false)
                    }
                    // The mode switch handler is rebuilt only when viewModel changes; registerMode
                    // and passwordState are holders captured at build time.
                    val modeChanged = composer.i(viewModel)
                    var onModeSwitch = composer.Q()
                    if (modeChanged || onModeSwitch === emptyMarker) {
                        onModeSwitch = ModeSwitchLambda(viewModel, registerMode, passwordState, 0)
                        composer.m0(onModeSwitch)
                    }
                    c2.i8_2.n(
                        onModeSwitch as nc.a_2, null, false, null, null, null,
                        q2.j_2.d(1108478648, ModeSwitchLabelLambda(registerMode, 0), composer),
                        composer, 805306368, 510
                    )
                    // These two closes match the column and the box opened above, in reverse
                    // order.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return unit
            }
            1 -> {
                // Filter chips laid out in a FlowRow
                val contractors = v as List<*>
                // Slot mapping from the kind 1 constructor: contractors in values, categoriesState
                // in stateC, and selectedCategory, periodState and customFromState in the first
                // three state slots. pickerState is in fourthState, selectedContractor in
                // fifthState and customToState in sixthState.
                val categoriesState = c as g2.s2_2
                val selectedCategory = fs as g2.a1_2
                val periodState = ss as g2.a1_2
                val customFromState = ts as g2.a1_2
                val pickerState = s5 as g2.a1_2
                val selectedContractor = sc as g2.a1_2
                val customToState = s7 as g2.a1_2
                val flowRowScope = p1 as d1.p0_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                // This arm has no padding parameter, so only 0x11 is checked. Changed 16 gives
                // false and falls to W, while 17 or 0 gives true.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Category chips and their divider appear only when categoriesState holds a
                    // non-empty list. The list is read again on the next line for the chips
                    // themselves.
                    if (!(categoriesState.value as List<*>).isEmpty()) {
                        composer.b0(1003935084)
                        val categories = categoriesState.value as List<*>
                        val category = selectedCategory.value as String?
                        var onCategorySelect = composer.Q()
                        if (onCategorySelect === emptyMarker) {
                            // Category and contractor selection use the same SelectionSetterLambda
                            // class, told apart by tags 15 and 16, and each is built once.
                            onCategorySelect = SelectionSetterLambda(selectedCategory, 15)
                            composer.m0(onCategorySelect)
                        }
                        FilterControls.categoryChips(
                            categories, category, onCategorySelect as nc.c_2, null, false, composer, 24960, 8
                        )
                        FilterControls.chipDivider(0, composer)
                        composer.q(false)
                    } else {
                        composer.b0(1004253175)
                        composer.q(false)
                    }
                    val period = periodState.value as PeriodFilter?
                    var onPeriodChange = composer.Q()
                    if (onPeriodChange === emptyMarker) {
                        // The period handler holds periodState, customFromState and pickerState,
                        // but not customToState. It is built once because it has no change inputs.
                        onPeriodChange = PeriodChangeLambda(periodState, customFromState, pickerState, 3)
                        composer.m0(onPeriodChange)
                    }
                    FilterControls.periodChips(period, onPeriodChange as nc.c_2, null, false, composer, 3120, 4)
                    // Contractor chips need both flag (showContractors) and a non-empty contractor
                    // list; only in that case is the divider drawn before them.
                    if (flag && !contractors.isEmpty()) {
                        composer.b0(1004753081)
                        FilterControls.chipDivider(0, composer)
                        val contractor = selectedContractor.value as String?
                        var onContractorSelect = composer.Q()
                        if (onContractorSelect === emptyMarker) {
                            onContractorSelect = SelectionSetterLambda(selectedContractor, 16)
                            composer.m0(onContractorSelect)
                        }
                        FilterControls.contractorChips(
                            contractors, contractor, onContractorSelect as nc.c_2, null, false, composer, 24960, 8
                        )
                        composer.q(false)
                    } else {
                        composer.b0(1005089431)
                        composer.q(false)
                    }
                    // The custom range row appears only while the period equals
                    // PeriodFilter.CUSTOM, and a null period takes the else arm. The row shows
                    // customFrom and customTo, either of which may be null.
                    if ((periodState.value as PeriodFilter?) == PeriodFilter.CUSTOM) {
                        composer.b0(1005159491)
                        val customFrom = customFromState.value as Long?
                        val customTo = customToState.value as Long?
                        var onRangeClick = composer.Q()
                        if (onRangeClick === emptyMarker) {
                            // Clicking the range uses a PickerOpenLambda over pickerState with tag
                            // 9, built once.
                            onRangeClick = PickerOpenLambda(pickerState, 9)
                            composer.m0(onRangeClick)
                        }
                        FilterControls.customRangeRow(
                            customFrom, customTo, onRangeClick as nc.a_2, null, composer, 384, 8
                        )
                        composer.q(false)
                    } else {
                        composer.b0(1005393975)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return unit
            }
            2 -> {
                // Task tabs with the list of the selected tab
                val upcoming = v as List<*>
                val overdue = fs as List<*>
                val completed = ss as List<*>
                val visibleTasks = ts as List<*>
                val taskMap = s5 as LinkedHashMap<*, *>
                val navigator = sc as o6.x_2
                val scope = c as ad.g0_2
                val selectedTab = s7 as g2.h1_2
                val padding = p1 as d1.p1_2
                val composer = p2 as g2.h0_2
                var changed = p3 as Int
                // Same change-bit handling as the form arm: bits 1 and 2 are filled from
                // composer.g(padding) when clear, and 18 after masking with 0x13 means nothing is
                // drawn.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                if (composer.T(changed and 1, shouldCompose)) {
                    val fillSize = d1.b2_2.c
                    val paddedModifier = d1.c_2.B(fillSize, padding)
                    // Column over the full size inset by padding, using d1.i.c and w2.b_2.Z with 0
                    // as the last argument.
                    val columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.m()
                    val columnModifier = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = w3.g_2.f
                    g2.q_2.H(composer, columnPolicy, setPolicy)
                    val setLocals = w3.g_2.e
                    g2.q_2.H(composer, columnLocals, setLocals)
                    // Three slots, one per tab, are filled in the fixed order upcoming, overdue,
                    // completed. That order defines indices 0, 1 and 2 as read from selectedTab.
                    val tabTitles = arrayOfNulls<String>(3)
                    val setKeyHash = w3.g_2.g
                    g2.q_2.H(composer, columnKeyHash, setKeyHash)
                    val applyDeferred = w3.g_2.h
                    g2.q_2.D(composer, applyDeferred)
                    val setModifier = w3.g_2.d
                    g2.q_2.H(composer, columnModifier, setModifier)
                    // Each title is d9.c_2.i applied to a list's size and a fixed prefix ending in
                    // a space; for example, with three overdue tasks the second title receives 3
                    // from overdue.size.
                    tabTitles[0] = d9.c_2.i(upcoming.size, "\u0411\u0443\u0434\u0443\u0449\u0438\u0435 ")
                    tabTitles[1] = d9.c_2.i(
                        overdue.size,
                        "\u041d\u0435\u0434\u043e\u0434\u0435\u043b\u0430\u043d\u043d\u044b\u0435 "
                    )
                    tabTitles[2] = d9.c_2.i(
                        completed.size,
                        "\u0412\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u043d\u044b\u0435 "
                    )
                    // The array is spread into q8.d_2.t, keeping the same order for the tab row.
                    val tabs = q8.d_2.t(*tabTitles)
                    val selectedIndex = selectedTab.h()
                    var onTabSelect = composer.Q()
                    if (onTabSelect === emptyMarker) {
                        // Tab selection goes through TabSelectLambda with tag 2 over selectedTab,
                        // built once.
                        onTabSelect = TabSelectLambda(selectedTab, 2)
                        composer.m0(onTabSelect)
                    }
                    val onTabSelected = onTabSelect as nc.c_2
                    val fillWidth = d1.b2_2.a
                    val outerSpacing = 16f
                    val innerSpacing = 8f
                    // The tab row's modifier applies 16f and 8f through d1.c_2.D on the fill-width
                    // base.
                    CommonComponents.tabRow(
                        tabs, selectedIndex, onTabSelected, d1.c_2.D(fillWidth, outerSpacing, innerSpacing), null,
                        composer, 3456, 16
                    )
                    // visibleTasks alone decides between the empty message and the list; the three
                    // counts only affect the titles.
                    if (visibleTasks.isEmpty()) {
                        composer.b0(-537413999)
                        val emptyModifier = d1.c_2.C(fillSize, 32f)
                        val boxPolicy = d1.o_2.d(w2.b_2.e, false)
                        val boxKeyHash = java.lang.Long.hashCode(composer.T)
                        val boxLocals = composer.m()
                        val boxModifier = w2.a_2.c(composer, emptyModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, boxPolicy, setPolicy)
                        g2.q_2.H(composer, boxLocals, setLocals)
                        a0.e_2.v(boxKeyHash, composer, setKeyHash, composer, applyDeferred)
                        g2.q_2.H(composer, boxModifier, setModifier)
                        // The empty message is chosen by index: 0 picks the first branch string, 1
                        // the second, and 2 or any other value the third.
                        val tab = selectedTab.h()
                        c2.ba_2.b(
                            if (tab != 0)
                                (if (tab != 1)
                                    "\u0412\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u043d\u044b\u0445 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442."
                                else
                                    "\u041d\u0435\u0434\u043e\u0434\u0435\u043b\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442 \u2014 \u0432\u0441\u0451 \u0432 \u0441\u0440\u043e\u043a.")
                            else
                                "\u0411\u0443\u0434\u0443\u0449\u0438\u0445 \u0437\u0430\u0434\u0430\u043d\u0438\u0439 \u043d\u0435\u0442.",
                            null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, s4.k_2(3), 0L,
                            0, false, 0, 0, null, composer, 0, 0, 261114
                        )
                        // Closes the centered box, then the group opened with -537413999.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.b0(-536836376)
                        val contentPadding = d1.r1_2(outerSpacing, outerSpacing, outerSpacing, outerSpacing)
                        val itemArrangement = d1.i.g(innerSpacing)
                        val tasksChanged = composer.i(visibleTasks)
                        val flagValue = flag
                        // The list content is rebuilt when visibleTasks, flag, taskMap, navigator,
                        // scope or trackedDependency changes. All six checks run every time
                        // because or does not short-circuit.
                        val anyChanged = tasksChanged or composer.h(flagValue) or composer.i(taskMap) or
                            composer.i(navigator) or composer.i(scope) or composer.i(trackedDependency)
                        var listContent = composer.Q()
                        if (anyChanged || listContent === emptyMarker) {
                            // The five-argument FormAndListLambda constructor is used here, unlike
                            // the six-argument one in the form arm. It receives the tasks together
                            // with flag, taskMap, navigator and scope.
                            listContent = FormAndListLambda(visibleTasks, flagValue, taskMap, navigator, scope)
                            composer.m0(listContent)
                        }
                        // c0.i.b gets no modifier here, 16f padding on every side and 8f item
                        // spacing.
                        c0.i.b(
                            null, null, contentPadding, itemArrangement, null, null, false, null,
                            listContent as nc.c_2, composer, 24960, 491
                        )
                        composer.q(false)
                    }
                    // Closes the tab column in both the empty and the list case.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return unit
            }
            else -> {
                // Proposals: progress, empty state or list
                val proposals = v as List<*>
                // Slot mapping from the kind 3 constructor: proposals in values, and loadingState,
                // primaryState and secondaryState in the first three state slots. items is in
                // fourthState, onAction in fifthState, scope in stateC and extras in sixthState.
                val items = s5 as List<*>
                val onAction = sc as nc.c_2
                val scope = c as ad.g0_2
                val extras = s7 as List<*>
                val loadingState = fs as g2.a1_2
                val primaryState = ss as g2.a1_2
                val secondaryState = ts as g2.a1_2
                val padding = p1 as d1.p1_2
                val composer = p2 as g2.h0_2
                var changed = p3 as Int
                val center = w2.b_2.e
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipBit = changed and 1
                if (composer.T(skipBit, shouldCompose)) {
                    // Loading takes priority: while loadingState is true, only the centered
                    // c2.d8_2.a call is drawn, whatever the lists hold.
                    if (loadingState.value as Boolean) {
                        composer.b0(499375680)
                        // The box modifier is the full-size padded modifier passed through
                        // ScreenLayout.contentModifier.
                        val paddedModifier = ScreenLayout.contentModifier(composer, d1.c_2.B(d1.b2_2.c, padding))
                        val boxPolicy = d1.o_2.d(center, false)
                        val boxKeyHash = java.lang.Long.hashCode(composer.T)
                        val boxLocals = composer.m()
                        val boxModifier = w2.a_2.c(composer, paddedModifier)
                        val nodeFactory = w3.g_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, boxPolicy, w3.g_2.f)
                        g2.q_2.H(composer, boxLocals, w3.g_2.e)
                        g2.q_2.H(composer, boxKeyHash, w3.g_2.g)
                        g2.q_2.D(composer, w3.g_2.h)
                        g2.q_2.H(composer, boxModifier, w3.g_2.d)
                        c2.d8_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // This group is opened and closed at once, before the empty-or-list
                        // choice, so the non-loading path always leaves one empty group first.
                        composer.b0(499575568)
                        composer.q(false)
                        // The empty state is decided by proposals, while the list is filled from
                        // items and extras. The constructor takes these as separate arguments.
                        if (proposals.isEmpty()) {
                            composer.b0(499640699)
                            val paddedModifier = ScreenLayout.contentModifier(composer, d1.c_2.B(d1.b2_2.c, padding))
                            val boxPolicy = d1.o_2.d(center, false)
                            val boxKeyHash = java.lang.Long.hashCode(composer.T)
                            val boxLocals = composer.m()
                            val boxModifier = w2.a_2.c(composer, paddedModifier)
                            val nodeFactory = w3.g_2.b
                            composer.f0()
                            if (composer.S) {
                                composer.l(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            val setPolicy = w3.g_2.f
                            g2.q_2.H(composer, boxPolicy, setPolicy)
                            val setLocals = w3.g_2.e
                            g2.q_2.H(composer, boxLocals, setLocals)
                            val setKeyHash = w3.g_2.g
                            g2.q_2.H(composer, boxKeyHash, setKeyHash)
                            val applyDeferred = w3.g_2.h
                            g2.q_2.D(composer, applyDeferred)
                            val setModifier = w3.g_2.d
                            g2.q_2.H(composer, boxModifier, setModifier)
                            val centerHorizontally = w2.b_2.a0
                            val base = w2.n_2.b
                            val emptyModifier = d1.c_2.C(base, 32f)
                            // An inner column with horizontal alignment w2.b_2.a0 and 32f padding
                            // holds the icon and the two texts.
                            val columnPolicy = d1.v_2.a(d1.i.c, centerHorizontally, composer, 48)
                            val columnKeyHash = java.lang.Long.hashCode(composer.T)
                            val columnLocals = composer.m()
                            val columnModifier = w2.a_2.c(composer, emptyModifier)
                            composer.f0()
                            if (composer.S) {
                                composer.l(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            g2.q_2.H(composer, columnPolicy, setPolicy)
                            g2.q_2.H(composer, columnLocals, setLocals)
                            a0.e_2.v(columnKeyHash, composer, setKeyHash, composer, applyDeferred)
                            g2.q_2.H(composer, columnModifier, setModifier)
                            val icon = p8.g_2.u()
                            val localColors = c2.u1_2.a
                            // The icon and the body text share color field s from c2.u1_2.a.
                            c2.b6_2.b(icon, null, null, (composer.k(localColors) as c2.t1_2).s, composer, 48, 4)
                            val localTypography = c2.pb_2.a
                            val titleStyle = (composer.k(localTypography) as c2.ob_2).j
                            // The title gets a 12f offset as the second value of d1.c_2.G. It uses
                            // style field j, while the body text uses field l.
                            c2.ba_2.b(
                                "\u041f\u0440\u0435\u0434\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442",
                                d1.c_2.G(base, 0.0f, 12f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 54, 0, 131068
                            )
                            val bodyStyle = (composer.k(localTypography) as c2.ob_2).l
                            c2.ba_2.b(
                                "\u0415\u0441\u043b\u0438 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u043f\u0440\u0435\u0434\u043b\u043e\u0436\u0438\u0442 \u043f\u0435\u0440\u0435\u043d\u0435\u0441\u0442\u0438 \u0432\u0438\u0437\u0438\u0442 \u0438\u043b\u0438 \u043f\u043e\u043c\u0435\u043d\u044f\u0442\u044c \u0438\u043d\u0442\u0435\u0440\u0432\u0430\u043b, \u043e\u043d\u043e \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0437\u0434\u0435\u0441\u044c.",
                                null, (composer.k(localColors) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, bodyStyle, composer, 0, 0, 131066
                            )
                            // Closes the inner column, the box, and the group opened with
                            // 499640699.
                            composer.q(true)
                            composer.q(true)
                            composer.q(false)
                        } else {
                            // The list group is closed right away, and the list itself is emitted
                            // after it.
                            composer.b0(500737200)
                            composer.q(false)
                            // columnCount comes from ScreenLayout. It is both passed to
                            // ProposalListLambda and checked with composer.e, so a changed count
                            // rebuilds the content.
                            val columnCount = ScreenLayout.columnCount(composer)
                            val listModifier = ScreenLayout.listModifier(composer, d1.c_2.B(d1.b2_2.c, padding))
                            val edgeSpacing = 16f
                            val contentPadding = d1.r1_2(edgeSpacing, edgeSpacing, edgeSpacing, edgeSpacing)
                            val itemArrangement = d1.i.g(ScreenLayout.itemSpacing)
                            val itemsChanged = composer.i(items)
                            val flagValue = flag
                            // Seven inputs decide a rebuild. onAction is checked with composer.g,
                            // unlike the other objects, which are checked with composer.i.
                            val anyChanged = itemsChanged or composer.h(flagValue) or composer.e(columnCount) or
                                composer.g(onAction) or composer.i(scope) or composer.i(trackedDependency) or
                                composer.i(extras)
                            var listContent = composer.Q()
                            if (anyChanged || listContent === emptyMarker) {
                                // ProposalListLambda also receives primaryState and secondaryState
                                // as captured holders, next to the checked inputs.
                                listContent = ProposalListLambda(
                                    items, columnCount, extras, flagValue, onAction, scope, primaryState, secondaryState
                                )
                                composer.m0(listContent)
                            }
                            // Unlike the task list, this call passes listModifier from
                            // ScreenLayout, and its item spacing comes from
                            // ScreenLayout.itemSpacing.
                            c0.i.b(
                                listModifier, null, contentPadding, itemArrangement, null, null, false, null,
                                listContent as nc.c_2, composer, 24960, 490
                            )
                        }
                    }
                } else {
                    composer.W()
                }
                // All arms return the same yb.z_2.a object.
                return unit
            }
        }
    }

    /**
     * Builds a kind 3 instance. proposals and items are separate lists, and the three state
     * holders fill the first three state slots.
     */
    constructor(
        proposals: List<*>,
        items: List<*>,
        flag: Boolean,
        onAction: nc.c_2,
        scope: ad.g0_2,
        extras: List<*>,
        loadingState: g2.a1_2,
        primaryState: g2.a1_2,
        secondaryState: g2.a1_2
    ) : this(3, proposals, loadingState, primaryState, secondaryState, flag, items, onAction, scope, extras)

    /**
     * Builds a kind 1 instance with showContractors as flag. categoriesState lands in stateC,
     * which the kind 1 arm casts to g2.s2_2.
     */
    constructor(
        showContractors: Boolean,
        contractors: List<*>,
        categoriesState: g2.s2_2,
        selectedCategory: g2.a1_2,
        periodState: g2.a1_2,
        customFromState: g2.a1_2,
        pickerState: g2.a1_2,
        selectedContractor: g2.a1_2,
        customToState: g2.a1_2
    ) : this(
        1, contractors, selectedCategory, periodState, customFromState, showContractors, pickerState,
        selectedContractor, categoriesState, customToState
    )

    /**
     * Builds a kind 0 instance with canSubmit as flag. errorState goes to stateC and loadingState
     * to sixthState, the two slots the kind 0 arm casts to g2.s2_2.
     */
    constructor(
        canSubmit: Boolean,
        viewModel: AuthViewModel,
        registerMode: g2.a1_2,
        loginState: g2.a1_2,
        passwordState: g2.a1_2,
        passwordVisible: g2.a1_2,
        errorState: g2.a1_2,
        loadingState: g2.a1_2,
        secondaryActionState: g2.a1_2
    ) : this(
        0, viewModel, registerMode, loginState, passwordState, canSubmit, passwordVisible, secondaryActionState,
        errorState, loadingState
    )
}

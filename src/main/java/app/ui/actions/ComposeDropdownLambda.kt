/*
 * Runs one of eight composable or callback bodies through a single three-argument invoke, and kind
 * picks the body. The first two constructors take kind as an argument, and the other three fix it
 * at 3, 7 or 4. The fields subject, handler, extra and state hold each body's captured values, and
 * each body casts them back to the types it needs, so a constructor call and the kind it sets must
 * agree or those casts fail. Most bodies get a scope in p1, the composer in p2 and a changed-flags
 * Int in p3. Kind 5 instead gets a subtask, a flag and a list. Kind 6 returns the w2.q_2 value it
 * builds rather than Unit.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Home
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.ui.navigation.SignOutAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several composable lambda bodies merged into one class; [kind] selects the body that [invoke] runs.
 */
class ComposeDropdownLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values outside 0 to 6 fall through to the last branch, which
     * the Function2 constructor reaches by setting 7.
     */
    val kind: Int
    /**
     * Like subject, handler and state, this has no fixed meaning: each branch casts it to its own
     * type, such as the item-label function in kind 0, the assignee string in kind 1 and the Home
     * in kind 2.
     */
    val extra: Any?
    val state: Any?
    val subject: Any?
    val handler: Any?

    constructor(extra: Any?, state: MutableState<*>, subject: List<*>, handler: Function1<*, *>, kind: Int) {
        // Its argument types match kinds 0 to 2, which cast subject to a List and handler to a
        // function.
        this.kind = kind
        this.extra = extra
        this.state = state
        this.subject = subject
        this.handler = handler
    }

    /**
     * Untyped variant: the caller must pass values whose runtime types match the casts of the
     * chosen kind, such as a CoroutineScope and Task for kind 5 or a brush and field state for
     * kind 6.
     */
    constructor(subject: Any?, handler: Any?, extra: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.handler = handler
        this.extra = extra
        this.state = state
    }

    /**
     * Fixes kind 3, whose dropdown content is built from extra and handler rather than from a
     * list.
     */
    constructor(subject: String, state: MutableState<*>, extra: Function0<*>, handler: Function1<*, *>) {
        this.kind = 3
        this.subject = subject
        this.state = state
        this.extra = extra
        this.handler = handler
    }

    /**
     * Fixes kind 7, which is handled by the final else branch.
     */
    constructor(subject: Function2<*, *, *>, handler: y0.d_2, extra: Function3<*, *, *, *>, state: Function0<*>) {
        this.kind = 7
        this.subject = subject
        this.handler = handler
        this.extra = extra
        this.state = state
    }

    /**
     * Fixes kind 4. The UserProfile stored in handler decides, through its owners, whether the
     * third menu item appears.
     */
    constructor(subject: o6.x_2, handler: UserProfile, state: MutableState<*>, extra: MutableState<*>) {
        this.kind = 4
        this.subject = subject
        this.handler = handler
        this.state = state
        this.extra = extra
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val items = subject as List<*>
                val onSelect = handler as (Any?) -> Unit
                val itemLabel = extra as Function1<*, *>
                val expanded = state as MutableState<Boolean>
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                // When T returns false the body is skipped and W() runs. The second argument is
                // true unless changed masked by 0x11 equals exactly 16, so changed = 16 gives
                // false and changed = 0 gives true.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    for (item in items) {
                        // Each row's label is a DropdownItemText over the item and itemLabel,
                        // wrapped through q2.j_2.d with a fixed key.
                        val text = q2.j_2.d(-876703884, DropdownItemText(0, item, itemLabel), composer)
                        // The stored click handler is rebuilt only when g on onSelect or i on item
                        // reports a change, or when the slot from Q() holds the g2.k_2.a marker.
                        // Otherwise the stored SelectItemAction is reused.
                        val invalid = composer.g(onSelect) or composer.i(item)
                        var onClick = composer.Q()
                        if (invalid || onClick === g2.k_2.a) {
                            onClick = SelectItemAction(onSelect, item, expanded, 0)
                            composer.m0(onClick)
                        }
                        c2.k_2.b(text, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }
            1 -> {
                val rawAssignee = extra as String
                val expanded = state as MutableState<*>
                val members = subject as List<*>
                val onAssigneeChange = handler as Function1<*, *>
                val boxScope = p1 as c2.d5_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                // The boxScope bits are added only when the bits masked by 6 are unset: 4 if the
                // comparison reports a change, else 2, with bit 8 choosing i over g. For example,
                // changed = 0 with a reported change gives dirty = 4.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.g(boxScope) else composer.i(boxScope)) 4 else 2)
                } else {
                    changed
                }
                // Same gate as kind 0 but with mask 0x13 and value 18, so the bits added above
                // count. dirty = 4 passes with true, and dirty = 18 skips.
                if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                    var assignee: String? = rawAssignee
                    // A blank assignee, whether empty or all spaces, is treated as none, so no
                    // display-name lookup happens.
                    if (rawAssignee.isBlank()) {
                        assignee = null
                    }
                    var label: String? = null
                    if (assignee == null) {
                        // Each path calls b0 once with its own key, and both share the single
                        // q(false) after the if, so the calls stay paired.
                        composer.b0(-505956031)
                    } else {
                        composer.b0(-505956030)
                        // Reads the display-name function through composer.k and applies it to the
                        // assignee. A null result also falls back to the fixed prompt below.
                        label = (composer.k(DisplayNameLocals.LocalDisplayName) as (String) -> Any?).invoke(assignee) as String?
                    }
                    composer.q(false)
                    if (label == null) {
                        // The fixed prompt is used both when no assignee is set and when the
                        // lookup returns null.
                        label = "Выберите исполнителя"
                    }
                    // The anchor is built from boxScope with the PrimaryNotEditable tag and is
                    // passed as the text field's third argument.
                    val anchor = c2.d5_2.b(boxScope, d1.b2_2.a, "PrimaryNotEditable")
                    var onValueChange = composer.Q()
                    val empty = g2.k_2.a
                    if (onValueChange === empty) {
                        // ValueCallback(6) captures nothing, so only the marker check decides when
                        // it is created and stored.
                        onValueChange = ValueCallback(6)
                        composer.m0(onValueChange)
                    }
                    PassportScaffold.TextField(label, onValueChange as (Any?) -> Unit, anchor, false, true, null, null, null, null,
                        q2.j_2.d(-1536557646, TrailingIconContent(expanded, 16), composer), null, null, null, null, false, 0, 0, null,
                        composer, 805330992, 0, 1048040)
                    // Read on every run so the menu's visibility follows expanded.
                    val isExpanded = expanded.value as Boolean
                    var onDismiss = composer.Q()
                    if (onDismiss === empty) {
                        // The dismiss action captures only expanded, so it is built once. The
                        // trailing 1 is passed through to FlagResetAction.
                        onDismiss = FlagResetAction(expanded as g2.a1_2, 1)
                        composer.m0(onDismiss)
                    }
                    // The last argument forwards the boxScope bits: dirty = 4 gives 6 or (32 and
                    // 0x70), which is 38.
                    boxScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        q2.j_2.d(-1299249957, DropdownMenuContent(members, onAssigneeChange, expanded, 1), composer), composer, 48, 6 or ((dirty shl 3) and 0x70))
                } else {
                    composer.W()
                }
                return Unit
            }
            2 -> {
                val home = extra as Home?
                val expanded = state as MutableState<*>
                val homes = subject as List<*>
                val onHomeChange = handler as Function1<*, *>
                val boxScope = p1 as c2.d5_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.g(boxScope) else composer.i(boxScope)) 4 else 2)
                } else {
                    changed
                }
                if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                    // A null home shows the fixed not-selected text instead of a name.
                    val name = home?.name ?: "Не выбран"
                    // Same structure as kind 1, with its own keys and the numbers 5, 15 and 0
                    // passed to the callback, icon and dismiss helpers. The menu lists homes and
                    // reports a choice through onHomeChange.
                    val anchor = c2.d5_2.b(boxScope, d1.b2_2.a, "PrimaryNotEditable")
                    var onValueChange = composer.Q()
                    val empty = g2.k_2.a
                    if (onValueChange === empty) {
                        onValueChange = ValueCallback(5)
                        composer.m0(onValueChange)
                    }
                    PassportScaffold.TextField(name, onValueChange as (Any?) -> Unit, anchor, false, true, null, null, null, null,
                        q2.j_2.d(1810735229, TrailingIconContent(expanded, 15), composer), null, null, null, null, false, 0, 0, null,
                        composer, 805330992, 0, 1048040)
                    val isExpanded = expanded.value as Boolean
                    var onDismiss = composer.Q()
                    if (onDismiss === empty) {
                        onDismiss = FlagResetAction(expanded as g2.a1_2, 0)
                        composer.m0(onDismiss)
                    }
                    boxScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        q2.j_2.d(-481469146, DropdownMenuContent(homes, onHomeChange, expanded, 0), composer), composer, 48, 6 or ((dirty shl 3) and 0x70))
                } else {
                    composer.W()
                }
                return Unit
            }
            3 -> {
                val text = subject as String
                val expanded = state as MutableState<*>
                val onAction = extra as Function0<*>
                val onValueSelect = handler as Function1<*, *>
                val boxScope = p1 as c2.d5_2
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.g(boxScope) else composer.i(boxScope)) 4 else 2)
                } else {
                    changed
                }
                if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                    // Unlike kinds 1 and 2, the text is shown as given,
                    // MenuContentSingletons.fieldLabel is passed as the seventh argument and the
                    // flag constants differ.
                    val anchor = c2.d5_2.b(boxScope, d1.b2_2.a, "PrimaryNotEditable")
                    var onValueChange = composer.Q()
                    val empty = g2.k_2.a
                    if (onValueChange === empty) {
                        onValueChange = ValueCallback(8)
                        composer.m0(onValueChange)
                    }
                    PassportScaffold.TextField(text, onValueChange as (Any?) -> Unit, anchor, false, true, null, MenuContentSingletons.fieldLabel, null, null,
                        q2.j_2.d(-2009296043, TrailingIconContent(expanded, 17), composer), null, null, null, null, false, 0, 0, null,
                        composer, 806903856, 0, 1047976)
                    val isExpanded = expanded.value as Boolean
                    var onDismiss = composer.Q()
                    if (onDismiss === empty) {
                        onDismiss = FlagResetAction(expanded as g2.a1_2, 4)
                        composer.m0(onDismiss)
                    }
                    // The menu content is a ClickAction over onAction, onValueSelect and expanded,
                    // not a list of items.
                    boxScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                        q2.j_2.d(525075660, ClickAction(onAction, onValueSelect, expanded, 5), composer), composer, 48, 6 or ((dirty shl 3) and 0x70))
                } else {
                    composer.W()
                }
                return Unit
            }
            4 -> {
                val navController = subject as o6.x_2
                val profile = handler as UserProfile
                val menuExpanded = state as MutableState<*>
                val dialogState = extra as MutableState<*>
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                // Same 0x11 and 16 gate as kind 0. p1 is not read here.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val firstText = MenuContentSingletons.firstItemText
                    // The first item's handler is rebuilt when either navController or profile
                    // reports a change. The second item's handler captures only the two states, so
                    // it is built once.
                    val invalid = composer.i(navController) or composer.i(profile)
                    var onFirstClick = composer.Q()
                    val empty = g2.k_2.a
                    if (invalid || onFirstClick === empty) {
                        onFirstClick = SignOutAction(navController, profile, menuExpanded, 22)
                        composer.m0(onFirstClick)
                    }
                    c2.k_2.b(firstText, onFirstClick as () -> Unit, null, MenuContentSingletons.firstItemIcon, false, null, null, composer, 3078, 500)
                    val secondText = MenuContentSingletons.secondItemText
                    var onSecondClick = composer.Q()
                    if (onSecondClick === empty) {
                        onSecondClick = StatePairAction(11, menuExpanded, dialogState)
                        composer.m0(onSecondClick)
                    }
                    c2.k_2.b(secondText, onSecondClick as () -> Unit, null, MenuContentSingletons.secondItemIcon, false, null, null, composer, 3126, 500)
                    // The third item only appears when some owner differs from the signed-in client.
                    if (profile.ownerUids.any { it != profile.selfClientsUid }) {
                        composer.b0(-449262691)
                        val ownersText = MenuContentSingletons.ownersItemText
                        // Only navController is compared, since LabelLambda captures it and
                        // menuExpanded.
                        val navChanged = composer.i(navController)
                        var onOwnersClick = composer.Q()
                        if (navChanged || onOwnersClick === empty) {
                            onOwnersClick = LabelLambda(20, navController, menuExpanded)
                            composer.m0(onOwnersClick)
                        }
                        c2.k_2.b(ownersText, onOwnersClick as () -> Unit, null, MenuContentSingletons.ownersItemIcon, false, null, null, composer, 3078, 500)
                        composer.q(false)
                        // The early return after q(false) means the b0(-1041960919) and q(false)
                        // pair below runs only when no owner differs.
                        return Unit
                    }
                    composer.b0(-1041960919)
                    composer.q(false)
                } else {
                    composer.W()
                }
                return Unit
            }
            5 -> {
                val scope = subject as CoroutineScope
                val task = handler as Task
                val profile = extra as UserProfile
                val stepsState = state as MutableState<*>
                val step = p1 as Subtask
                val done = p2 as Boolean
                val list = p3 as List<*>
                // Starts the work on the caller's scope and returns Unit at once. p1, p2 and p3
                // arrive as the subtask, its done flag and a list.
                scope.launch(block = ContinuationSystem(task, step, done, profile, list, stepsState, null))
                return Unit
            }
            6 -> {
                val cursorBrush = subject as d3.q0_2
                val fieldState = handler as m1.l0_2
                val textValue = extra as m4.w
                val offsetMapping = state as m4.p_2
                val modifier = p1 as w2.q_2
                val composer = p2 as g2.h0_2
                // This b0 is closed by the q(false) at the end, and each inner branch opens and
                // closes its own pair in between.
                composer.b0(-84507373)
                // The cursor animation object is rebuilt only when the Boolean read through
                // x3.g1_2.x changes, compared with h, or on the first run.
                val animateCursor = composer.k(x3.g1_2.x) as Boolean
                val animateChanged = composer.h(animateCursor)
                var rememberedAnimation = composer.Q()
                val empty = g2.k_2.a
                if (animateChanged || rememberedAnimation === empty) {
                    rememberedAnimation = v1.g_2(animateCursor)
                    composer.m0(rememberedAnimation)
                }
                val cursorAnimation = rememberedAnimation as v1.g_2
                // brushVisible is 0 exactly when the brush's a field equals 16, and that alone is
                // enough to skip the drawing branch.
                val brushVisible = if (cursorBrush.a == 16L) 0 else 1
                val result: w2.q_2
                // All four checks must hold: the value behind x3.g1_2.u is true, fieldState.b() is
                // true, h4.m0_2.c holds for the selection, and brushVisible is 1. If any fails,
                // the result is w2.n_2.b and modifier is not used.
                if ((composer.k(x3.g1_2.u) as x3.n2_2 as x3.u1_2).c.value as Boolean && fieldState.b() && h4.m0_2.c(textValue.b)
                    && brushVisible != 0) {
                    composer.b0(-707487962)
                    val text = textValue.a
                    val selection = textValue.b
                    val selectionKey = h4.m0_2(selection)
                    val animationChanged = composer.i(cursorAnimation)
                    var effect = composer.Q()
                    if (animationChanged || effect === empty) {
                        effect = TaskScreenContent(cursorAnimation, null, 11)
                        composer.m0(effect)
                    }
                    // The effect is handed to g2.q_2.g together with the text and the wrapped
                    // selection as its keys.
                    g2.q_2.g(text, selectionKey, effect as (Any?, Any?) -> Any?, composer)
                    // The draw action depends on five inputs, so a change in any of them, or the
                    // marker, rebuilds ActionLambda6 before it is stored and wrapped around
                    // modifier by a3.i.f.
                    val invalid = composer.i(cursorAnimation) or composer.i(offsetMapping) or composer.g(textValue) or
                        composer.i(fieldState) or composer.g(cursorBrush)
                    var draw = composer.Q()
                    if (invalid || draw === empty) {
                        val drawAction = ActionLambda6(cursorAnimation, offsetMapping, textValue, fieldState, cursorBrush, 5)
                        composer.m0(drawAction)
                        draw = drawAction
                    }
                    result = a3.i.f(modifier, draw as (Any?) -> Unit)
                    composer.q(false)
                } else {
                    composer.b0(-705473241)
                    composer.q(false)
                    result = w2.n_2.b
                }
                composer.q(false)
                return result
            }
            else -> {
                val labelProvider = subject as (Any?, Any?) -> Any?
                val content = extra as Function3<*, *, *, *>
                val onClick = state as Function0<*>
                val anchorScope = p1 as y0.c_2
                val composer = p2 as g2.h0_2
                var changed = p3 as Int
                // Only g is used here, unlike the bit-8 choice in kinds 1 to 3. changed = 0 with a
                // reported change becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(anchorScope)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // The label comes from calling labelProvider with the composer and 0. A blank
                    // result is reported through c1.b_2.c with a fixed message.
                    val label = labelProvider.invoke(composer, 0) as String
                    if (label.isBlank()) {
                        c1.b_2.c("Label must not be blank")
                    }
                    // changed shl 9 and 0x1c00 moves the anchorScope bits up, so changed = 4 gives
                    // 2048.
                    y0.b_2.a.c(label, true, anchorScope, content, onClick, composer, changed shl 9 and 0x1c00)
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}

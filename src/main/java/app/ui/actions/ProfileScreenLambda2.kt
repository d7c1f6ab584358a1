/*
 * Draws a profile screen body as three chained composable lambdas, chosen by the branch field. The
 * second constructor always builds branch 2. Branch 2 reads a list from loadingState and shows one
 * of three things: a progress indicator while the list is null, a message box when it is empty, or
 * otherwise a refresh box. That refresh box's content is a branch 1 instance, which puts a branch
 * 0 instance inside a box, and branch 0 lays out the list in a computed number of columns. Each
 * level passes its title, profile, callbacks and MutableState fields down to the lambda it builds,
 * so the three branches share the same state objects.
 */
package app.ui.actions

import ad.CoroutineScope
import app.fixy.home.data.UserProfile
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import c0.i
import app.ui.compose.AppColorScheme
import app.ui.compose.AppText
import app.ui.compose.AppTextStyles
import app.ui.compose.LocalAppColorScheme
import app.ui.compose.LocalAppTextStyles
import app.ui.compose.ProgressIndicator
import d1.Arrangement
import d1.BoxLayout
import d1.BoxMeasurePolicies
import d1.BoxWithConstraintsScope
import d1.ContentPadding
import d1.ModifierFactory
import d1.PaddingValuesSpec
import runtime.Composer
import runtime.EmptyMarker
import runtime.MutableState
import runtime.NodeUpdater
import nc.ActionCallback3
import nc.ValueCallback
import q2.ComposableLambdas
import t4.Constraints
import w2.Alignment
import w2.ModifierMaterializer
import w3.NodeUpdaters
import x7.RepositoryProvider
import viewmodel.HomeViewModel

// Branch 0 fills the list container, branch 1 is the refresh box content, branch 2 the screen body.
class ProfileScreenLambda2 : ActionCallback3 {
    /**
     * Selects the body that invoke runs: 0, 1, or any other value, which falls through to the
     * screen-body case.
     */
    val branch: Int
    /**
     * Holds a List for branches 0 and 1 and a HomeViewModel for branch 2; invoke casts it to match
     * the branch, so any other pairing fails with a ClassCastException.
     */
    val captured: Any?
    val connected: Boolean
    val title: String
    val profile: UserProfile
    val loadingState: MutableState<*>
    val errorState: MutableState<*>
    val refreshState: MutableState<*>
    val onAction: ValueCallback
    val navigator: CoroutineScope
    val itemsState: MutableState<*>
    val countState: MutableState<*>
    val selectionState: MutableState<*>
    val dialogState: MutableState<*>

    /**
     * Used for branches 0 and 1, where the caller passes the branch number and the list is stored
     * in captured.
     */
    constructor(
        branch: Int,
        navigator: CoroutineScope,
        profile: UserProfile,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        refreshState: MutableState<*>,
        itemsState: MutableState<*>,
        countState: MutableState<*>,
        selectionState: MutableState<*>,
        dialogState: MutableState<*>,
        title: String,
        list: List<*>,
        onAction: ValueCallback,
        connected: Boolean,
    ) {
        this.branch = branch
        this.captured = list
        this.connected = connected
        this.onAction = onAction
        this.navigator = navigator
        this.title = title
        this.profile = profile
        this.loadingState = loadingState
        this.errorState = errorState
        this.refreshState = refreshState
        this.itemsState = itemsState
        this.countState = countState
        this.selectionState = selectionState
        this.dialogState = dialogState
    }

    /**
     * Always sets branch 2 and stores the view model in captured, so this constructor only builds
     * the screen body.
     */
    constructor(
        captured: HomeViewModel,
        connected: Boolean,
        title: String,
        profile: UserProfile,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        refreshState: MutableState<*>,
        onAction: ValueCallback,
        navigator: CoroutineScope,
        itemsState: MutableState<*>,
        countState: MutableState<*>,
        selectionState: MutableState<*>,
        dialogState: MutableState<*>,
    ) {
        this.branch = 2
        this.captured = captured
        this.connected = connected
        this.title = title
        this.profile = profile
        this.loadingState = loadingState
        this.errorState = errorState
        this.refreshState = refreshState
        this.onAction = onAction
        this.navigator = navigator
        this.itemsState = itemsState
        this.countState = countState
        this.selectionState = selectionState
        this.dialogState = dialogState
    }

    /**
     * Returns Unit in every branch. The composer and changed-bit arguments are cast to Composer
     * and Int, and receiver is cast only in branches 0 and 2.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val emptyMarker = EmptyMarker.a
        val repository = RepositoryProvider
        when (branch) {
            0 -> {
                val list = captured as List<*>
                val boxScope = receiver as BoxWithConstraintsScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 1–2 of changed are clear, the composer is asked about boxScope, and
                // the result ORs in 4 if composer.g reports it as changed and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(boxScope)) 4 else 2
                }
                // composer.T gets false as its second argument only when the bits masked by 0x13
                // equal 18, for example changed = 0x12. When T returns false, composer.W is called
                // and no list content is emitted.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    var columns = 1
                    // Layout mode 1 keeps a single column. Otherwise the width is divided by 340,
                    // so 800 gives 2.35, truncated to 2, and 200 gives 0, raised to 1. When
                    // Constraints.d is false the width counts as infinite, which converts to
                    // Int.MAX_VALUE and is clamped to 3.
                    if (ScreenLayout.layoutMode(composer) != 1) {
                        val density = boxScope.a
                        val constraints = boxScope.b
                        // One column per 340 of available width, between one and three.
                        columns = ((if (Constraints.d(constraints)) density.M(Constraints.h(constraints)) else Float.POSITIVE_INFINITY) / 340)
                            .toInt()
                            .coerceIn(1, 3)
                    }
                    val fillModifier = ModifierFactory.c
                    val spacing = 16f
                    // The same 16 is used for all four sides of the list padding.
                    val contentPadding = PaddingValuesSpec(spacing, spacing, spacing, spacing)
                    val arrangement = Arrangement.g(ScreenLayout.gridSpacing)
                    // The list content is rebuilt when any of these inputs differs from the last
                    // composition. The MutableState objects are not part of this check, so
                    // replacing one of them alone does not rebuild the cached content.
                    val invalid = composer.i(list) or composer.e(columns) or composer.i(repository) or
                        composer.h(connected) or composer.g(onAction) or composer.i(navigator) or
                        composer.g(title) or composer.i(profile)
                    var content = composer.Q()
                    if (invalid || content === emptyMarker) {
                        @Suppress("UNCHECKED_CAST")
                        val listContent = ItemsListContent(
                            columns, navigator, profile, loadingState as MutableState<String>, errorState as MutableState<String>,
                            refreshState as MutableState<String?>, itemsState as MutableState<Boolean>, countState as MutableState<Float>,
                            selectionState as MutableState<Offset?>, dialogState as MutableState<IntSize?>, title, list,
                            onAction as (String) -> Unit, connected,
                        )
                        // The new ItemsListContent is stored in the slot so that later
                        // compositions can reuse it until an input changes.
                        composer.m0(listContent)
                        content = listContent
                    }
                    // The cached content is passed to i.b as the item-building callback, together
                    // with the fill modifier, the 16 padding and the grid spacing arrangement.
                    i.b(fillModifier, null, contentPadding, arrangement, null, null, false, null, content as ValueCallback, composer, 24966, 490)
                } else {
                    composer.W()
                }
                return Unit
            }
            1 -> {
                // Branch 1 ignores receiver and only forwards its captured list to a new branch 0
                // lambda.
                val list = captured as List<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The branch 0 lambda is wrapped through ComposableLambdas.d and becomes the
                    // content of the box.
                    BoxLayout.a(
                        null,
                        null,
                        ComposableLambdas.d(
                            207805301,
                            ProfileScreenLambda2(
                                0, navigator, profile, loadingState, errorState, refreshState,
                                itemsState, countState, selectionState, dialogState, title, list, onAction, connected,
                            ),
                            composer,
                        ),
                        composer,
                        3072,
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
            else -> {
                // Branch 2 is the screen body; receiver is the padding that the caller supplies
                // around the content.
                val viewModel = captured as HomeViewModel
                val padding = receiver as ContentPadding
                val composer = composerArg as Composer
                var changed = changedArg as Int
                val center = Alignment.e
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(padding)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val skipFlag = changed and 1
                if (composer.T(skipFlag, shouldRender)) {
                    // The list in loadingState picks the case: null shows a progress indicator,
                    // empty shows a message, and anything else shows the refreshable list.
                    val items = loadingState.value as List<*>?
                    if (items == null) {
                        // Each of the three cases calls composer.b0 with a different number before
                        // it emits anything.
                        composer.b0(1316762546)
                        val modifier = ScreenLayout.stateModifier(composer, BoxLayout.B(ModifierFactory.c, padding))
                        val measurePolicy = BoxMeasurePolicies.d(center, false)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val materialized = ModifierMaterializer.c(composer, modifier)
                        val factory = NodeUpdaters.b
                        composer.f0()
                        // When composer.S is set, a node is created from the factory via
                        // composer.l; otherwise composer.p0 is called.
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.p0()
                        }
                        // The measure policy, locals, key hash and materialized modifier are
                        // applied through NodeUpdaters in the same order in both non-list cases.
                        NodeUpdater.H(composer, measurePolicy, NodeUpdaters.f)
                        NodeUpdater.H(composer, locals, NodeUpdaters.e)
                        NodeUpdater.H(composer, keyHash, NodeUpdaters.g)
                        NodeUpdater.D(composer, NodeUpdaters.h)
                        NodeUpdater.H(composer, materialized, NodeUpdaters.d)
                        ProgressIndicator.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        // The first two cases call q(true) and then q(false). The list case, which
                        // opens no node of its own through f0, calls only q(false), so keep these
                        // calls matched with f0 and b0 when editing.
                        composer.q(true)
                        composer.q(false)
                    } else if (items.isEmpty()) {
                        composer.b0(1316768852)
                        // The empty case differs from the loading case only by the extra 32 that
                        // BoxLayout.C applies to the state modifier.
                        val modifier = BoxLayout.C(ScreenLayout.stateModifier(composer, BoxLayout.B(ModifierFactory.c, padding)), 32f)
                        val measurePolicy = BoxMeasurePolicies.d(center, false)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val materialized = ModifierMaterializer.c(composer, modifier)
                        val factory = NodeUpdaters.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.p0()
                        }
                        NodeUpdater.H(composer, measurePolicy, NodeUpdaters.f)
                        NodeUpdater.H(composer, locals, NodeUpdaters.e)
                        NodeUpdater.H(composer, keyHash, NodeUpdaters.g)
                        NodeUpdater.D(composer, NodeUpdaters.h)
                        NodeUpdater.H(composer, materialized, NodeUpdaters.d)
                        // The message text depends only on connected.
                        val message = if (connected)
                            "\u041f\u043e\u043a\u0430 \u043d\u0438\u043a\u0442\u043e \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u043b\u0441\u044f. \u0414\u0430\u0439\u0442\u0435 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044e \u043a\u043e\u0434 \u0432 \u00ab\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u2192 \u041f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u044f\u00bb."
                        else
                            "\u0412\u044b \u0435\u0449\u0451 \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u044b \u043a \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0443."
                        // The text style and colour are read from the current composition locals,
                        // so they follow whichever theme values are provided above this screen.
                        val style = (composer.k(LocalAppTextStyles.a) as AppTextStyles).k
                        AppText.b(
                            message, null, (composer.k(LocalAppColorScheme.a) as AppColorScheme).s, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 0, 0, 131066,
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.b0(1316793762)
                        // The refresh action is rebuilt when the view model, connected flag,
                        // repository, title or profile changes.
                        val invalid = composer.i(viewModel) or composer.h(connected) or composer.i(repository) or
                            composer.g(title) or composer.i(profile)
                        var onRefresh = composer.Q()
                        if (invalid || onRefresh === emptyMarker) {
                            // Captures the view model and three of the state holders, so the
                            // refresh can update them when it runs.
                            val action = SaveProfileCoroutine(viewModel, connected, profile, title, errorState, refreshState, loadingState)
                            composer.m0(action)
                            onRefresh = action
                        }
                        // The cached action is passed as a suspend refresh callback. The box
                        // content is a branch 1 lambda that receives the non-empty list as its
                        // captured value, along with the state fields in the order listed here.
                        RefreshLayout.refreshBox(
                            onRefresh as suspend () -> Unit,
                            ScreenLayout.listModifier(composer, BoxLayout.B(ModifierFactory.c, padding)),
                            ComposableLambdas.d(
                                426539679,
                                ProfileScreenLambda2(
                                    1, navigator, profile, itemsState, refreshState, countState, selectionState,
                                    errorState, dialogState, loadingState, title, items, onAction, connected,
                                ),
                                composer,
                            ),
                            composer,
                            384,
                        )
                        // Closes only the group that b0 opened for the list case.
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}

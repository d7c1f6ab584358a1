/*
 * Builds the footer of a profile screen as a full-width column of buttons, with a divider after
 * most of them. A chat button appears only while chatId is null. Executors then get new-task,
 * alias, visible-homes and all-tasks buttons, while other users get one button that lists tasks
 * for the homes the profile owns. Each click handler is an action object kept in the composer
 * through rememberedValue and rebuilt only when an input it captures reports a change, so
 * recomposition reuses the same handler instance. The all-tasks icon is drawn once and stored on
 * OutlinedIcons for every later call.
 */
package app.ui.actions

import app.fixy.home.data.Home
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import ad.CoroutineScope
import extraicons.ExtraIcons
import geometry.AppGlobals
import graphics.Color
import graphics.SolidColor
import homeicons.HomeIcons
import layout.Arrangement
import layout.Columns
import layout.Sizes
import material.MaterialComponents
import navigation.NavController
import node.NodeSetters
import outlinedicons.OutlinedIcons
import repository.RepositoryProvider
import runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableState
import runtime.State
import runtime.Updater
import shared.Outlines
import app.adapter.PathBuilder
import ui.Alignment
import ui.Modifiers
import vector.ImageVectorBuilder
import viewmodel.HomeViewModel

/**
 * Composable body invoked as (composer, changed). Every input is a constructor property, so the
 * action objects built below can capture it.
 */
class HomeScreenContent7(
    val chatId: String?,
    val scope: CoroutineScope,
    val isExecutor: Boolean,
    val user: UserProfile?,
    val profile: PublicProfile,
    val onClick: () -> Unit,
    val navigator: NavController,
    val title: String,
    val homeState: HomeViewModel,
    val nameState: MutableState<String?>,
    val nameEditState: MutableState<Boolean>,
    val tipState: MutableState<Boolean>,
    homesState: MutableState<List<Home>>
) : (Composer, Int) -> Unit {
    /**
     * Read-only view of homesState. Only the non-executor branch reads it, to pick the homes this
     * profile owns.
     */
    val homes: State<List<Home>> = homesState

    override fun invoke(composer: Composer, changed: Int) {
        // The second argument is false exactly when the low two bits of changed equal 2. For
        // example, changed = 6 gives 6 and 3 = 2, while 0 or 3 make it true. When shouldExecute
        // returns false, skipToGroupEnd runs instead of emitting any buttons.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Column holding the footer buttons
            val fillWidth = Sizes.fillMaxWidth
            val columnPolicy = Columns.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, fillWidth)
            val factory = NodeSetters.constructor
            // On first insertion a node is created from the factory; otherwise the existing node
            // is reused. The Updater calls then refresh its measure policy, composition locals,
            // key hash and modifier. The node stays open until end(true) at the bottom, so every
            // button and divider becomes a child of this column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, NodeSetters.measurePolicy)
            Updater.set(composer, locals, NodeSetters.locals)
            Updater.set(composer, keyHash, NodeSetters.keyHash)
            Updater.reconcile(composer, NodeSetters.hashInit)
            Updater.set(composer, materialized, NodeSetters.modifier)
            // Sentinel for a slot that has no cached value yet. Each rememberedValue result is
            // compared to it by identity before a handler is reused.
            val empty = ComposerDefaults.empty
            // The else branch still opens and closes a group with its own key, so both outcomes of
            // the test leave a keyed group in the same place.
            if (chatId == null) {
                composer.startReplaceGroup(-1965226072)
                val chatIcon = ExtraIcons.chat()
                // A change in any of scope, isExecutor, user, profile, the repository instance,
                // onClick, navigator or title forces a new ProfileLoadAction. Kotlin's or does not
                // short-circuit, so every check runs on each pass even after one has returned
                // true.
                val chatInvalid = composer.changedInstance(scope) or composer.changedFlag(isExecutor)
                val chatInvalid2 = chatInvalid or composer.changedInstance(user) or composer.changed(profile) or
                        composer.changedInstance(RepositoryProvider.instance) or composer.changed(onClick) or
                        composer.changedInstance(navigator)
                val chatInvalid3 = chatInvalid2 or composer.changed(title)
                var chatAction = composer.rememberedValue()
                if (chatInvalid3 || chatAction === empty) {
                    chatAction = ProfileLoadAction(scope, nameState, isExecutor, user, profile, onClick, navigator, title)
                    composer.updateRememberedValue(chatAction)
                }
                HomeComposables.FooterButton(
                    chatIcon, "\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u0432 \u0447\u0430\u0442",
                    chatAction as () -> Unit, composer, 48
                )
                MaterialComponents.divider(null, 0.0f, 0L, composer, 0, 7)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1965076156)
                composer.end(false)
            }
            // Executors get four buttons in this branch. Everyone else gets the single
            // customer-tasks button in the else branch.
            if (isExecutor) {
                composer.startReplaceGroup(-1965022991)
                val newTaskIcon = OutlinedIcons.addTask()
                val newTaskInvalid =
                    composer.changed(onClick) or composer.changedInstance(navigator) or composer.changed(profile)
                var newTaskAction = composer.rememberedValue()
                if (newTaskInvalid || newTaskAction === empty) {
                    // The trailing 0 is the only argument that differs from the all-tasks handler
                    // built further down with 1. Both handlers are rebuilt on the same three
                    // inputs: onClick, navigator and profile.
                    newTaskAction = ProfileTasksAction(onClick, navigator, profile, 0)
                    composer.updateRememberedValue(newTaskAction)
                }
                HomeComposables.FooterButton(
                    newTaskIcon, "\u041d\u043e\u0432\u043e\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u0435",
                    newTaskAction as () -> Unit, composer, 48
                )
                MaterialComponents.divider(null, 0.0f, 0L, composer, 0, 7)
                val aliasIcon = AppGlobals.aliasIcon()
                var aliasAction = composer.rememberedValue()
                // Unlike the other handlers, this one is checked only against the empty sentinel.
                // It is therefore created once and keeps the nameEditState it first captured for
                // as long as its cached slot lives.
                if (aliasAction === empty) {
                    aliasAction = StateSwitchAction(nameEditState, 29)
                    composer.updateRememberedValue(aliasAction)
                }
                HomeComposables.FooterButton(
                    aliasIcon,
                    "\u041a\u0430\u043a \u043d\u0430\u0437\u0432\u0430\u0442\u044c \u0443 \u0441\u0435\u0431\u044f",
                    aliasAction as () -> Unit, composer, 432
                )
                MaterialComponents.divider(null, 0.0f, 0L, composer, 0, 7)
                val homesIcon = HomeIcons.homes()
                var visibleHomesAction = composer.rememberedValue()
                if (visibleHomesAction === empty) {
                    // Same pattern as the alias button: built once around tipState and never
                    // rebuilt on input changes.
                    visibleHomesAction = StateSetAction(tipState, 0)
                    composer.updateRememberedValue(visibleHomesAction)
                }
                HomeComposables.FooterButton(
                    homesIcon, "\u041a\u0430\u043a\u0438\u0435 \u0434\u043e\u043c\u0430 \u0432\u0438\u0434\u0438\u0442",
                    visibleHomesAction as () -> Unit, composer, 432
                )
                MaterialComponents.divider(null, 0.0f, 0L, composer, 0, 7)
                // Icon is built once and cached
                var listAlt = OutlinedIcons.listAlt
                // The cached vector lives on OutlinedIcons, not in the composer, so it is shared
                // by every caller that reads that property. Only a caller that finds it null
                // builds and stores it.
                if (listAlt == null) {
                    // Draws on a 24 by 24 grid: bars at x 11 to 17, small squares at x 7 to 9, an
                    // outer frame spanning 3 to 21 and an inner square from 5 to 19. Tracing the
                    // first bar: start at (11, 7), go right 6 to x 17, down 2 to y 9, left 6 back
                    // to x 11, then close, giving a 6 by 2 rectangle. The middle bar and square go
                    // through Outlines.moveThenLines.
                    val builder = ImageVectorBuilder("Outlined.ListAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Color.black)
                    val path = PathBuilder(2, 0.toByte())
                    path.moveTo(11.0f, 7.0f)
                    path.horizontalLineToRelative(6.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(-6.0f)
                    path.close()
                    Outlines.moveThenLines(path, 11.0f, 11.0f, 6.0f, 2.0f)
                    path.horizontalLineToRelative(-6.0f)
                    path.close()
                    path.moveTo(11.0f, 15.0f)
                    path.horizontalLineToRelative(6.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(-6.0f)
                    path.close()
                    path.moveTo(7.0f, 7.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(7.0f, 9.0f)
                    path.close()
                    Outlines.moveThenLines(path, 7.0f, 11.0f, 2.0f, 2.0f)
                    path.lineTo(7.0f, 13.0f)
                    path.close()
                    path.moveTo(7.0f, 15.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(7.0f, 17.0f)
                    path.close()
                    path.moveTo(20.1f, 3.0f)
                    path.lineTo(3.9f, 3.0f)
                    path.curveToRelative(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f)
                    path.verticalLineToRelative(16.2f)
                    path.curveToRelative(0.0f, 0.4f, 0.4f, 0.9f, 0.9f, 0.9f)
                    path.horizontalLineToRelative(16.2f)
                    path.curveToRelative(0.4f, 0.0f, 0.9f, -0.5f, 0.9f, -0.9f)
                    path.lineTo(21.0f, 3.9f)
                    path.curveToRelative(0.0f, -0.5f, -0.5f, -0.9f, -0.9f, -0.9f)
                    path.close()
                    path.moveTo(19.0f, 19.0f)
                    path.lineTo(5.0f, 19.0f)
                    path.lineTo(5.0f, 5.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.verticalLineToRelative(14.0f)
                    path.close()
                    // Every subpath above is added as one path filled with solid black, and
                    // build() then produces the vector.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, 14336)
                    listAlt = builder.build()
                    OutlinedIcons.listAlt = listAlt
                }
                val allTasksInvalid =
                    composer.changed(onClick) or composer.changedInstance(navigator) or composer.changed(profile)
                var allTasksAction = composer.rememberedValue()
                if (allTasksInvalid || allTasksAction === empty) {
                    allTasksAction = ProfileTasksAction(onClick, navigator, profile, 1)
                    composer.updateRememberedValue(allTasksAction)
                }
                HomeComposables.FooterButton(
                    listAlt, "\u0412\u0441\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f",
                    allTasksAction as () -> Unit, composer, 48
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1964276418)
                // Keeps only homes whose ownerUid equals the profile's uid and passes just their
                // ids. For example, with homes owned by [A, B, A] and profile uid A, the handler
                // gets the ids of the first and third home. An empty list still shows the button.
                val ownedHomes = homes.value.filter { it.ownerUid == profile.uid }
                val homeIds = ownedHomes.map { it.id }
                val homesIcon = HomeIcons.homes()
                // The handler is rebuilt whenever onClick, the id list, homeState or navigator
                // reports a change. homeIds is a freshly mapped list on every run of this branch.
                val tasksInvalid = composer.changed(onClick) or composer.changedInstance(homeIds)
                val tasksInvalid2 =
                    tasksInvalid or composer.changedInstance(homeState) or composer.changedInstance(navigator)
                var tasksAction = composer.rememberedValue()
                if (tasksInvalid2 || tasksAction === empty) {
                    val created = OpenHomeTasksAction(onClick, homeIds, homeState, navigator, 4)
                    composer.updateRememberedValue(created)
                    tasksAction = created
                }
                HomeComposables.FooterButton(
                    homesIcon,
                    "\u0417\u0430\u0434\u0430\u043d\u0438\u044f \u044d\u0442\u043e\u0433\u043e \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0430",
                    tasksAction as () -> Unit, composer, 48
                )
                composer.end(false)
            }
            // Closes the column node opened by startReusableNode, after all buttons have been
            // emitted as its children.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

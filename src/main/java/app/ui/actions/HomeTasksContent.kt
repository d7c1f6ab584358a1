/*
 * Builds the home screen's task content as a three-argument callable whose behaviour is picked by
 * the kind field. A kind 1 instance reads padding and a composer from its arguments, and builds a
 * refresh callback around the HomeViewModel. It then hands refreshBox a kind 0 copy of itself that
 * carries every field unchanged. The kind 0 instance lays out one scrolling column: a role
 * switcher for managers, worker-only task, profile, expense and payout cards, user lists and
 * connection requests. After those come home, task and progress widgets in one of two orders
 * chosen by showHomes. All inputs come from constructor fields, and the state fields' values are
 * read afresh on every call.
 */
package app.ui.actions

import app.fixy.home.data.ConnectRequest
import app.fixy.home.data.Home
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.SalaryPayout
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import components.TwoArgLambda
import viewmodel.HomeViewModel

// kind 1 wraps the home content in a refresh box inside the scaffold padding;
// kind 0 renders the scrollable home content itself.
class HomeTasksContent : Function3<Any?, Any?, Any?, Any> {
    /**
     * Fixed by the constructor used: the one taking onAction first sets 1, the one taking
     * isManager first sets 0. invoke runs its 0 arm only for 0 and sends any other value to the
     * else arm.
     */
    val kind: Int
    /**
     * In the kind 1 arm it is checked for change and captured by RefreshTask. In the kind 0 arm it
     * is captured, with onRequestAction, by the callback given to each connection request card.
     */
    val onAction: HomeViewModel
    val isManager: Boolean
    val profile: UserProfile
    val tasks: List<*>
    /**
     * Used as navController: passed to homeSelector and captured by every NavAction, NavItemAction
     * and row content object.
     */
    val onTaskClick: o6.x_2
    val showUsers: Boolean
    val users: List<*>
    val pendingUsers: List<*>
    val showHomes: Boolean
    val homes: List<*>
    /**
     * Only the size of homeCards, taskCards, expenseRows, salaryRows and payoutRows is read,
     * giving the five counts passed to attentionCounts. An empty list gives 0.
     */
    val homeCards: ArrayList<*>
    val taskCards: ArrayList<*>
    val expenseRows: ArrayList<*>
    val salaryRows: ArrayList<*>
    val payoutRows: ArrayList<*>
    /**
     * Passed unchanged to homesOverview in both layouts, together with homes.
     */
    val selectedHomes: ArrayList<*>
    val activeTasks: List<*>
    val month: Int
    val year: Int
    /**
     * Passed with month and year to progressSummary, unchanged, in both layouts.
     */
    val ratio: Float
    val completedTasks: List<*>
    /**
     * Its value is cast to UserRole. It sets the switcher's current role, decides whether worker
     * sections show and is passed to homesOverview for managers. A value of another type would
     * throw at the cast.
     */
    val roleState: g2.s2_2
    /**
     * Its value is iterated as a list whose elements are cast to ConnectRequest, giving one card
     * each.
     */
    val requestsState: g2.s2_2
    val onRequestAction: ad.g0_2
    /**
     * Its value is filtered as a list of OwnExpense. payoutsState is read the same way as a list
     * of SalaryPayout.
     */
    val expensesState: g2.s2_2
    val payoutsState: g2.s2_2
    /**
     * Its value is read as a list of Home to build the id-to-name map for taskList. The state
     * object itself goes to ActiveTasksRowContent.
     */
    val homesState: g2.a1_2
    /**
     * Never read here. It is only captured by the TwoArgLambda edit callback and by
     * ActiveTasksRowContent.
     */
    val homeSelectionState: g2.a1_2

    /**
     * Builds the outer, padding-taking instance. The two constructors differ only in where
     * onAction sits, so argument order alone decides which kind is built.
     */
    constructor(
        onAction: HomeViewModel,
        isManager: Boolean,
        profile: UserProfile,
        tasks: List<*>,
        onTaskClick: o6.x_2,
        showUsers: Boolean,
        users: List<*>,
        pendingUsers: List<*>,
        showHomes: Boolean,
        homes: List<*>,
        homeCards: ArrayList<*>,
        taskCards: ArrayList<*>,
        expenseRows: ArrayList<*>,
        salaryRows: ArrayList<*>,
        payoutRows: ArrayList<*>,
        selectedHomes: ArrayList<*>,
        activeTasks: List<*>,
        month: Int,
        year: Int,
        ratio: Float,
        completedTasks: List<*>,
        roleState: g2.a1_2,
        requestsState: g2.a1_2,
        onRequestAction: ad.g0_2,
        expensesState: g2.a1_2,
        payoutsState: g2.a1_2,
        homesState: g2.a1_2,
        homeSelectionState: g2.a1_2
    ) {
        kind = 1
        this.onAction = onAction
        this.isManager = isManager
        this.profile = profile
        this.tasks = tasks
        this.onTaskClick = onTaskClick
        this.showUsers = showUsers
        this.users = users
        this.pendingUsers = pendingUsers
        this.showHomes = showHomes
        this.homes = homes
        this.homeCards = homeCards
        this.taskCards = taskCards
        this.expenseRows = expenseRows
        this.salaryRows = salaryRows
        this.payoutRows = payoutRows
        this.selectedHomes = selectedHomes
        this.activeTasks = activeTasks
        this.month = month
        this.year = year
        this.ratio = ratio
        this.completedTasks = completedTasks
        this.roleState = roleState
        this.requestsState = requestsState
        this.onRequestAction = onRequestAction
        this.expensesState = expensesState
        this.payoutsState = payoutsState
        this.homesState = homesState
        this.homeSelectionState = homeSelectionState
    }

    // Group keys and changed flags below are the ones assigned by the Compose compiler.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Both arms return Unit after drawing or skipping, so the Any result carries no data.
        when (kind) {
            0 -> {
                // The kind 0 arm ignores p1. p2 must be the composer and p3 an Int, or the casts
                // throw.
                val composer = p2 as g2.h0_2
                val changed = p3 as Int
                val startAlignment = w2.b_2.Z
                // The second argument is false only when the 0x11 bits of changed are exactly 16.
                // For example, 16 gives false, while 17 and 0 give true. When T returns false, the
                // whole body is skipped and only composer.W() runs.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val scrollable = x0.n_2.p(d1.b2_2.c, x0.n_2.o(composer), true)
                    val mediumGap = 12f
                    val smallGap = 10f
                    // Both gaps are reused below. The 12 goes to the role switcher's modifier and
                    // to the spacer before homesOverview in the second layout. The 10 goes to the
                    // modifier of every expense and payout card.
                    val contentModifier = d1.c_2.D(scrollable, mediumGap, smallGap)
                    val columnPolicy = d1.v_2.a(d1.i.c, startAlignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = w2.a_2.c(composer, contentModifier)
                    val nodeFactory = w3.g_2.b
                    // This f0 is closed by the q(true) at the end of the arm. Both inner task
                    // columns repeat the same f0, l-or-p0, H, H, H, D, H sequence with their own
                    // policy, locals, key hash and modifier, so edits to one block need the same
                    // edit in the others.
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
                    g2.q_2.H(composer, materialized, w3.g_2.d)
                    val modifier = w2.n_2.b
                    val empty = g2.k_2.a
                    // In this arm every b0, each with its own constant, is matched by exactly one
                    // q(false) on each side of an if. Adding or removing a branch has to keep
                    // those pairs balanced.
                    if (isManager) {
                        composer.b0(-1760101126)
                        val roleController = composer.k(RoleSwitcher.localRoleController) as RoleController
                        val role = roleState.value as UserRole
                        // ProfileAction is rebuilt only when composer.i(profile) is true or the
                        // object from Q is the same object as empty. Otherwise the object from Q
                        // is passed on unchanged. The same check guards every callback below, each
                        // keyed on the inputs it captures.
                        val profileChanged = composer.i(profile)
                        var onProfileRole = composer.Q()
                        if (profileChanged || onProfileRole === empty) {
                            onProfileRole = ProfileAction(profile, 0)
                            composer.m0(onProfileRole)
                        }
                        // The controller is checked with g rather than i, unlike the other
                        // captured values in this arm.
                        val controllerChanged = composer.g(roleController)
                        var onRoleSelected = composer.Q()
                        if (controllerChanged || onRoleSelected === empty) {
                            onRoleSelected = RoleAction(roleController, 0)
                            composer.m0(onRoleSelected)
                        }
                        // The role comes straight from roleState. Both callbacks are cast from Any
                        // to one-argument functions, so a stored object of another shape would
                        // fail here.
                        RoleSwitcher.roleSwitcher(
                            role,
                            onProfileRole as (Any?) -> Any?,
                            onRoleSelected as (Any?) -> Any?,
                            d1.c_2.G(modifier, 0f, 0f, 0f, mediumGap, 7),
                            composer,
                            3072
                        )
                        composer.q(false)
                    } else {
                        composer.b0(-1759776308)
                        composer.q(false)
                    }
                    // Managers see the worker sections only while acting as a worker.
                    val showWorkerSections = !(isManager && roleState.value as UserRole != UserRole.WORKER)
                    val navController = onTaskClick
                    // Trace: a non-manager gets true whatever the role, and a manager whose role
                    // is WORKER gets true. A manager with any other role gets false, which hides
                    // tasks, profile, pending users, and expense and payout cards.
                    if (showWorkerSections) {
                        composer.b0(-1759501400)
                        HomeSections.tasksSection(tasks, composer, 0)
                        val navChanged = composer.i(navController)
                        var onProfileClick = composer.Q()
                        if (navChanged || onProfileClick === empty) {
                            // Profile clicks use NavAction code 3 and capture only navController.
                            onProfileClick = NavAction(navController, 3)
                            composer.m0(onProfileClick)
                        }
                        HomeSections.profileSection(profile, onProfileClick as () -> Any?, composer, 0)
                        composer.q(false)
                    } else {
                        composer.b0(-1759374548)
                        composer.q(false)
                    }
                    // The users list depends only on showUsers. The single q(false) after the if
                    // closes whichever b0 ran.
                    if (showUsers) {
                        composer.b0(-333847694)
                        HomeSections.usersSection(users, composer, 0)
                    } else {
                        composer.b0(-1759317012)
                    }
                    composer.q(false)
                    // pendingUsers goes through the same usersSection but is gated by
                    // showWorkerSections, not by showUsers.
                    if (showWorkerSections) {
                        composer.b0(-333843308)
                        HomeSections.usersSection(pendingUsers, composer, 0)
                    } else {
                        composer.b0(-1759179124)
                    }
                    composer.q(false)
                    composer.b0(-333841326)
                    // onRequestAction is shared by the request callbacks and by the lambdas inside
                    // every expense and payout card.
                    val scope = onRequestAction
                    // The list is read on each call. An empty list draws no cards, but the
                    // b0/q(false) pair around the loop still runs.
                    for (request in requestsState.value as List<*>) {
                        // The callback captures scope and onAction only, so the check gives the
                        // same result for every request in one pass. connectRequestCard gets the
                        // request itself as its own argument.
                        val requestChanged = composer.i(scope) or composer.i(onAction)
                        var onRequest = composer.Q()
                        if (requestChanged || onRequest === empty) {
                            onRequest = CardActionLambda(21, scope, onAction)
                            composer.m0(onRequest)
                        }
                        HomeCards.connectRequestCard(request as ConnectRequest, onRequest as () -> Any?, composer, 0)
                    }
                    composer.q(false)
                    if (showWorkerSections) {
                        composer.b0(-1758917050)
                        // Keeps expenses that are paid and not confirmed. For example, (paid,
                        // unconfirmed), (paid, confirmed) and (unpaid, unconfirmed) leave only the
                        // first.
                        val unconfirmedExpenses = (expensesState.value as List<*>).filter {
                            val expense = it as OwnExpense
                            expense.paid && !expense.confirmed
                        }
                        for (item in unconfirmedExpenses) {
                            val expense = item as OwnExpense
                            // One card per kept expense, each holding a HomeCardsLambda of kind 10
                            // that captures scope and that expense. The number 1834924554 is the
                            // same for every card in the loop.
                            c2.i8_2.c(
                                d1.c_2.G(d1.b2_2.a, 0f, 0f, 0f, smallGap, 7),
                                null,
                                c2.i8_2.q(d3.u_2.c(0.15f, AccentColors.expense), composer, 6),
                                null,
                                q2.j_2.d(1834924554, HomeCardsLambda(10, scope, expense), composer),
                                composer,
                                196614,
                                26
                            )
                        }
                        composer.q(false)
                    } else {
                        composer.b0(-1757834964)
                        composer.q(false)
                    }
                    if (showWorkerSections) {
                        composer.b0(-1757738275)
                        // Only the confirmed flag decides here, so an unconfirmed payout shows
                        // whatever else it holds.
                        val unconfirmedPayouts = (payoutsState.value as List<*>).filter {
                            !(it as SalaryPayout).confirmed
                        }
                        for (item in unconfirmedPayouts) {
                            val payout = item as SalaryPayout
                            // Built like the expense cards, but with Palette.payout,
                            // HomeCardsLambda kind 11 and the number 1741677673.
                            c2.i8_2.c(
                                d1.c_2.G(d1.b2_2.a, 0f, 0f, 0f, smallGap, 7),
                                null,
                                c2.i8_2.q(d3.u_2.c(0.15f, Palette.payout), composer, 6),
                                null,
                                q2.j_2.d(1741677673, HomeCardsLambda(11, scope, payout), composer),
                                composer,
                                196614,
                                26
                            )
                        }
                        composer.q(false)
                    } else {
                        composer.b0(-1756647540)
                        composer.q(false)
                    }
                    // Stays null unless showHomes is true, activeTasks is non-empty and showUsers
                    // is true. In every other case taskList receives null as its edit callback.
                    var onTaskEdit: ((Any?) -> Any?)? = null
                    if (showHomes) {
                        composer.b0(-1756554602)
                        // Managers pick from homes, and everyone else from profile.homeIds.
                        // navController is passed last.
                        HomeScreenParts.homeSelector(0, profile, composer, if (isManager) homes else profile.homeIds, navController)
                        HomeWidgets.attentionCounts(
                            homeCards.size,
                            taskCards.size,
                            expenseRows.size,
                            salaryRows.size,
                            payoutRows.size,
                            null,
                            composer,
                            196608
                        )
                        // In this layout the order is selector, counts, homesOverview, active
                        // tasks, progress, then completed tasks. The gaps are 16, 20, 16 and 20.
                        val sectionGap = 16f
                        d1.c_2.i(composer, d1.b2_2.f(modifier, sectionGap))
                        val role = roleState.value as UserRole
                        // Only managers pass their current role. For others the argument is null.
                        HomeCards.homesOverview(profile, selectedHomes, homes, null, if (isManager) role else null, composer, 0)
                        val largeGap = 20f
                        d1.c_2.i(composer, d1.b2_2.f(modifier, largeGap))
                        if (activeTasks.isNotEmpty()) {
                            composer.b0(-1755838657)
                            val tasksIcon = b0.d_2.p()
                            val tasksColor = Palette.tasks
                            val navChanged = composer.i(navController)
                            var onShowTasks = composer.Q()
                            if (navChanged || onShowTasks === empty) {
                                // Code 4 here against code 1 for the same header in the other
                                // layout, so the two headers are not interchangeable.
                                onShowTasks = NavAction(navController, 4)
                                composer.m0(onShowTasks)
                            }
                            HomeWidgets.sectionHeader(
                                432,
                                tasksColor,
                                composer,
                                tasksIcon,
                                "\u0417\u0430\u0434\u0430\u043d\u0438\u044f",
                                onShowTasks as () -> Any?
                            )
                            // associate keeps the last name when two homes share an id. An empty
                            // list gives an empty map, and taskList then has no names to look up.
                            val homeNames = (homesState.value as List<*>).associate {
                                val home = it as Home
                                home.id to home.name
                            }
                            if (showUsers) {
                                composer.b0(-1755388475)
                                val profileChanged = composer.i(profile)
                                var onEdit = composer.Q()
                                if (profileChanged || onEdit === empty) {
                                    // Rebuilt only when profile changes. homeSelectionState is
                                    // captured but not checked.
                                    onEdit = TwoArgLambda(8, profile, homeSelectionState)
                                    composer.m0(onEdit)
                                }
                                onTaskEdit = onEdit as (Any?) -> Any?
                            } else {
                                composer.b0(-1755314169)
                            }
                            composer.q(false)
                            val openChanged = composer.i(navController)
                            var onTaskOpen = composer.Q()
                            if (openChanged || onTaskOpen === empty) {
                                // Opening an active task uses NavItemAction code 2. The completed
                                // list in this layout uses code 1.
                                onTaskOpen = NavItemAction(navController, 2)
                                composer.m0(onTaskOpen)
                            }
                            HomeWidgets.taskList(activeTasks, homeNames, onTaskEdit, onTaskOpen as (Any?) -> Any?, composer, 0)
                            d1.c_2.i(composer, d1.b2_2.f(modifier, sectionGap))
                            composer.q(false)
                        } else {
                            composer.b0(-1755118868)
                            composer.q(false)
                        }
                        // Drawn whether or not either task list is empty, so month, year and ratio
                        // always reach the screen in this layout.
                        HomeWidgets.progressSummary(month, year, ratio, composer, 0)
                        if (completedTasks.isNotEmpty()) {
                            composer.b0(-1754877130)
                            d1.c_2.i(composer, d1.b2_2.f(modifier, largeGap))
                            val completedIcon = p8.g_2.r()
                            val completedColor = Palette.completed
                            val navChanged = composer.i(navController)
                            var onShowCompleted = composer.Q()
                            if (navChanged || onShowCompleted === empty) {
                                // Code 5 here, against code 2 for the completed header in the
                                // other layout.
                                onShowCompleted = NavAction(navController, 5)
                                composer.m0(onShowCompleted)
                            }
                            HomeWidgets.sectionHeader(
                                432,
                                completedColor,
                                composer,
                                completedIcon,
                                "\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u043d\u044b\u0435",
                                onShowCompleted as () -> Any?
                            )
                            val openChanged = composer.i(navController)
                            var onCompletedOpen = composer.Q()
                            if (openChanged || onCompletedOpen === empty) {
                                onCompletedOpen = NavItemAction(navController, 1)
                                composer.m0(onCompletedOpen)
                            }
                            HomeWidgets.completedList(completedTasks, onCompletedOpen as (Any?) -> Any?, composer, 0)
                            composer.q(false)
                        } else {
                            composer.b0(-1754394708)
                            composer.q(false)
                        }
                        composer.q(false)
                    } else {
                        // The other order: selector, counts, an active task row, progress,
                        // homesOverview, then a completed row. Progress comes before homesOverview
                        // here.
                        composer.b0(-1754279388)
                        HomeScreenParts.homeSelector(0, profile, composer, if (isManager) homes else profile.homeIds, navController)
                        HomeWidgets.attentionCounts(
                            homeCards.size,
                            taskCards.size,
                            expenseRows.size,
                            salaryRows.size,
                            payoutRows.size,
                            null,
                            composer,
                            196608
                        )
                        val sectionGap = 16f
                        d1.c_2.i(composer, d1.b2_2.f(modifier, sectionGap))
                        if (activeTasks.isNotEmpty()) {
                            composer.b0(-1753823564)
                            val noGap = 0f
                            // Zero spacing, and flag 6 instead of the 0 used by the outer column.
                            val innerPolicy = d1.v_2.a(d1.i.g(noGap), startAlignment, composer, 6)
                            val innerKeyHash = composer.T.hashCode()
                            val innerLocals = composer.m()
                            val innerMaterialized = w2.a_2.c(composer, modifier)
                            val innerFactory = w3.g_2.b
                            composer.f0()
                            if (composer.S) {
                                composer.l(innerFactory)
                            } else {
                                composer.p0()
                            }
                            g2.q_2.H(composer, innerPolicy, w3.g_2.f)
                            g2.q_2.H(composer, innerLocals, w3.g_2.e)
                            g2.q_2.H(composer, innerKeyHash, w3.g_2.g)
                            g2.q_2.D(composer, w3.g_2.h)
                            g2.q_2.H(composer, innerMaterialized, w3.g_2.d)
                            val tasksIcon = b0.d_2.p()
                            val tasksColor = Palette.tasks
                            val navChanged = composer.i(navController)
                            var onShowTasks = composer.Q()
                            if (navChanged || onShowTasks === empty) {
                                // Code 1 here, against 4 for this header when showHomes is true.
                                onShowTasks = NavAction(navController, 1)
                                composer.m0(onShowTasks)
                            }
                            HomeWidgets.sectionHeader(
                                432,
                                tasksColor,
                                composer,
                                tasksIcon,
                                "\u0417\u0430\u0434\u0430\u043d\u0438\u044f",
                                onShowTasks as () -> Any?
                            )
                            val itemSpacing = d1.i.g(8f)
                            val contentPadding = d1.c_2.f(0f, noGap, 1)
                            // The row content is rebuilt when activeTasks, homesState,
                            // navController or profile changes. homeSelectionState is captured but
                            // not checked.
                            val rowChanged = composer.i(activeTasks) or composer.g(homesState) or
                                composer.i(navController) or composer.i(profile)
                            var rowContent = composer.Q()
                            if (rowChanged || rowContent === empty) {
                                rowContent = ActiveTasksRowContent(activeTasks, navController, profile, homesState, homeSelectionState)
                                composer.m0(rowContent)
                            }
                            // Same flags, 24960 and 491, and same padding and spacing as the
                            // completed row further down.
                            c0.i.c(null, null, contentPadding, itemSpacing, null, null, false, null, rowContent as (Any?) -> Any?, composer, 24960, 491)
                            // q(true) closes the inner f0 and q(false) the b0 of this branch, in
                            // that order.
                            composer.q(true)
                            composer.q(false)
                        } else {
                            composer.b0(-1752724180)
                            composer.q(false)
                        }
                        // Written outside the if, so the 16 gap appears even with no active tasks.
                        d1.c_2.i(composer, d1.b2_2.f(modifier, sectionGap))
                        HomeWidgets.progressSummary(month, year, ratio, composer, 0)
                        d1.c_2.i(composer, d1.b2_2.f(modifier, mediumGap))
                        val role = roleState.value as UserRole
                        HomeCards.homesOverview(profile, selectedHomes, homes, null, if (isManager) role else null, composer, 0)
                        // A literal 20, matching largeGap in the other layout.
                        d1.c_2.i(composer, d1.b2_2.f(modifier, 20f))
                        if (completedTasks.isNotEmpty()) {
                            composer.b0(-1752269441)
                            val noGap = 0f
                            val innerPolicy = d1.v_2.a(d1.i.g(noGap), startAlignment, composer, 6)
                            val innerKeyHash = composer.T.hashCode()
                            val innerLocals = composer.m()
                            val innerMaterialized = w2.a_2.c(composer, modifier)
                            val innerFactory = w3.g_2.b
                            composer.f0()
                            if (composer.S) {
                                composer.l(innerFactory)
                            } else {
                                composer.p0()
                            }
                            g2.q_2.H(composer, innerPolicy, w3.g_2.f)
                            g2.q_2.H(composer, innerLocals, w3.g_2.e)
                            g2.q_2.H(composer, innerKeyHash, w3.g_2.g)
                            g2.q_2.D(composer, w3.g_2.h)
                            g2.q_2.H(composer, innerMaterialized, w3.g_2.d)
                            val completedIcon = p8.g_2.r()
                            val completedColor = Palette.completed
                            val navChanged = composer.i(navController)
                            var onShowCompleted = composer.Q()
                            if (navChanged || onShowCompleted === empty) {
                                onShowCompleted = NavAction(navController, 2)
                                composer.m0(onShowCompleted)
                            }
                            HomeWidgets.sectionHeader(
                                432,
                                completedColor,
                                composer,
                                completedIcon,
                                "\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u043d\u044b\u0435",
                                onShowCompleted as () -> Any?
                            )
                            val itemSpacing = d1.i.g(8f)
                            val contentPadding = d1.c_2.f(0f, noGap, 1)
                            // Only completedTasks and navController are checked. They are exactly
                            // what TwoArgLambda kind 7 captures.
                            val rowChanged = composer.i(completedTasks) or composer.i(navController)
                            var rowContent = composer.Q()
                            if (rowChanged || rowContent === empty) {
                                rowContent = TwoArgLambda(7, completedTasks, navController)
                                composer.m0(rowContent)
                            }
                            c0.i.c(null, null, contentPadding, itemSpacing, null, null, false, null, rowContent as (Any?) -> Any?, composer, 24960, 491)
                            composer.q(true)
                            // This 16 gap sits after the inner column closes but inside the if, so
                            // it disappears when completedTasks is empty.
                            d1.c_2.i(composer, d1.b2_2.f(modifier, sectionGap))
                            composer.q(false)
                        } else {
                            composer.b0(-1751334388)
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                    // The 80 gap ends both layouts. The q(true) that follows closes the outer f0.
                    d1.c_2.i(composer, d1.b2_2.f(modifier, 80f))
                    composer.q(true)
                } else {
                    // Reached when T returns false. No section code runs on that pass.
                    composer.W()
                }
                return Unit
            }
            else -> {
                // The else arm expects p1 to be padding, p2 the composer and p3 an Int. Any other
                // types throw at the casts.
                val padding = p1 as d1.p1_2
                val composer = p2 as g2.h0_2
                var changed = p3 as Int
                // Trace: with changed 0 the 6 bits are clear, so changed becomes 4 if
                // composer.g(padding) is true and 2 otherwise. A caller that already set either
                // bit keeps its value.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                // False only when the 0x13 bits equal 18. For example, 18 and 26 give false, while
                // 2 and 4 give true.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val viewModel = onAction
                    val viewModelChanged = composer.i(viewModel)
                    var onRefresh = composer.Q()
                    // Compares with g2.k_2.a directly, the same object the kind 0 arm names empty.
                    if (viewModelChanged || onRefresh === g2.k_2.a) {
                        onRefresh = RefreshTask(viewModel, null, 1)
                        composer.m0(onRefresh)
                    }
                    // refreshBox receives the refresh callback, a modifier built from d1.b2_2.c
                    // and the padding, the wrapped content under the number -1567373888, and flag
                    // 384.
                    HomeScreenParts.refreshBox(
                        onRefresh as (Any?) -> Any?,
                        d1.c_2.B(d1.b2_2.c, padding),
                        q2.j_2.d(
                            -1567373888,
                            HomeTasksContent(
                                isManager, profile, tasks, onTaskClick, showUsers, users, pendingUsers, showHomes,
                                homes, homeCards, taskCards, expenseRows, salaryRows, payoutRows, selectedHomes,
                                activeTasks, month, year, ratio, completedTasks, roleState as g2.a1_2,
                                requestsState, onRequestAction, viewModel, expensesState, payoutsState, homesState,
                                homeSelectionState
                            ),
                            composer
                        ),
                        composer,
                        384
                    )
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the inner instance with kind 0. In this file only the kind 1 arm of invoke calls it.
     */
    constructor(
        isManager: Boolean,
        profile: UserProfile,
        tasks: List<*>,
        onTaskClick: o6.x_2,
        showUsers: Boolean,
        users: List<*>,
        pendingUsers: List<*>,
        showHomes: Boolean,
        homes: List<*>,
        homeCards: ArrayList<*>,
        taskCards: ArrayList<*>,
        expenseRows: ArrayList<*>,
        salaryRows: ArrayList<*>,
        payoutRows: ArrayList<*>,
        selectedHomes: ArrayList<*>,
        activeTasks: List<*>,
        month: Int,
        year: Int,
        ratio: Float,
        completedTasks: List<*>,
        roleState: g2.a1_2,
        requestsState: g2.s2_2,
        onRequestAction: ad.g0_2,
        onAction: HomeViewModel,
        expensesState: g2.s2_2,
        payoutsState: g2.s2_2,
        homesState: g2.a1_2,
        homeSelectionState: g2.a1_2
    ) {
        kind = 0
        this.isManager = isManager
        this.profile = profile
        this.tasks = tasks
        this.onTaskClick = onTaskClick
        this.showUsers = showUsers
        this.users = users
        this.pendingUsers = pendingUsers
        this.showHomes = showHomes
        this.homes = homes
        this.homeCards = homeCards
        this.taskCards = taskCards
        this.expenseRows = expenseRows
        this.salaryRows = salaryRows
        this.payoutRows = payoutRows
        this.selectedHomes = selectedHomes
        this.activeTasks = activeTasks
        this.month = month
        this.year = year
        this.ratio = ratio
        this.completedTasks = completedTasks
        this.roleState = roleState
        this.requestsState = requestsState
        this.onRequestAction = onRequestAction
        this.onAction = onAction
        this.expensesState = expensesState
        this.payoutsState = payoutsState
        this.homesState = homesState
        this.homeSelectionState = homeSelectionState
    }
}

// Written from HomeTasksContent's calls (no file holds these names): the home dashboard's widgets, cards, sections
// and actions. Where the project has the part under another name, the member hands on to it (showTotalCard,
// showHistoryItem, HomeComposables.connectRequestCard, RefreshBox, HomeFilterRow); the rest is the plainest drawing of
// the data handed in, no words added. Readings to review: ProfileAction, TwoArgLambda kind 8 and the home selector's
// choice do nothing (no line says what they do).
package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.fixy.home.data.ConnectRequest
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import viewmodel.HomeViewModel

/** A dashboard item as a task: a Task, or the task of a TaskWithCategory. */
internal fun dashboardTask(item: Any?): Task? = (item as? TaskWithCategory)?.task ?: item as? Task

/** Opens a dashboard task (task/{id}) or a done one's history (taskHistory/{taskId}). */
internal fun openDashboardItem(nav: o6.x_2, item: Any?) {
    if (item is TaskHistory) nav.navigate("taskHistory/" + item.taskId.toRouteSegment())
    else dashboardTask(item)?.let { nav.navigate("task/" + it.id.toRouteSegment()) }
}

/** The dashboard's section colours, taken from the project's status colours. */
object Palette {
    @JvmField val tasks: Long = PlannedColor.value
    @JvmField val completed: Long = PaidColor.value
    @JvmField val payout: Long = PaidColor.value
}

object AccentColors {
    @JvmField val expense: Long = PendingColor.value
}

object HomeWidgets {
    /** The counts of cards waiting for attention (homes, tasks, expenses, salaries, payouts): those above zero, in a row. */
    @JvmStatic @Composable fun attentionCounts(homes: Int, tasks: Int, expenses: Int, salaries: Int, payouts: Int, modifier: Any?, composer: Any?, changed: Int) =
        Row((modifier as? Modifier) ?: Modifier) { listOf(homes, tasks, expenses, salaries, payouts).filter { it > 0 }.forEach { Text(it.toString()) } }

    /** A section's header with its icon, colour and the arrow that opens the full list: [showTotalCard]. */
    @JvmStatic fun sectionHeader(changed: Int, color: Long, composer: Any?, icon: ImageVector, title: String, onClick: () -> Any?) =
        showTotalCard(changed, color, composer, icon, title) { onClick() }

    /** The due tasks as the dashboard draws them ([DashboardTaskCard]; a tap opens the task), [onEdit] (when given) under each. */
    @JvmStatic @Composable fun taskList(tasks: List<*>, homeNames: Map<*, *>, onEdit: ((Any?) -> Any?)?, onOpen: (Any?) -> Any?, composer: Any?, changed: Int) {
        for (item in tasks) {
            DashboardTaskCard(item, (onOpen as NavItemAction).nav)
            if (onEdit != null) IconButtonLike(Icons.named("Edit")) { onEdit(item) }
        }
    }

    /** The latest done work: [showHistoryItem] for each entry, a tap opens it. */
    @JvmStatic fun completedList(entries: List<*>, onOpen: (Any?) -> Any?, composer: Any?, changed: Int) {
        for (entry in entries.filterIsInstance<TaskHistory>()) showHistoryItem(entry, { onOpen(entry) }, Modifier)
    }

    /** The month's progress: the month and year, and the done share as a bar. */
    @JvmStatic @Composable fun progressSummary(month: Int, year: Int, ratio: Float, composer: Any?, changed: Int) = Column {
        Text("%02d.%d".format(month, year))
        LinearProgressIndicator({ ratio })
    }
}

@Composable
private fun IconButtonLike(icon: ImageVector, onClick: () -> Unit) =
    androidx.compose.material3.IconButton(onClick) { androidx.compose.material3.Icon(icon, null) }

object HomeCards {
    /** An incoming connection request: [HomeComposables.connectRequestCard]. */
    @JvmStatic fun connectRequestCard(request: ConnectRequest, onDone: () -> Any?, composer: Any?, changed: Int) =
        HomeComposables.connectRequestCard(request, { onDone() }, composer, changed)

    /** The homes in view: each home's name, the selected ones marked as chosen; a manager sees the role beside them. */
    @JvmStatic @Composable fun homesOverview(profile: UserProfile, selectedHomes: List<*>, homes: List<*>, modifier: Any?, role: UserRole?, composer: Any?, changed: Int) =
        Column((modifier as? Modifier) ?: Modifier) {
            role?.let { Text(it.label) }
            for (home in homes.filterIsInstance<Home>()) {
                FilterChip(home in selectedHomes || home.id in selectedHomes, {}, { Text(home.name) })
            }
        }
}

object HomeSections {
    /** The worker's tasks: each task's title. */
    @JvmStatic @Composable fun tasksSection(tasks: List<*>, composer: Any?, changed: Int) = Column {
        for (item in tasks) dashboardTask(item)?.let { Text(it.title) }
    }

    /** The profile's name; a tap runs [onClick]. */
    @JvmStatic @Composable fun profileSection(profile: UserProfile, onClick: () -> Any?, composer: Any?, changed: Int) =
        Text(profile.displayName, Modifier.clickable { onClick() })

    /** A list of people: each one's name. */
    @JvmStatic @Composable fun usersSection(users: List<*>, composer: Any?, changed: Int) = Column {
        for (user in users) Text((user as? TeamMember)?.displayName ?: (user as? UserProfile)?.displayName ?: user.toString())
    }
}

object HomeScreenParts {
    /** The homes to choose among: [HomeSelector] with the profile's active home; the choice does nothing (reading to review). */
    @JvmStatic fun homeSelector(changed: Int, profile: UserProfile, composer: Any?, homes: List<*>, nav: o6.x_2) =
        HomeSelector(homes, profile.activeHomeId, {}, Modifier)

    /** A pull-to-refresh box around [content]: [RefreshBox], the refresh a suspend block in compiled form. */
    @JvmStatic fun refreshBox(onRefresh: (Any?) -> Any?, modifier: Any?, content: Any?, composer: Any?, changed: Int) =
        RefreshBox({ suspendCoroutineUninterceptedOrReturn<Any?> { onRefresh(it) } }, (modifier as? Modifier) ?: Modifier) {
            standin.Slots.call(content, null)
        }
}

/** Who is acting: the role a manager has switched to. */
class RoleController(@JvmField val role: MutableState<UserRole> = mutableStateOf(UserRole.OWNER)) {
    fun select(role: UserRole) { this.role.value = role }
}

object RoleSwitcher {
    @JvmField val localRoleController = staticCompositionLocalOf { RoleController() }

    /** One chip per role (its label), the current one selected; a tap hands the role to both callbacks. */
    @JvmStatic @Composable fun roleSwitcher(role: UserRole, onProfileRole: (Any?) -> Any?, onRoleSelected: (Any?) -> Any?, modifier: Any?, composer: Any?, changed: Int) =
        Row((modifier as? Modifier) ?: Modifier) {
            for (r in UserRole.entries) FilterChip(r == role, { onProfileRole(r); onRoleSelected(r) }, { Text(r.label) })
        }
}

/** The role switcher's profile callback: no line says what it does with the role, so it does nothing (reading to review). */
class ProfileAction(@JvmField val profile: UserProfile, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(role: Any?): Any? = Unit
}

/** The role switcher's choice: the controller acts as that role. */
class RoleAction(@JvmField val controller: RoleController, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(role: Any?): Any? { controller.select(role as UserRole); return Unit }
}

/** The dashboard's links: 3 the profile, 1 and 4 all tasks (the archive), 2 and 5 the done work (history). */
class NavAction(@JvmField val nav: o6.x_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        nav.navigate(when (kind) { 3 -> Screen.Profile.route; 2, 5 -> "history"; else -> Screen.Archive.route })
        return Unit
    }
}

/** Opens the tapped item: 1 a done entry, 2 a task ([openDashboardItem]). */
class NavItemAction(@JvmField val nav: o6.x_2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? { openDashboardItem(nav, item); return Unit }
}

/** The due tasks' row: one item per task as the dashboard draws it ([DashboardTaskCard]; a tap opens the task). */
class ActiveTasksRowContent(@JvmField val tasks: List<*>, @JvmField val nav: o6.x_2, @JvmField val profile: UserProfile,
                            @JvmField val homesState: g2.a1_2, @JvmField val homeSelectionState: g2.a1_2) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as androidx.compose.foundation.lazy.LazyListScope).items(tasks.size, null, { null }) { i ->
            Column { DashboardTaskCard(tasks[i], nav) }
        }
        return Unit
    }
}

/** The dashboard's pull-to-refresh: reads the profile again ([HomeViewModel.refreshProfile]). */
class RefreshTask(@JvmField val viewModel: HomeViewModel, completion: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        suspend { viewModel.refreshProfile() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

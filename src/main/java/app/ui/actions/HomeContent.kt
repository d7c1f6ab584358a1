/*
 * Draws the home dashboard: a few building blocks (a three-column grid, tinted stat tiles, a month
 * progress card, task and history cards, one-line auto-sized labels) and the screen composable
 * that uses them. showHomeScreen subscribes to repository flows through ServiceLocator, keyed on
 * the profile and the chosen homes. It narrows the results to the user's own tasks, history and
 * tips, buckets the tasks by due day against FixyClock, and passes every list, count and shared
 * state holder to HomeBody inside a Scaffold. The plain overloads at the end forward to the
 * composables, turning Long colours into Color and loose modifiers into Modifier.
 */
@file:JvmName("HomeContent")

package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.core.FixyClock
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskType
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.isAssignedTo
import app.fixy.home.data.itemsCount
import di.ServiceLocator
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.LocalDate
import app.report.TaskDueStatus
import app.report.TextNormalizer
import app.report.DateUtils.addDays
import app.report.endOfMonthMillis as endOfMonth
import app.report.DateUtils.startOfDay
import app.report.DateUtils.startOfMonth
import app.report.DateUtils.startOfWeek
import app.report.DateUtils.toEpochMillis
import app.report.DateUtils.toLocalDate
import app.report.formatDateTime
import viewmodel.HomeViewModel as HomeFilterViewModel

/**
 * Default card width, used by the modifier defaults of showHistoryItem and showTaskCard and by the
 * showHistoryItem overload when its default bit 4 is set.
 */
internal val columnWidth: Dp = 200.dp
internal val spacing: Dp = 10.dp
internal val imageSize: Dp = 128.dp

/**
 * Lays items out in rows of three equal cells and hands each item its cell's weighted Modifier, so
 * callers size their tile by the modifier they receive.
 */
@Composable
internal fun <T> layoutItemsInRows(columns: List<T>, modifier: @Composable (T, Modifier) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // chunked(3) splits seven items into rows of 3, 3 and 1; an empty list gives no rows at
        // all, and the Column stays empty.
        columns.chunked(3).forEach { number: List<T> ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Каждый элемент занимает ровно одну долю ширины.
                for (item in number) {
                    // weight(1f) is a RowScope modifier, so it is created inside the Row here and
                    // passed down rather than built by the caller.
                    modifier(item, Modifier.weight(1f))
                }
                // Если в строке меньше 3-х элементов,
                // добавляем пустышки с весом, чтобы заполнить сетку.
                repeat(3 - number.size) {
                    // For the last row of 1 item this adds 2 spacers, so the lone tile stays one
                    // third wide instead of stretching across the row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Shows each string as an ActionTile in the three-column grid; a click passes back that tile's own
 * string.
 */
@Composable
internal fun layoutItemsWithAction(
    list: List<String>,
    onClick: (String) -> Unit
) {
    layoutItemsInRows(list) { l, modifier ->
        ActionTile(l, modifier, onClick = { onClick(l) })
    }
}

/**
 * Wraps one history entry in a clickable Card; content is a Dp that is passed through unchanged to
 * ShowHistoryContent.
 */
@Composable
internal fun showHistoryItem(
    history: TaskHistory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.width(columnWidth),
    content: Dp = 0.dp
) {
    Card(
        onClick = onClick,
        modifier = modifier
    ) {
        ShowHistoryContent(history, content)
    }
}

/** showHistoryItem in its compiled form (TaskFormLambda): bits 4 and 8 of [default] left out the modifier and the content. */
fun showHistoryItem(history: TaskHistory, onClick: Function0<Any?>, modifier: w2.q_2?, content: Float, composer: Any?, changed: Int, default: Int) =
    showHistoryItem(history, { onClick.invoke() }, if (default and 4 != 0) Modifier.width(columnWidth) else modifier as? Modifier ?: Modifier,
        if (default and 8 != 0) 0.dp else content.dp)

/**
 * Stat tile showing "number / maxTasks" over a label, on a 15% tint of color with rounded corners;
 * the three texts fade from full colour to 60% and 75% alpha.
 */
@Composable
internal fun showStatItem(
    number: Int,
    maxTasks: Int,
    label: String,
    color: Color,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three texts sit on one row centred vertically, so their different font sizes (22,
        // 14, 17 sp) line up on a shared middle.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(number.toString(), color = color, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text(" / ", color = color.copy(alpha = 0.6f), fontSize = 14.sp)
            Text(
                maxTasks.toString(),
                color = color.copy(alpha = 0.75f),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(modifier = Modifier.height(1.dp))
        showHomeTitle(label, color)
    }
}

/**
 * Month progress card; the caller supplies fraction, so it is not recomputed from completed and
 * total here.
 */
@Composable
internal fun showProgressBar(
    completed: Int,
    total: Int,
    fraction: Float
) {
    // Counts as done only with at least one task, so an empty month never turns green; a fraction
    // of 0.999 or more (for example 5/5 = 1.0) uses ColorCompleted, while 4/5 = 0.8 keeps the
    // primary colour.
    val isDone = fraction >= 0.999f && total > 0
    val color = if (isDone) ColorCompleted else MaterialTheme.colorScheme.primary
    Card(modifier = Modifier.fillMaxWidth()) {
        MonthProgressCard(
            progress = fraction,
            tint = color,
            taskCount = total,
            allDone = isDone,
            doneCount = completed
        )
    }
}


/**
 * Section header row: tinted icon, title and an arrow button that calls onAdd; the title's
 * weight(1f) pushes the button to the row's end.
 */
@Composable
internal fun showTotalCard(icon: ImageVector, color: Color, title: String, onAdd: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
        Spacer(Modifier.width(8.dp))
        Text(
            title,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        // Vertical content padding is zero so the button does not make the header row taller than
        // the text.
        TextButton(onClick = onAdd, contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Same tinted tile as showStatItem but with a single number and no "/ max" part.
 */
@Composable
internal fun showDetailRow(done: Int, label: String, color: Color, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(done.toString(), color = color, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(1.dp))
        showHomeTitle(label, color)
    }
}

/**
 * Builds the four summary tiles; only the week tile carries a second number (the month count), and
 * the others pass null.
 */
@Composable
internal fun showSummaryStats(overdue: Int, today: Int, week: Int, month: Int, total: Int, stats: Modifier) {
    val labels = listOf(
        StatLabel("Просрочено", ColorError, overdue, null),
        StatLabel("Сегодня", ColorSuccess, today, null),
        StatLabel("Неделя / Месяц", ColorWarning, week, month),
        StatLabel("Всего", ColorInfo, total, null)
    )

    // Карточки статистики не масштабируют шрифт вслед за системной настройкой.
    val density = LocalDensity.current.density
    // Replaces the density with the same density but fontScale 1, so the tiles keep their size
    // when the system font is enlarged; other screens are not affected.
    CompositionLocalProvider(LocalDensity provides Density(density, fontScale = 1f)) {
        ItemListContent(labels)
    }
}

/**
 * Home screen: collects repository flows, filters them to this user, derives date buckets, counts
 * and a title, then hands everything to HomeBody.
 */
@Composable
fun showHomeScreen(
    nav: NavHostController,
    profile: UserProfile,
    homeFilter: HomeFilterViewModel
) {
    // A plain owner's view is the customer view; for mixed profiles the home mode decides instead.
    val isOwner = profile.role == UserRole.OWNER
    // Each flow is remembered under its keys, so it is only rebuilt when uid or ownerUids change;
    // collectAsState starts with an empty list, so the first frames show zero counts.
    val payouts by remember(profile.uid, profile.ownerUids) {
        if (!profile.worksSomewhere) {
            flowOf(emptyList())
        } else {
            ServiceLocator.payouts.observeMyPayouts(profile.uid, profile.ownerUids)
        }
    }.collectAsState(emptyList())
    val scope = rememberCoroutineScope()
    val teamMembers = rememberTeamMembers(profile)
    val clients = rememberClientList(profile)
    val selfClientsUid = profile.selfClientsUid
    // Client uids load once per uid and ownerUids pair inside produceState; until the load
    // finishes the list is empty, which keeps the visits flow below on flowOf(emptyList()).
    val clientUids by produceState(emptyList(), profile.uid, profile.ownerUids) {
        value = loadClientUids(profile, selfClientsUid)
    }
    val visits = remember(clientUids, selfClientsUid) {
        if (clientUids.isEmpty()) {
            flowOf(emptyList())
        } else {
            ServiceLocator.visits.observeForOwner(selfClientsUid, clientUids)
        }
    }.collectAsState(emptyList()).value
    val connectRequests by remember(profile.uid) {
        ServiceLocator.connect.observeIncoming(profile.uid)
    }.collectAsState(emptyList())
    val expenses by remember(profile.uid, profile.ownerUids) {
        if (!profile.worksSomewhere) {
            flowOf(emptyList())
        } else {
            ServiceLocator.expenses.observeMyExpenses(profile.uid, profile.ownerUids)
        }
    }.collectAsState(emptyList())
    // Holds the task whose sheet is open; HomeBody gets the same holder, so setting it there opens
    // the sheet and dismissing sets it back to null.
    val openedTask = remember { mutableStateOf<Task?>(null) }
    val sheetScope = rememberCoroutineScope()
    val shownTask = openedTask.value
    if (shownTask != null) {
        TaskSheet(shownTask, sheetScope, onDismiss = { openedTask.value = null })
    }
    val showAllHomes by homeFilter.viewAllFlow.collectAsState()
    val selectedHomeIds by homeFilter.selectedHomeIdsFlow.collectAsState()
    // Recomputed only when the profile's homes or the selection change.
    val visibleHomeIds = remember(profile.homeIds, selectedHomeIds) {
        filterBySelectedHomes(profile.homeIds, selectedHomeIds)
    }
    val mixed = profile.isMixed
    val homeMode = homeModeState(profile.uid)
    // Mixed profiles always use the per-home queries, even when showAllHomes is off.
    val loadAllHomes = showAllHomes || mixed
    val homeIds = if (mixed) {
        effectiveHomeIds(profile, homeMode.value, visibleHomeIds, showAllHomes)
    } else {
        visibleHomeIds
    }
    // Mixed profiles follow the home mode; everyone else follows the owner role.
    val customerView = if (mixed) homeMode.value == HomeMode.CUSTOMER else isOwner
    // With loadAllHomes the flow is scoped to homeIds; otherwise observeTasks() takes no ids, so
    // homeIds then only changes the remember key.
    val tasks by remember(loadAllHomes, homeIds) {
        if (loadAllHomes) {
            ServiceLocator.tasks.observeTasksAllHomes(homeIds)
        } else {
            ServiceLocator.tasks.observeTasks()
        }
    }.collectAsState(emptyList())
    val history by remember(loadAllHomes, homeIds) {
        if (loadAllHomes) {
            ServiceLocator.tasks.observeAllHistoryAllHomes(homeIds)
        } else {
            ServiceLocator.tasks.observeAllHistory()
        }
    }.collectAsState(emptyList())
    val homes by ServiceLocator.tasks.observeHomes().collectAsState(emptyList())

    // A task is the user's if they own its home or it is assigned to their display name.
    val myTasks = tasks.filter {
        profile.ownsHome(it.task.homeId) || it.task.isAssignedTo(profile.displayName)
    }
    // History counts as the user's when they are an owner and the entry has no home or one of
    // their homes, or when its worker name matches the display name after TextNormalizer; the
    // ArrayList form is the type filterHistoryFrom takes.
    val myHistory = history.filterTo(ArrayList()) {
        (isOwner && (it.homeId == null || profile.ownsHome(it.homeId))) ||
            TextNormalizer.equalsNormalized(it.workerName, profile.displayName)
    }
    val tips = remember(isOwner, homeIds) {
        if (!profile.worksSomewhere) {
            flowOf(emptyList())
        } else {
            ServiceLocator.tasks.observeTipsAllHomes(homeIds)
        }
    }.collectAsState(emptyList()).value
    val myTips = tips.filter { TextNormalizer.equalsNormalized(it.workerName, profile.displayName) }

    // One clock reading feeds every boundary below, so the buckets cannot straddle midnight within
    // one composition.
    val now = FixyClock.now()
    val today = startOfDay(now)
    val weekEnd = addDays(today, 7)
    val monthStart = startOfMonth(now)
    val monthEnd = endOfMonth(now)
    // Same due-status rules as showTaskCard: completed first, then waiting for a visit date, then
    // effectiveDueAt compared by day against today.
    val overdueTasks = myTasks.filter { entry ->
        val task = entry.task
        val status = when {
            task.isCompleted -> TaskDueStatus.DONE
            task.waitsForVisitDate -> TaskDueStatus.WAITING_DATE
            else -> {
                val effectiveDueAt = task.effectiveDueAt
                when {
                    // A due time of zero or less means no date, so such a task is never overdue.
                    effectiveDueAt <= 0L -> TaskDueStatus.WAITING_DATE
                    startOfDay(effectiveDueAt) < today -> TaskDueStatus.OVERDUE
                    startOfDay(effectiveDueAt) == today -> TaskDueStatus.TODAY
                    else -> TaskDueStatus.FUTURE
                }
            }
        }
        status == TaskDueStatus.OVERDUE
    }
    // Keyed on nextDueAt, not effectiveDueAt, and completion is not checked, so one task can count
    // as today here while its status says otherwise.
    val todayTasks = myTasks.filter {
        it.task.nextDueAt > 0L && startOfDay(it.task.nextDueAt) == today
    }
    // Tasks waiting for a visit date take no part in the week and month buckets.
    val datedTasks = myTasks.filter { !it.task.waitsForVisitDate }
    // Runs from tomorrow to seven days after today inclusive: with today on the 1st, days 2 to 8
    // count, and today's tasks are left out.
    val weekTasks = datedTasks.filter {
        val day = startOfDay(it.task.nextDueAt)
        day > today && day <= weekEnd
    }
    // Runs from today to monthEnd inclusive, so past-due and undated tasks (nextDueAt 0 maps to a
    // day long past) drop out.
    val monthTasks = datedTasks.filter {
        val day = startOfDay(it.task.nextDueAt)
        day >= today && day <= monthEnd
    }
    // Done entries are matched by doneAt within the month's inclusive millisecond range.
    val doneThisMonth = myHistory.filter { it.doneAt in monthStart..monthEnd }
    val doneCount = doneThisMonth.size
    // Planned means remaining plus already done: 3 done and 5 still due this month give 8 planned
    // and progress 3/8 = 0.375.
    val plannedCount = monthTasks.size + doneCount
    // The zero check keeps a month with nothing planned at 0 rather than dividing by zero.
    val progress = if (plannedCount > 0) doneCount.toFloat() / plannedCount else 0f
    val weekStart = startOfWeek(now)
    val yearStart = toEpochMillis(LocalDate(toLocalDate(now).year, 1, 1))

    // Поступления: подтверждённые выплаты и чаевые (время, сумма).
    val earnings = if (customerView) {
        // Customers get no earnings entries.
        emptyList()
    } else {
        // Tips are keyed by their creation time.
        val tipEntries = myTips.map { it.createdAt to it.amount }
        // Only confirmed payouts count, dated by confirmedAt and by paidAt when that is null.
        val payoutEntries = payouts.filter { it.confirmed }.map { (it.confirmedAt ?: it.paidAt) to it.amount }
        payoutEntries + tipEntries
    }
    filterHistoryFrom(myHistory, earnings, weekStart)
    filterHistoryFrom(myHistory, earnings, monthStart)
    filterHistoryFrom(myHistory, earnings, yearStart)
    val wideScreen = isWideScreen()
    filterHistoryFrom(myHistory, earnings, 0L)
    myHistory.lastOrNull()?.currency

    // Restarts the reminder sync whenever the task list or the homes list changes by equality, and
    // cancels the run in progress.
    LaunchedEffect(myTasks, homes) {
        syncTaskReminders(myTasks, homes)
    }
    // The seven most recently done entries, newest first.
    val recentHistory = myHistory.sortedByDescending { it.doneAt }.take(7)
    // The seven tasks with the smallest nextDueAt, so undated tasks with 0 sort to the front.
    val upcomingTasks = myTasks.sortedBy { it.task.nextDueAt }.take(7)
    val badges = rememberTopBarBadges()
    // Owners get the watcher with only their own homes and the count of their ownHomeIds.
    if (isOwner) {
        OwnerHomesWatcher(homes.filter { profile.ownsHome(it.id) }, profile.uid, profile.ownHomeIds.size)
    }
    // Name of the profile's active home, or null when homes has not loaded it, which the title
    // turns into "Fixy".
    val activeHomeName = remember(profile.activeHomeId, homes) {
        homes.firstOrNull { it.id == profile.activeHomeId }?.name
    }
    // Mixed profiles: a single home shows its name; several show the mode and the count, e.g. "Мои
    // дома · 3". Others: a partial selection shows the joined names, all homes show a label, and
    // one home shows the active home.
    val title = if (mixed) {
        if (homeIds.size == 1) {
            homes.firstOrNull { it.id == homeIds[0] }?.name ?: "Fixy"
        } else if (homeMode.value == HomeMode.CUSTOMER) {
            "Мои дома · ${homeIds.size}"
        } else {
            "Работаю · ${homeIds.size}"
        }
    } else if (showAllHomes && visibleHomeIds.size < profile.homeIds.size) {
        // Names come from loaded homes only, so before homes load the join is blank and the
        // generic label is used.
        val names = homes.filter { visibleHomeIds.contains(it.id) }.joinToString(", ") { it.name }
        if (names.isBlank()) "Выбранные дома" else names
    } else if (showAllHomes) {
        // Workers see the count of all their homes; owners see a fixed label.
        if (isOwner) "Все дома" else "Все объекты · ${profile.homeIds.size}"
    } else {
        activeHomeName ?: "Fixy"
    }

    HomeBack(nav)
    NotificationAccessRequest()
    // contentWindowInsets of zero leaves inset handling to the padding the bars produce.
    Scaffold(
        topBar = {
            HomeTopBar(nav, mixed, badges, profile, title, homes, homeIds, showAllHomes, visibleHomeIds)
        },
        floatingActionButton = {
            HomeFab(profile, customerView, nav, mixed, homeMode)
        },
        contentWindowInsets = WindowInsets(0.dp)
    ) { padding ->
        HomeBody(
            padding,
            homeFilter,
            mixed,
            profile,
            teamMembers,
            nav,
            customerView,
            clients,
            visits,
            wideScreen,
            homeIds,
            overdueTasks,
            todayTasks,
            weekTasks,
            monthTasks,
            myTasks,
            myHistory,
            upcomingTasks,
            doneCount,
            plannedCount,
            progress,
            recentHistory,
            homeMode,
            connectRequests,
            scope,
            expenses,
            payouts,
            homes,
            openedTask
        )
    }
}

internal fun filterHistoryFrom(
    history: ArrayList<TaskHistory>,
    moment: List<Pair<Long, Double>>,
    from: Long,
) {
    val filteredHistory = history.filter { it.doneAt >= from }
    filteredHistory.forEach { it.cost }
    val filteredTips =
        moment.filter { it.first >= from }
    filteredTips.forEach { it.second }
}

/**
 * One-line centred label that shrinks in 0.5 sp steps from 10 sp down to 8 sp to fit its width
 * instead of wrapping.
 */
@Composable
fun showHomeTitle(text: String, color: Color) {
    // BasicText is used because its autoSize parameter provides the step-based shrinking.
    BasicText(
        text,
        style = MaterialTheme.typography.labelSmall.copy(
            color = color,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        ),
        softWrap = false,
        maxLines = 1,
        autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 10.sp, stepSize = 0.5.sp)
    )
}

/**
 * Puts HomeListItem entries into the three-column grid, each drawn by GroupedItem with the shared
 * groups map and both callbacks.
 */
@Composable
internal fun layoutGroupedItems(
    items: List<HomeListItem>,
    groups: Map<String, List<String>>,
    ui: (String) -> Unit,
    onComplete: (String) -> Unit
) {
    layoutItemsInRows(items) { item: HomeListItem, modifier ->
        GroupedItem(item, modifier, groups, onComplete, ui)
    }
}

/**
 * Task card: a click edits, a long press calls onDelete, and an item-count badge sits on the
 * top-right corner.
 */
@Composable
fun showTaskCard(
    task: TaskWithCategory,
    currentUserId: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier.width(columnWidth)
) {
    val localTask = task.task
    val now = FixyClock.now()
    val today = startOfDay(now)
    // Status uses effectiveDueAt, while the colour and schedule text below use nextDueAt.
    val status = when {
        localTask.isCompleted -> TaskDueStatus.DONE
        localTask.waitsForVisitDate -> TaskDueStatus.WAITING_DATE
        else -> {
            val effectiveDueAt = localTask.effectiveDueAt
            when {
                effectiveDueAt <= 0L -> TaskDueStatus.WAITING_DATE
                startOfDay(effectiveDueAt) < today -> TaskDueStatus.OVERDUE
                startOfDay(effectiveDueAt) == today -> TaskDueStatus.TODAY
                else -> TaskDueStatus.FUTURE
            }
        }
    }
    // A missing date (zero or less) maps to null, which never equals today.
    val nextDueDay = if (localTask.nextDueAt > 0L) startOfDay(localTask.nextDueAt) else null
    val isTodayDue = nextDueDay == today
    // Overdue wins over due-today; anything else, including completed and undated tasks, gets the
    // warning colour.
    val iconColor = when {
        status == TaskDueStatus.OVERDUE -> ColorError
        isTodayDue -> ColorSuccess
        else -> ColorWarning
    }
    // Undated tasks show a fixed text instead of a date.
    val scheduleText = if (status == TaskDueStatus.WAITING_DATE) {
        "дата не назначена"
    } else {
        val nextDueAt = localTask.nextDueAt
        val dueLabel = formatDateTime(nextDueAt)
        val visitLabel = formatVisitMinutes(localTask.visitMinutes)
        // Joins the due label, with " в " and the visit time when formatVisitMinutes returns one,
        // and the relative text using " · ", leaving out blank parts.
        listOf(
            dueLabel + visitLabel?.let { " в $it" }.orEmpty(),
            formatDueRelative(nextDueAt)
        ).filter { it.isNotBlank() }.joinToString(" · ")
    }

    val currentUserName = LocalHomeNameProvider.current
    val assigneeName = localTask.assigneeName
    // The badge shows only on delegated tasks with a non-blank assignee who differs from the
    // current name under TextNormalizer; a blank current name always shows it.
    val showAssigneeBadge = localTask.type == TaskType.DELEGATED &&
        !assigneeName.isNullOrBlank() &&
        (currentUserName.isBlank() || !TextNormalizer.equalsNormalized(localTask.assigneeName, currentUserName))

    // The 7 dp top and end padding leaves room for the badge, which is offset 7 dp right and up,
    // so it stays inside the Box.
    Box(modifier = modifier.padding(top = 7.dp, end = 7.dp)) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(CardDefaults.shape)
                .combinedClickable(onLongClick = onDelete, onClick = onEdit)
        ) {
            TaskCardContent(
                currentUserId = currentUserId,
                category = task,
                showAssigneeBadge = showAssigneeBadge,
                iconColor = iconColor,
                localTask = localTask,
                scheduleText = scheduleText
            )
        }
        val itemsCount = localTask.itemsCount
        // Shows the task's item count in a 24-size red badge at the card's top-right corner.
        ShowTaskStat(
            count = itemsCount,
            size = 24,
            color = Color(0xFFFF3B30),
            fontSize = 13.sp,
            modifier = Modifier.align(Alignment.TopEnd).offset(7.dp, (-7).dp)
        )
    }
}

// The compiled forms (composer and change flags, colours as Long) that the restart lambdas DeleteLambda, ProgressLambda,
// ScreenLayoutContent and TaskSheetLambda call; the engine's composer is ambient.
fun showHomeTitle(text: String, color: Long, composer: Any?, changed: Int) = showHomeTitle(text, Color(color))

/**
 * Forwards to the composable; composer and changed are ignored.
 */
fun showProgressBar(completed: Int, total: Int, fraction: Float, composer: Any?, changed: Int) = showProgressBar(completed, total, fraction)

/**
 * stats falls back to a plain Modifier when it is null or not a Modifier.
 */
fun showSummaryStats(overdue: Int, today: Int, week: Int, month: Int, total: Int, stats: w2.q_2?, composer: Any?, changed: Int) =
    showSummaryStats(overdue, today, week, month, total, stats as? Modifier ?: Modifier)

/**
 * Turns the Long into a Color and uses a plain Modifier when modifier is null or not a Modifier.
 */
fun showStatItem(number: Int, maxTasks: Int, label: String, color: Long, modifier: w2.q_2?, composer: Any?, changed: Int) =
    showStatItem(number, maxTasks, label, Color(color), modifier as? Modifier ?: Modifier)

// The tile grid's calls (ItemListLambda 1), whose colour stays a Color.
fun showStatItem(number: Int, maxTasks: Int, label: String, color: Color, modifier: w2.q_2?, composer: Any?, changed: Int) =
    showStatItem(number, maxTasks, label, color, modifier as? Modifier ?: Modifier)

/**
 * Same Modifier fallback as showStatItem; the colour is already a Color.
 */
fun showDetailRow(done: Int, label: String, color: Color, modifier: w2.q_2?, composer: Any?, changed: Int) =
    showDetailRow(done, label, color, modifier as? Modifier ?: Modifier)

/**
 * Parameters come in a different order; the Long becomes a Color, and onAdd's result is dropped.
 */
fun showTotalCard(changed: Int, color: Long, composer: Any?, icon: ImageVector, title: String, onAdd: Function0<Any?>) =
    showTotalCard(icon, Color(color), title) { onAdd.invoke() }

// The compiled form TaskItemContent 0 and TaskCategoryLambda call: the task's home name as the card's second value, an
// optional long-press action, the modifier's default in bit 16.
fun showTaskCard(task: TaskWithCategory, title: String?, onEdit: Function0<Any?>, onDelete: Function0<Any?>?, modifier: Any?,
                 composer: Any?, changed: Int, default: Int) =
    if (default and 16 != 0) showTaskCard(task, title.orEmpty(), { onEdit.invoke() }, { onDelete?.invoke() })
    else showTaskCard(task, title.orEmpty(), { onEdit.invoke() }, { onDelete?.invoke() }, modifier as Modifier)

/** [layoutItemsInRows] in the compiled form DispatchContent kind 4 calls: [content] gets each item and its cell's modifier. */
fun layoutItemsInRows(columns: List<*>, content: q2.ComposableLambda, composer: Any?, changed: Int) =
    layoutItemsInRows(columns) { item, modifier ->
        @Suppress("UNCHECKED_CAST") (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(item, modifier, androidx.compose.runtime.currentComposer, 0)
    }

/** The tasks with their homes' names and two callbacks (ComposeLambda 14): [HomeWidgets.taskList] (a reading to review). */
fun render(tasks: List<*>, homeNames: Map<*, *>, onEdit: nc.c_2, onOpen: nc.c_2, composer: Any?, changed: Int) =
    HomeWidgets.taskList(tasks, homeNames, { onEdit.invoke(it) }, { onOpen.invoke(it) }, composer, changed)

/*
 * Composable sections for hourly home visits. Each section filters a visit list into tinted cards:
 * active, disputed, awaiting receipt and done. A remembered "selected visit" state opens a dialog
 * when set and closes it when cleared. Visit lists come from repository flows, collected as
 * lifecycle-aware state that starts empty. checkArrival starts a manual hourly countdown: it
 * checks the distance to the home, saves the home's position or Wi‑Fi network if they are not yet
 * known, and bumps HomePlacesVersion so the place-related sections reload. currentTime ticks every
 * second, which keeps the live cost text current.
 */
@file:JvmName("VisitScreensKt")

package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fixy.home.data.Home
import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.Visit
import app.fixy.home.data.VisitAutomation
import app.report.dayStartMillis
import di.RepositoryProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import platform.LocationProvider
import platform.currentWifiSsid
import util.nowMillis
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A visit whose flags overlap gets a card in each matching section. The editing state goes to
 * DisputedVisitContent, and while it holds a visit, visitRow's time-correction dialog is shown;
 * dismissing the dialog clears it.
 */
@Composable fun visitAlertSections(visits: List<Visit>) {
    val scope = rememberCoroutineScope()
    // Reading the ticking clock here recomposes the section every second, so each active visit's
    // cost is recalculated with a fresh timestamp.
    val now = currentTime()
    val editing = remember { mutableStateOf<Visit?>(null) }
    val active = visits.filter { it.isActive }
    active.forEach { v -> sectionCard(FixyColors.success) { visitCostText(v, now) } }

    visits.filter { it.isDisputed }.forEach { v ->
        sectionCard(FixyColors.error) { DisputedVisitContent(v, editing) }
    }
    visits.filter { it.awaitsReceipt }.forEach { v ->
        sectionCard(FixyColors.info) { AwaitingReceiptContent(scope, v) }
    }
    val selected = editing.value
    if (selected != null) {
        // Remembered without keys, because it only writes to the same remembered state object on
        // every call.
        val onDismiss = remember { { editing.value = null } }
        visitRow(selected, onClick = onDismiss)
    }
}

/**
 * Done visits get a neutral card. Their content can put a visit into selected, which opens the
 * dispute dialog; confirming or cancelling it clears selected again.
 */
@Composable fun visitStatusSections(
    visits: List<Visit>,
) {
    val scope = rememberCoroutineScope()
    val now = currentTime()
    val showMessage = LocalShowMessage.current
    val selected = remember { mutableStateOf<Visit?>(null) }
    visits.filter { it.isActive }.forEach { v -> sectionCard(FixyColors.success) { ActiveVisitContent(v, showMessage, now) } }

    visits.filter { it.isDone }.forEach { v ->
        sectionCard(FixyColors.border) { DoneVisitContent(showMessage, v, scope, selected) }
    }
    val value = selected.value
    if (value != null) {
        // Remembered inside the branch, so closing the dialog drops the typed comment and the next
        // dispute starts with an empty field.
        val comment = remember { mutableStateOf("") }
        val onDismiss = remember { { selected.value = null } }
        AppDialog(
            onDismissRequest = onDismiss,
            confirmButton = { DisputeConfirmButton(scope, value, comment, selected) },
            dismissButton = { TextButton(onClick = { selected.value = null }) { Text("Отмена") } },
            title = { Text("Оспорить визит") },
            text = { DisputeCommentField(value, comment) },
        )
    }
}

/**
 * The accent colour is applied at 15% alpha as the card background, with a 10 dp gap below each
 * card so stacked sections stay apart.
 */
@Composable fun sectionCard(
    accent: Color,
    col: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
        colors = CardDefaults.cardColors(containerColor = accent.copy(alpha = 0.15f)),
    ) { Column(Modifier.padding(12.dp), content = { col() }) }
}

@Composable fun visitCostText(v: Visit, nowMs: Long) {
    // The total comes from the visit itself. The billed minutes below only feed the explanatory
    // line and do not affect the figure shown.
    val total = v.liveTotal(nowMs)
    val minutes = v.elapsedMinutes(nowMs)
    // Billed time is rounded up to whole 15-minute steps
    val billedMinutes = if (minutes <= 0L) 0L else 15L * ((minutes + 14L) / 15L)
    Text("Долг сейчас: ${formatCurrency("RUB", total)}", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleSmall)
    Text(
        "выезд ${formatCurrency("RUB", v.calloutFee)} + ${formatDuration(billedMinutes)} × ${formatCurrency("RUB", v.hourRate)}/ч" +
            (if (v.discountPct > 0) " − ${v.discountPct.toLong()}%" else "") +
            " · пересчёт каждые 15 мин", style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Whole hours print without decimals. Otherwise hours are truncated to hundredths with a comma: 90
 * minutes gives "1,5", 100 minutes gives 10000/60 = 166, which prints as "1,66", and 120 minutes
 * gives "2".
 */
fun visitDescription(v: Visit): String {
    val hours = v.minutes / 60.0
    val hoursText = if (hours % 1.0 == 0.0) hours.toLong().toString() else ((v.minutes.toLong() * 100L / 60L) / 100.0).toString().replace('.', ',')
    var line = "выезд ${formatCurrency("RUB", v.calloutFee)} + $hoursText ч × ${formatCurrency("RUB", v.hourRate)}"
    if (v.discountPct > 0) line += " − ${v.discountPct.toLong()}%"
    return line
}

/**
 * The flow is rebuilt only when uid or ownerUids change. Users who work nowhere get a constant
 * empty list, and every user sees an empty list until the first emission arrives.
 */
@Composable fun observeMyVisits(profile: UserProfile): List<Visit> {
    val uid = profile.uid
    val owners = profile.ownerUids
    val visitsFlow = remember(uid, owners) {
        if (!profile.worksSomewhere) {
            flowOf(emptyList())
        } else {
            RepositoryProvider.visits.observeMine(profile.uid, profile.ownerUids)
        }
    }
    return visitsFlow.collectAsStateWithLifecycle(emptyList()).value
}

/**
 * The owner's home ids load once per uid. While they are empty the flow is empty, and when they
 * arrive the remember key changes and the flow switches to observeForOwner. Non-owners always get
 * an empty list.
 */
@Composable fun observeProfileVisits(profile: UserProfile): List<Visit> {
    val uid = profile.uid
    val homeIds = produceState(emptyList<String>(), uid) { value = loadOwnerHomeIds(profile) }
    val visitsFlow = remember(profile.uid, homeIds.value) {
        if (profile.role == UserRole.OWNER && homeIds.value.isNotEmpty()) {
            RepositoryProvider.visits.observeForOwner(profile.uid, homeIds.value)
        } else {
            flowOf(emptyList())
        }
    }
    return visitsFlow.collectAsStateWithLifecycle(emptyList()).value
}

@Composable fun taskSummary(
    task: Task,
    home: Home?,
    visits: List<Visit>,
    onReport: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val taskVisits = visits.filter { it.taskId == task.id }
    // Nothing is drawn for an open task that has no visits yet. A completed task still shows its
    // summary even with no visits.
    if (taskVisits.isEmpty() && !task.isCompleted) return
    val total = taskVisits.sumOf { it.liveTotal() }
    val paid = taskVisits.sumOf { it.paidAmount }
    val expanded = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = FixyColors.info.copy(alpha = 0.12f)),
    ) {
        TaskSummaryContent(home, taskVisits, total, paid, onReport, scope, expanded)
    }
}

/**
 * The dialog edits start and end as minutes since the start of the day the visit began. A visit
 * started at 09:30 and ended at 11:00 the same day gives 570 and 660.
 */
@Composable fun visitRow(
    v: Visit,
    onClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val start = v.startedAt
    val dayStart = dayStartMillis(start)
    val fromMin = remember { mutableStateOf<Int?>(((start - dayStart) / 60_000L).toInt()) }
    // An unfinished visit uses its start time as the end, so from equals to and valid stays false
    // until the user changes a field.
    val toMin = remember { mutableStateOf<Int?>((((v.endedAt ?: start) - dayStart) / 60_000L).toInt()) }
    val visitErrorText = remember { mutableStateOf("") }
    val from = fromMin.value
    val to = toMin.value
    // Both fields must be filled and the end must be strictly after the start; equal times are
    // rejected.
    val valid = from != null && to != null && to > from
    AppDialog(
        onDismissRequest = onClick,
        confirmButton = {
            VisitSheetContent(ad.g0_2.of(scope), v, dayStart, nc.Function0<Any?> { onClick() }, valid, fromMin as g2.a1_2, toMin as g2.a1_2,
                visitErrorText as g2.a1_2).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = onClick) { Text("Отмена") } },
        title = { Text("Исправить время визита") },
        text = { VisitTimeFields(valid, fromMin, toMin, visitErrorText) },
    )
}

/**
 * For example, 75 gives "1 ч 15 мин", 60 gives "1 ч", and 0 gives "0 мин".
 */
fun formatDuration(minutes: Long): String {
    val h = minutes / 60
    val m = minutes % 60
    return when {
        h > 0 && m > 0 -> "$h ч $m мин"
        h > 0 -> "$h ч"
        else -> "$m мин"
    }
}

/**
 * Called from a coroutine. saving is raised for the whole run and lowered on each normal exit. A
 * non-forced start further than 300 m away stops early and leaves the distance in farDistance for
 * the caller's confirmation dialog. message ends up null on success or holds text to show.
 */
suspend fun checkArrival(
    home: Home,
    task: Task,
    wifiTrigger: Boolean,
    saving: MutableState<Boolean>,
    farDistance: MutableState<Double?>,
    message: MutableState<String?>,
    force: Boolean,
) {
    saving.value = true
    val location = LocationProvider.currentLocation()
    val homeLat = home.lat
    val homeLng = home.lng
    if (!force && location != null && homeLat != null && homeLng != null) {
        // Haversine distance in metres between the current position and the home
        val dLng = (homeLng - location.lng) * PI / 180
        val sinLat = sin((homeLat - location.lat) * PI / 180 / 2)
        val cosLat = cos(location.lat * PI / 180)
        val cosProduct = cos(homeLat * PI / 180) * cosLat
        val sinLng = sin(dLng / 2)
        // The formula is d = 2R·asin(√a) with R = 6.371e6 m. A latitude difference of 0.01° alone
        // gives about 1112 m, which is over the 300 m limit.
        val distance = asin(sqrt(sinLng * sinLng * cosProduct + sinLat * sinLat)) * (2 * 6.371E6)
        if (distance > 300.0) {
            farDistance.value = distance
            saving.value = false
            return
        }
    }
    // If the home has no saved position yet, the worker's current position becomes the home's
    // place. Only the latitude is checked for null here.
    if (location != null && homeLat == null) {
        VisitAutomation.rememberHomePlace(task.homeId, location.lat, location.lng)
        HomePlacesVersion.bump()
    }
    // A Wi‑Fi network is saved only when the tariff uses the Wi‑Fi trigger and the home has no
    // SSID, or only a blank one.
    if (wifiTrigger) {
        val wifiSsid = home.wifiSsid
        if (wifiSsid == null || wifiSsid.isBlank()) {
            val currentSsid = currentWifiSsid()
            if (currentSsid != null) {
                VisitAutomation.rememberHomeWifi(task.homeId, currentSsid)
                HomePlacesVersion.bump()
            }
        }
    }
    val result = VisitAutomation.arrive(task.homeId, "manual", task.id)
    // Started, Resumed and AlreadyActive all count as success and clear the message. Any other
    // result falls through to the generic connection error.
    message.value = when (result) {
        is VisitAutomation.Result.Started,
        is VisitAutomation.Result.Resumed,
        VisitAutomation.Result.AlreadyActive -> null
        VisitAutomation.Result.NotHourly -> "У этого заказчика почасовая оплата не включена"
        VisitAutomation.Result.NoTask -> "Отсчёт запускается только под открытое задание в этом доме"
        else -> "Не получилось начать отсчёт — проверьте интернет и попробуйте ещё раз"
    }
    // With no location the distance check was skipped, so the countdown is attempted regardless of
    // where the worker is. The geolocation note is appended after any earlier message.
    if (location == null) {
        val prefix = message.value?.let { it + "\n" } ?: ""
        message.value = prefix + "Геолокация недоступна: отсчёт начат вручную. Разрешите её в «Настройки → Почасовая оплата»."
    }
    saving.value = false
}

/**
 * Each caller gets its own loop, which is cancelled when that caller leaves the composition, and
 * every caller is recomposed once per second.
 */
@Composable fun currentTime(): Long = produceState(nowMillis()) {
    while (true) {
        delay(1_000L)
        value = nowMillis()
    }
}.value

@Composable fun visitActions(v: Visit) {
    val scope = rememberCoroutineScope()
    val saving = remember { mutableStateOf(false) }
    // Both buttons share the saving flag and are disabled while it is set. Equal weights split the
    // row evenly between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Button(
            onClick = { confirmVisit(v, scope, saving) },
            modifier = Modifier.weight(1f),
            enabled = !saving.value,
        ) { ConfirmVisitLabel(v) }
        OutlinedButton(
            onClick = { disputeVisit(v, scope, saving) },
            modifier = Modifier.weight(1f),
            enabled = !saving.value,
        ) { Text("Оспорить") }
    }
}

/** ownerHomesSection in its compiled form (ProfileSection kinds 1 and others). */
@Composable fun ownerHomesSection(profile: UserProfile, composer: Any?, changed: Int) = ownerHomesSection(profile)

/**
 * Draws nothing. Whenever the homes, the places version or the owner list change, the previous
 * sync is cancelled and syncHomePlaces runs again. A bump from checkArrival therefore triggers a
 * resync.
 */
@Composable fun ownerHomesSection(profile: UserProfile) {
    if (!profile.worksSomewhere) return
    val homes = RepositoryProvider.repository.observeHomes().collectAsStateWithLifecycle(emptyList())
    val placesVersion = HomePlacesVersion.state.collectAsStateWithLifecycle()
    LaunchedEffect(homes.value, placesVersion.value, profile.ownerUids) {
        syncHomePlaces(profile, homes)
    }
}

/**
 * needsLocationAccess is re-evaluated when the owners or places version change. The error card
 * appears only when access is needed and the permission is missing at composition time.
 */
@Composable fun locationPermissionPrompt(profile: UserProfile, onOpenSettings: () -> Unit) {
    if (!profile.worksSomewhere) return
    val placesVersion = HomePlacesVersion.state.collectAsStateWithLifecycle()
    val needsLocation = produceState(false, profile.ownerUids, placesVersion.value) {
        value = needsLocationAccess(profile)
    }
    if (needsLocation.value && !LocationProvider.hasPermission()) {
        sectionCard(FixyColors.error) { OpenSettingsPrompt(onOpenSettings) }
    }
}

@Composable fun hourlyVisitSection(profile: UserProfile, task: Task, home: Home?, visits: List<Visit>) {
    if (home == null) return
    val ownerUid = home.ownerUid ?: return
    // The section is hidden for the user's own homes unless that home is also marked as a client
    // home.
    if (profile.ownsHome(task.homeId) && !profile.isClientHome(task.homeId)) return
    val scope = rememberCoroutineScope()
    val now = currentTime()
    val uid = profile.uid
    // The tariff stays null until it loads, so the card stays hidden until then. A non-hourly
    // tariff hides it for good.
    val tariff = produceState<HourlyTariff?>(null, ownerUid, uid) {
        value = loadHourlyTariff(ownerUid, profile)
    }
    val hourly = tariff.value?.hourly == true
    val wifiTrigger = tariff.value?.trigger == "wifi"
    if (!hourly) return
    val saving = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val farDistance = remember { mutableStateOf<Double?>(null) }
    // This takes the first active visit at the same home, which may belong to another task.
    val activeVisit = visits.firstOrNull { it.isActive && it.homeId == task.homeId }
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = FixyColors.success.copy(alpha = 0.12f)),
    ) {
        HourlyStartContent(activeVisit, now, wifiTrigger, home, scope, task, saving, farDistance, message)
    }
    // A distance here comes from a non-forced checkArrival that found the worker too far away.
    // Dismissing the dialog clears it.
    val distance = farDistance.value
    if (distance != null) {
        val onDismiss = remember { { farDistance.value = null } }
        AppDialog(
            onDismissRequest = onDismiss,
            confirmButton = { StartAnywayButton(scope, home, task, wifiTrigger, farDistance, saving, message) },
            dismissButton = { TextButton(onClick = { farDistance.value = null }) { Text("Отмена") } },
            title = { Text("Вы далеко от объекта") },
            text = { FarFromHomeText(distance) },
        )
    }
}

// The compiled forms (composer and change flags) that the decompiled callers use; the engine's composer is ambient.
@Composable fun visitCostText(v: Visit, nowMs: Long, composer: androidx.compose.runtime.Composer?, changed: Int) = visitCostText(v, nowMs)

/** The actions under a running visit's summary (VisitSummaryLambda 1, the worker's hourly card): its pause and stop ([VisitControlActions]). */
@Composable fun visitActions(v: Visit, composer: androidx.compose.runtime.Composer?, changed: Int) = VisitControlActions(v)

/**
 * The cast is unchecked: a non-Visit element fails only when a Visit property such as isActive is
 * read during filtering.
 */
@Suppress("UNCHECKED_CAST")
@Composable fun visitStatusSections(visits: List<Any?>, composer: androidx.compose.runtime.Composer?, changed: Int) = visitStatusSections(visits as List<Visit>)

/**
 * As above, the elements are assumed to be Visit, and the error shows only when a Visit member is
 * first read.
 */
@Suppress("UNCHECKED_CAST")
@Composable fun visitAlertSections(visits: List<Any?>, composer: androidx.compose.runtime.Composer?, changed: Int) = visitAlertSections(visits as List<Visit>)

/** [locationPermissionPrompt] in its compiled form, under the name ProfileActionLambda calls it by. */
@Composable fun locationPermissionGate(profile: UserProfile, onOpenSettings: () -> Any?, composer: Any?, changed: Int) =
    locationPermissionPrompt(profile) { onOpenSettings() }

/** [hourlyVisitSection] in its compiled form, under the name TaskDetailContent2 calls it by. */
@Suppress("UNCHECKED_CAST")
@Composable fun hourlyReportSection(profile: UserProfile, task: Task, home: Home?, visits: List<Any?>, composer: Any?, changed: Int) =
    hourlyVisitSection(profile, task, home, visits as List<Visit>)

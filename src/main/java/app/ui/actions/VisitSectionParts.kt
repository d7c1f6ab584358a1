package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Visit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Bumped when a home's place or Wi-Fi is remembered, so the sections keyed on it look again. */
object HomePlacesVersion {
    private val version = MutableStateFlow(0)
    val state: StateFlow<Int> = version

    fun bump() {
        version.value++
    }
}

/** The owner [profile]'s team, whose visits the owner follows (observeForOwner takes worker uids). */
suspend fun loadOwnerHomeIds(profile: UserProfile): List<String> =
    runCatching { RepositoryProvider.firestoreRepository.loadTeam(profile.uid).map { it.uid } }.getOrDefault(emptyList())

/** Whether a client of the worker [profile] starts the hourly visit by place, which needs location access. */
suspend fun needsLocationAccess(profile: UserProfile): Boolean = profile.ownerUids.any { ownerUid ->
    val tariff = RepositoryProvider.visits.loadTariff(ownerUid, profile.uid)
    tariff.hourly && tariff.trigger == "geo"
}

/** The owner's "Подтвердить" on a finished visit; [saving] holds the buttons while it runs. */
fun confirmVisit(visit: Visit, scope: CoroutineScope, saving: MutableState<Boolean>) {
    saving.value = true
    scope.launch {
        runCatching { RepositoryProvider.visits.confirm(visit) }
        saving.value = false
    }
}

/** The owner's "Оспорить" on a finished visit, without a comment; [saving] holds the buttons while it runs. */
fun disputeVisit(visit: Visit, scope: CoroutineScope, saving: MutableState<Boolean>) {
    saving.value = true
    scope.launch {
        runCatching { RepositoryProvider.visits.dispute(visit, "") }
        saving.value = false
    }
}

/** How a visit section tells the person something short; nothing in the build provides another, so it is a no-op. */
val LocalShowMessage = androidx.compose.runtime.compositionLocalOf<(String) -> Unit> { {} }

/** Registers the fences and Wi-Fi networks of the worker [profile]'s client homes ([loadHomeIndex]). */
suspend fun syncHomePlaces(profile: UserProfile, homes: androidx.compose.runtime.State<List<app.fixy.home.data.Home>>) =
    loadHomeIndex(profile, androidx.compose.runtime.mutableStateOf(homes.value))

/** The start button of the hourly card: checks the distance first ([checkArrival]). */
fun startVisit(scope: CoroutineScope, home: app.fixy.home.data.Home, task: app.fixy.home.data.Task, wifiTrigger: Boolean,
    saving: MutableState<Boolean>, farDistance: MutableState<Double?>, message: MutableState<String?>) {
    scope.launch { checkArrival(home, task, wifiTrigger, saving, farDistance, message, false) }
}

val StartVisitButtonContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    { androidx.compose.material3.Text("📍 Я на адресе") }

/** "⏸ Пауза" / "▶ Продолжить" and "Закончил" of a running visit ([VisitStartAction] kinds 0 and 1). */
@androidx.compose.runtime.Composable fun VisitControlActions(visit: Visit) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val busy = androidx.compose.runtime.remember(visit) { androidx.compose.runtime.mutableStateOf(false) }
    androidx.compose.foundation.layout.Row {
        androidx.compose.material3.OutlinedButton(onClick = { @Suppress("UNCHECKED_CAST") VisitStartAction(visit, ad.g0_2.of(scope), busy as runtime.MutableState<Any?>, 0).invoke() }, enabled = !busy.value) {
            androidx.compose.material3.Text(if (visit.isPaused) "▶ Продолжить" else "⏸ Пауза")
        }
        androidx.compose.material3.Button(onClick = { @Suppress("UNCHECKED_CAST") VisitStartAction(visit, ad.g0_2.of(scope), busy as runtime.MutableState<Any?>, 1).invoke() }, enabled = !busy.value) {
            androidx.compose.material3.Text("Закончил")
        }
    }
}

/** "Начать" of the far-from-home dialog: starts without the distance check. */
@androidx.compose.runtime.Composable fun StartAnywayButton(scope: CoroutineScope, home: app.fixy.home.data.Home, task: app.fixy.home.data.Task,
    wifiTrigger: Boolean, farDistance: MutableState<Double?>, saving: MutableState<Boolean>, message: MutableState<String?>) {
    androidx.compose.material3.TextButton(onClick = {
        farDistance.value = null
        scope.launch { checkArrival(home, task, wifiTrigger, saving, farDistance, message, true) }
    }) { androidx.compose.material3.Text("Начать") }
}

@androidx.compose.runtime.Composable fun FarFromHomeText(distance: Double) {
    NearHomeLambda(distance).invoke(androidx.compose.runtime.currentComposer, 0)
}

/** "Время работы" of a task: each visit's time and sum, then the first commit's card ([VisitsCardContent]: the client, "К оплате",
 *  "📄 Отчёт клиенту" and, for finished unpaid visits, "Клиент оплатил"; [expanded] holds that button while it pays). */
@androidx.compose.runtime.Composable fun TaskSummaryContent(home: app.fixy.home.data.Home?, visits: List<Visit>, total: Double, paid: Double,
    onReport: () -> Unit, scope: CoroutineScope, expanded: MutableState<Boolean>) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text("Время работы")
        visits.forEach { v -> androidx.compose.material3.Text(formatDuration(v.elapsedMinutes()) + " — " + formatCurrency("RUB", v.liveTotal())) }
        VisitsCardContent(home, ArrayList(visits), total, paid, onReport, scope, expanded as g2.a1_2)
            .invoke(androidx.compose.foundation.layout.ColumnScopeInstance, androidx.compose.runtime.currentComposer as g2.h0_2, 0)
    }
}

/** "Начал" and "Закончил" of a visit, minutes of its day as ЧЧ:ММ ("Конец должен быть позже начала" when not valid), and the comment. */
@androidx.compose.runtime.Composable fun VisitTimeFields(valid: Boolean, fromMin: MutableState<Int?>, toMin: MutableState<Int?>, note: MutableState<String>) {
    val hhmm = { m: Int? -> if (m == null) "" else "%02d:%02d".format(m / 60, m % 60) }
    val parse = { s: String -> s.split(':').let { p -> if (p.size == 2) p[0].toIntOrNull()?.let { h -> p[1].toIntOrNull()?.let { h * 60 + it } } else null } }
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.OutlinedTextField(hhmm(fromMin.value), { fromMin.value = parse(it) }, label = { androidx.compose.material3.Text("Начал") })
        androidx.compose.material3.OutlinedTextField(hhmm(toMin.value), { toMin.value = parse(it) }, label = { androidx.compose.material3.Text("Закончил") })
        if (!valid) androidx.compose.material3.Text("Конец должен быть позже начала")
        androidx.compose.material3.OutlinedTextField(note.value, { note.value = it }, label = { androidx.compose.material3.Text("Комментарий") })
    }
}

/** "Поправить время": [VisitLaunchAction] launches [VisitTimeUpdate.fixVisitTimes] (the corrected start, end and comment); the dialog closes. */
@androidx.compose.runtime.Composable fun SaveVisitTimeButton(scope: CoroutineScope, visit: Visit, dayStart: Long, onDone: () -> Unit, valid: Boolean,
    fromMin: MutableState<Int?>, toMin: MutableState<Int?>, note: MutableState<String>) {
    androidx.compose.material3.TextButton(enabled = valid, onClick = {
        VisitLaunchAction(ad.g0_2.of(scope), onDone, visit, dayStart, fromMin as g2.a1_2, toMin as g2.a1_2, note as g2.a1_2).invoke()
    }) { androidx.compose.material3.Text("Поправить время") }
}

@androidx.compose.runtime.Composable fun ConfirmVisitLabel(visit: Visit) { androidx.compose.material3.Text("Подтвердить") }

@androidx.compose.runtime.Composable fun OpenSettingsPrompt(onOpenSettings: () -> Unit) {
    androidx.compose.material3.Text("Нет доступа к геолокации — отсчёт придётся начинать кнопкой «Я на адресе».")
    androidx.compose.material3.TextButton(onClick = onOpenSettings) { androidx.compose.material3.Text("Настроить") }
}

/** "⚠️ Время оспорено · дом": time and sum, the client's comment, and "Поправить время" (opens the time dialog). */
@androidx.compose.runtime.Composable fun DisputedVisitContent(visit: Visit, editing: MutableState<Visit?>) {
    androidx.compose.material3.Text("⚠️ Время оспорено · " + visit.homeName)
    androidx.compose.material3.Text(formatDuration(visit.minutes.toLong()) + " — " + formatCurrency("RUB", visit.total) +
        (visit.disputeComment?.let { "\nЗаказчик: $it" } ?: ""))
    androidx.compose.material3.TextButton(onClick = { editing.value = visit }) { androidx.compose.material3.Text("Поправить время") }
}

/** A payment that waits for the worker's "Получил" ([VisitsRepository.confirmReceived]). */
@androidx.compose.runtime.Composable fun AwaitingReceiptContent(scope: CoroutineScope, visit: Visit) {
    androidx.compose.material3.Text("Клиент оплатил: " + formatCurrency("RUB", visit.paidAmount - visit.confirmedAmount) + " · " + visit.homeName)
    androidx.compose.material3.TextButton(onClick = { scope.launch { runCatching { RepositoryProvider.visits.confirmReceived(visit) } } }) {
        androidx.compose.material3.Text("Получил")
    }
}

/** A running visit on the owner's list: who, where, "наработано", the live cost. */
@androidx.compose.runtime.Composable fun ActiveVisitContent(visit: Visit, showMessage: (String) -> Unit, now: Long) {
    androidx.compose.material3.Text(visit.workerName + " · " + visit.homeName)
    androidx.compose.material3.Text("наработано " + formatDuration(visit.elapsedMinutes(now)))
    visitCostText(visit, now)
}

/** A finished visit on the owner's list: "Подтвердить" ([confirmVisit]) and "Оспорить", which opens the dispute dialog ([selected]). */
@androidx.compose.runtime.Composable fun DoneVisitContent(showMessage: (String) -> Unit, visit: Visit, scope: CoroutineScope, selected: MutableState<Visit?>) {
    val saving = androidx.compose.runtime.remember(visit) { androidx.compose.runtime.mutableStateOf(false) }
    androidx.compose.material3.Text(visit.workerName + " · " + visit.homeName)
    androidx.compose.material3.Text(visitDescription(visit) + " = " + formatCurrency("RUB", visit.total))
    androidx.compose.foundation.layout.Row {
        androidx.compose.material3.Button(onClick = { confirmVisit(visit, scope, saving) }, enabled = !saving.value) { ConfirmVisitLabel(visit) }
        androidx.compose.material3.OutlinedButton(onClick = { selected.value = visit }, enabled = !saving.value) { androidx.compose.material3.Text("Оспорить") }
    }
}

@androidx.compose.runtime.Composable fun DisputeCommentField(visit: Visit, comment: MutableState<String>) {
    androidx.compose.material3.OutlinedTextField(comment.value, { comment.value = it }, label = { androidx.compose.material3.Text("Что не так") })
}

/** "Оспорить" of the dispute dialog: [VisitsRepository.dispute] with the comment, then the dialog closes. */
@androidx.compose.runtime.Composable fun DisputeConfirmButton(scope: CoroutineScope, visit: Visit, comment: MutableState<String>, selected: MutableState<Visit?>) {
    androidx.compose.material3.TextButton(onClick = {
        scope.launch { runCatching { RepositoryProvider.visits.dispute(visit, comment.value.trim()) } }
        selected.value = null
    }) { androidx.compose.material3.Text("Оспорить") }
}

/**
 * A visit button's job (VisitLaunchAction2): [variant] 2 is the worker's "Получили?" ([VisitsRepository.confirmReceived]),
 * 1 the owner's confirm of a visit whose time the worker fixed ([VisitsRepository.confirm]), 0 (no caller) the owner's
 * payment mark ([VisitsRepository.pay], the one visit call nothing else makes). A failure is dropped, as the other buttons do.
 */
class VisitActionLambda(private val visit: Visit, completion: kotlin.coroutines.Continuation<*>?, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            when (variant) {
                0 -> RepositoryProvider.visits.pay(visit)
                1 -> RepositoryProvider.visits.confirm(visit)
                else -> RepositoryProvider.visits.confirmReceived(visit)
            }
        }
    }
}

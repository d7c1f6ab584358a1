package app.ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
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

/** Whether the worker [profile] has a client with an hourly tariff who pays for the time, so location is asked for: [HourlyUnpaidChecker]. */
suspend fun needsLocationAccess(profile: UserProfile): Boolean =
    androidx.compose.runtime.mutableStateOf(false).also { HourlyUnpaidChecker(profile).run(it) }.value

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

/** The shown name of a stored worker name (HomeSectionLambda2 2 and ComposeLambda 18 read it so): [LocalTextResolver]. */
val LocalShowMessage get() = LocalTextResolver

/** [names] as the name callback the compiled visit cards take. */
fun nameCallback(names: (String) -> String) = object : functions.ValueCallback { override fun invoke(p1: Any?): Any? = names(p1 as String) }

/** Registers the fences and Wi-Fi networks of the worker [profile]'s client homes ([loadHomeIndex]). */
suspend fun syncHomePlaces(profile: UserProfile, homes: androidx.compose.runtime.State<List<app.fixy.home.data.Home>>) =
    loadHomeIndex(profile, androidx.compose.runtime.mutableStateOf(homes.value))

/** The start button of the hourly card: checks the distance first ([checkArrival]). */
fun startVisit(scope: CoroutineScope, home: app.fixy.home.data.Home, task: app.fixy.home.data.Task, wifiTrigger: Boolean,
    saving: MutableState<Boolean>, farDistance: MutableState<Double?>, message: MutableState<String?>) {
    scope.launch { checkArrival(home, task, wifiTrigger, saving, farDistance, message, false) }
}

/** The hourly card of [hourlyVisitSection]: a running visit as the first commit's [VisitSummaryLambda] draws it ("⏱ На объекте · …",
 *  "наработано", the cost and its controls), else the start ([VisitStatusCard]); the [notice] under either. */
@androidx.compose.runtime.Composable fun HourlyStartContent(visit: Visit?, now: Long, autoTrack: Boolean, home: app.fixy.home.data.Home, scope: CoroutineScope,
    task: app.fixy.home.data.Task, checking: MutableState<Boolean>, farDistance: MutableState<Double?>, notice: MutableState<String?>) {
    if (visit == null) return VisitStatusCard(null, now, autoTrack, home, scope, task, checking, farDistance, notice)
    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
        VisitSummaryLambda(visit, now).invoke(androidx.compose.runtime.currentComposer, 0)
        notice.value?.let { androidx.compose.material3.Text(it, color = androidx.compose.material3.MaterialTheme.colorScheme.error) }
    }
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

/** "Начал" and "Закончил" of a visit, minutes of its day ("Конец должен быть позже начала" when not valid), and the comment:
 *  the first commit's [TaskEditorLambda] 3. */
@androidx.compose.runtime.Composable fun VisitTimeFields(valid: Boolean, fromMin: MutableState<Int?>, toMin: MutableState<Int?>, note: MutableState<String>) =
    TaskEditorLambda(valid, fromMin as g2.a1_2, toMin as g2.a1_2, note as g2.a1_2).invoke(androidx.compose.runtime.currentComposer, 0)

@androidx.compose.runtime.Composable fun ConfirmVisitLabel(visit: Visit) { androidx.compose.material3.Text("Подтвердить") }

@androidx.compose.runtime.Composable fun OpenSettingsPrompt(onOpenSettings: () -> Unit) {
    androidx.compose.material3.Text("Нет доступа к геолокации — отсчёт придётся начинать кнопкой «Я на адресе».")
    androidx.compose.material3.TextButton(onClick = onOpenSettings) { androidx.compose.material3.Text("Настроить") }
}

/** "⚠️ Время оспорено · дом": time and sum, the client's comment, and "Поправить время" (opens the time dialog): [VisitCardLambda] 1. */
@androidx.compose.runtime.Composable fun DisputedVisitContent(visit: Visit, editing: MutableState<Visit?>) =
    VisitCardLambda(visit, editing as g2.a1_2, 1).invoke(androidx.compose.runtime.currentComposer, 0)

/** A paid visit that waits for the worker's "Получили?" ([VisitsRepository.confirmReceived]): app.core.HomeContentLambda 24. */
@androidx.compose.runtime.Composable fun AwaitingReceiptContent(scope: CoroutineScope, visit: Visit) =
    app.core.HomeContentLambda(24, ad.g0_2.of(scope), visit).invoke(androidx.compose.runtime.currentComposer, 0)

/** A running visit on the owner's list: "⏱ <worker> работает · <home>", the task and "наработано", the live cost (HomeSectionLambda2 2). */
@androidx.compose.runtime.Composable fun ActiveVisitContent(visit: Visit, names: (String) -> String, now: Long) =
    HomeSectionLambda2(visit, nameCallback(names), now).invoke(androidx.compose.runtime.currentComposer, 0)

/** A finished visit on the owner's list (ComposeLambda 18): who and where, time and sum, "Подтвердить" ([VisitLaunchAction2] 2) and
 *  "Оспорить", which opens the dispute dialog ([selected]). */
@androidx.compose.runtime.Composable fun DoneVisitContent(names: (String) -> String, visit: Visit, scope: CoroutineScope, selected: MutableState<Visit?>) =
    ComposeLambda(nameCallback(names), visit, ad.g0_2.of(scope), selected as g2.a1_2, 18).invoke(androidx.compose.runtime.currentComposer, 0)

/** The dispute dialog's text: the visit's time and sum and "Что не так" ([VisitCardLambda] 0). */
@androidx.compose.runtime.Composable fun DisputeCommentField(visit: Visit, comment: MutableState<String>) =
    VisitCardLambda(visit, comment as g2.a1_2, 0).invoke(androidx.compose.runtime.currentComposer, 0)

/** "Оспорить время" of the dispute dialog: [VisitsRepository.dispute] with the comment, then the dialog closes. */
@androidx.compose.runtime.Composable fun DisputeConfirmButton(scope: CoroutineScope, visit: Visit, comment: MutableState<String>, selected: MutableState<Visit?>) {
    androidx.compose.material3.TextButton(onClick = {
        scope.launch { runCatching { RepositoryProvider.visits.dispute(visit, comment.value.trim()) }.onSuccess { selected.value = null } }
    }) { ComposeActionHandler(11).invoke(androidx.compose.runtime.currentComposer, 0) }
}

/**
 * A visit button's job (VisitLaunchAction2): [variant] 2 is the worker's "Получили?" ([VisitsRepository.confirmReceived]),
 * 1 the owner's confirm of a finished visit ([VisitsRepository.confirm]), 0 the owner's "Оплатить" on a visit debt
 * ([payVisitDebt]). A failure is dropped, as the other buttons do.
 */
class VisitActionLambda(private val visit: Visit, completion: kotlin.coroutines.Continuation<*>?, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            when (variant) {
                0 -> payVisitDebt(visit)
                1 -> RepositoryProvider.visits.confirm(visit)
                else -> RepositoryProvider.visits.confirmReceived(visit)
            }
        }
    }
}

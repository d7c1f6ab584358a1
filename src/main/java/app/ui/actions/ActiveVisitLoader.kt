package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.core.SessionHolder
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Visit

/** Активный визит / почасовой контекст. */
class ActiveVisitLoader(
    private val homeId: String,
    private val unpaidLive: MutableState<Boolean>,
    private val hourlyLive: MutableState<Boolean>,
    private val taskId: String?,
    private val visitLive: MutableState<Visit?>,
    private val roundToLive: MutableState<Int?>,
    private val ownerUidLive: MutableState<String?>,
) {
    /**
     * Подгружает активный почасовой визит и контекст оплаты для detail-экрана.
     * Владелец (uid дома == текущий uid) — no-op. Для гостя проверяет isUnpaid
     * и загружает hourly тариф + активный visit (с учётом taskId, если задан).
     */
    suspend fun load() {
        val uid = SessionHolder.getInstance().currentUser()?.uid() ?: return
        val ownerUid = runCatching {
            RepositoryProvider.firestoreRepository.loadHomes(listOf(homeId)).firstOrNull()?.ownerUid
        }.getOrNull()
        // A failed load, a missing home or the owner's own view leaves every state unchanged.
        if (ownerUid == null || ownerUid == uid) return

        unpaidLive.value = RepositoryProvider.firestoreRepository.isUnpaid(ownerUid, uid)
        // An unpaid guest is never hourly, so the tariff is not read.
        hourlyLive.value = if (unpaidLive.value) false else RepositoryProvider.visits.loadTariff(ownerUid, uid).hourly
        if (!hourlyLive.value) return

        // Визиты без taskId подходят к любой задаче
        visitLive.value = runCatching { RepositoryProvider.visits.loadPair(ownerUid, uid) }.getOrDefault(emptyList())
            .filter {
                it.homeId == homeId && !it.isConfirmed &&
                    (taskId == null || it.taskId == null || it.taskId == taskId)
            }
            .let { list -> list.firstOrNull { it.isActive } ?: list.maxByOrNull { it.startedAt } }

        var roundTo = RepositoryProvider.visits.loadTariff(ownerUid, uid).roundTo
        // A positive roundTo on the chosen visit wins; zero or less, or no visit, falls back to
        // the tariff value.
        visitLive.value?.takeIf { it.roundTo > 0 }?.let { roundTo = it.roundTo }
        roundToLive.value = roundTo
        // ownerUid is set only for an hourly guest; earlier returns leave it unchanged.
        ownerUidLive.value = ownerUid
    }
}

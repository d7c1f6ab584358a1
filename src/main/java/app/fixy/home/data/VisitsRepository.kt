package app.fixy.home.data

import time.Clock
import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.getDoc
import app.fixy.home.data.fs.getDocs
import app.fixy.home.data.fs.updateData
import app.fixy.home.data.fs.whereEq
import store.Firestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Визиты в командах (`users/{owner}/team/{worker}/visits`): старт, стоп, оплата.
 */
class VisitsRepository(private val db: Firestore) {

    private fun teamRef(ownerUid: String, workerUid: String) =
        db.collection("users").document(ownerUid).collection("team").document(workerUid)

    private fun visitsRef(ownerUid: String, workerUid: String) =
        teamRef(ownerUid, workerUid).collection("visits")

    /** Визиты одной пары owner↔worker. */
    fun pairFlow(ownerUid: String, workerUid: String): Flow<List<Visit>> =
        visitsRef(ownerUid, workerUid).docsFlow().map { docs ->
            docs.mapNotNull { doc -> doc.data?.let { Visit.fromMap(doc.id, ownerUid, workerUid, it) } }
        }

    /** Все визиты сотрудника по всем его владельцам, новые сверху. */
    fun observeMine(workerUid: String, ownerUids: List<String>): Flow<List<Visit>> = channelFlow {
        // Without a launched child, the channelFlow would complete without emitting. The single
        // empty list lets collectors leave their loading state.
        if (ownerUids.isEmpty()) {
            send(emptyList())
            return@channelFlow
        }
        val by = LinkedHashMap<String, List<Visit>>()
        for (ownerUid in ownerUids) {
            launch {
                // This has no runCatching, so an error in any one pair fails the whole flow.
                // observeForOwner behaves differently.
                pairFlow(ownerUid, workerUid).collect { list ->
                    by[ownerUid] = list
                    // Each pair's newest snapshot replaces its previous entry, so the merged list
                    // never holds stale copies. Nothing is sent until at least one pair has
                    // emitted, and the merge is sorted again on every emission.
                    send(by.values.flatten().sortedByDescending { it.startedAt })
                }
            }
        }
    }

    /** Все визиты владелицы по её сотрудникам, новые сверху; ошибка одной пары не рвёт поток. */
    fun observeForOwner(ownerUid: String, workerUids: List<String>): Flow<List<Visit>> = channelFlow {
        if (workerUids.isEmpty()) {
            send(emptyList())
            return@channelFlow
        }
        val by = LinkedHashMap<String, List<Visit>>()
        for (workerUid in workerUids) {
            launch {
                // A failing pair ends only its own coroutine. Its last list stays in `by` and
                // keeps showing in later merges.
                runCatching {
                    pairFlow(ownerUid, workerUid).collect { list ->
                        by[workerUid] = list
                        send(by.values.flatten().sortedByDescending { it.startedAt })
                    }
                }
            }
        }
    }

    /** Старт визита. */
    @Suppress("LongParameterList")
    suspend fun start(
        ownerUid: String,
        workerUid: String,
        workerName: String?,
        homeId: String,
        homeName: String?,
        taskId: String?,
        taskTitle: String?,
        startSource: String,
    ) =
        visitsRef(ownerUid, workerUid).addData(
            mapOf(
                "homeId" to homeId,
                "homeName" to homeName,
                "taskId" to taskId,
                "taskTitle" to taskTitle,
                "workerName" to workerName,
                "startedAt" to Clock.now(),
                "startSource" to startSource,
                "status" to "active",
                "createdAt" to Clock.now(),
            )
        )

    /**
     * Стоп визита. Если визит на паузе — снимаем паузу и плюсуем её длительность
     * к pausedMs.
     */
    suspend fun stop(visit: Visit, endSource: String) {
        val now = Clock.now()
        val base = mapOf(
            "endedAt" to now,
            "endSource" to endSource,
            "status" to "done",
        )
        // An open pause is folded into pausedMs here, so a stopped visit never keeps pausedAt. For
        // example, pausedMs 60000 with a pause started 30000 ago gives 90000. A negative
        // difference, from now being before pausedAt, counts as 0.
        val paused = visit.pausedAt?.let { pa ->
            mapOf(
                "pausedAt" to null,
                "pausedMs" to visit.pausedMs + (now - pa).coerceAtLeast(0L),
            )
        } ?: emptyMap()
        // The end fields and the pause fold go in one update, so they are written together.
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(base + paused)
    }

    /** Вернуть закрытый визит в работу: сбрасываем конец, status = active. */
    suspend fun resume(visit: Visit) {
        // pausedAt and pausedMs are left as they are. stop has already cleared pausedAt.
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(
            mapOf(
                "endedAt" to null,
                "endSource" to null,
                "status" to "active",
            )
        )
    }

    /**
     * Пауза визита: засекаем момент. Идемпотентно (уже на паузе — no-op).
     */
    suspend fun pause(visit: Visit) {
        // The check uses the passed-in snapshot, not the stored document.
        if (visit.pausedAt != null) return
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id)
            .updateData(mapOf("pausedAt" to Clock.now()))
    }

    /**
     * Снять с паузы: плюсуем к pausedMs время от момента паузы до «сейчас» и сбрасываем
     * pausedAt. Если pausedAt не выставлен — no-op.
     */
    suspend fun unpause(visit: Visit) {
        // This uses the same coerce-at-zero fold as stop, so stop and unpause count pause time the
        // same way.
        val pa = visit.pausedAt ?: return
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(
            mapOf(
                "pausedAt" to null,
                "pausedMs" to visit.pausedMs + (Clock.now() - pa).coerceAtLeast(0L),
            )
        )
    }

    /** Подтвердить визит: status = confirmed, resolvedAt = сейчас. */
    suspend fun confirm(visit: Visit) {
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(
            mapOf("status" to "confirmed", "resolvedAt" to Clock.now())
        )
    }

    /** Оспорить визит с комментарием. */
    suspend fun dispute(visit: Visit, comment: String) {
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(
            mapOf("status" to "disputed", "disputeComment" to comment, "resolvedAt" to Clock.now())
        )
    }

    /** Поправить время визита руками: новые начало и конец, status = done, комментарий. */
    suspend fun fixTimes(visit: Visit, startedAt: Long, endedAt: Long, fixComment: String?) {
        // pausedMs and pausedAt are not touched, so pause time recorded earlier still applies to
        // the new span.
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(
            mapOf("startedAt" to startedAt, "endedAt" to endedAt, "status" to "done", "fixComment" to fixComment)
        )
    }

    /** Сотрудник подтвердил получение оплаты: confirmedAmount = paidAmount. */
    suspend fun confirmReceived(visit: Visit) {
        // This copies paidAmount from the snapshot as of the call, which is null or stale if pay
        // has not reached this copy.
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(
            mapOf("confirmedAmount" to visit.paidAmount, "confirmedAt" to Clock.now())
        )
    }

    /** Владелица отметила оплату: paidAmount = итог, paidAt = сейчас. */
    suspend fun pay(visit: Visit) {
        // total is read from the snapshot at call time and is not recomputed from the stored
        // tariff.
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(
            mapOf("paidAmount" to visit.total, "paidAt" to Clock.now())
        )
    }

    /** Активные визиты пары; при ошибке — пустой список. */
    suspend fun activeFor(ownerUid: String, workerUid: String): List<Visit> = runCatching {
        visitsRef(ownerUid, workerUid).whereEq("status", "active").getDocs()
            .mapNotNull { doc -> doc.data?.let { Visit.fromMap(doc.id, ownerUid, workerUid, it) } }
    }.getOrDefault(emptyList())

    /** Все визиты пары одним запросом; ошибка чтения пробрасывается вызывающему. */
    suspend fun loadPair(ownerUid: String, workerUid: String): List<Visit> =
        visitsRef(ownerUid, workerUid).getDocs()
            .mapNotNull { doc -> doc.data?.let { Visit.fromMap(doc.id, ownerUid, workerUid, it) } }

    /** Визиты владелицы по всем сотрудникам; сбой по сотруднику даёт для него пустой список. */
    suspend fun loadForOwner(ownerUid: String, workerUids: List<String>): List<Visit> =
        workerUids.flatMap { u ->
            runCatching {
                // Workers are queried one after another. The result keeps the order of workerUids
                // and is not sorted by time.
                visitsRef(ownerUid, u).getDocs()
                    .mapNotNull { doc -> doc.data?.let { Visit.fromMap(doc.id, ownerUid, u, it) } }
            }.getOrDefault(emptyList())
        }

    /** Закрытие визита владельцем: материалы и округление. */
    suspend fun setClosing(visit: Visit, materials: Double, roundTo: Int) {
        visitsRef(visit.ownerUid, visit.workerUid).document(visit.id).updateData(
            mapOf("materials" to materials, "roundTo" to roundTo)
        )
    }

    // ---- тариф пары ----

    /** Флаг «не оплачено» у пары; при ошибке — false. */
    suspend fun isUnpaid(ownerUid: String, workerUid: String): Boolean = runCatching {
        // A missing document, a missing field and a read error all give false.
        teamRef(ownerUid, workerUid).getDoc().getBoolean("unpaid") ?: false
    }.getOrDefault(false)

    /** Тариф пары; при ошибке — тариф по умолчанию. */
    suspend fun loadTariff(ownerUid: String, workerUid: String): HourlyTariff = runCatching {
        // Each missing field falls back on its own, so a partial document still yields a tariff.
        // trigger defaults to "geo".
        val d = teamRef(ownerUid, workerUid).getDoc()
        HourlyTariff(
            hourly = d.getBoolean("hourly") ?: false,
            calloutFee = d.getDouble("calloutFee") ?: 0.0,
            hourRate = d.getDouble("hourRate") ?: 0.0,
            discountPct = d.getDouble("discountPct") ?: 0.0,
            oneTimeDiscountPct = d.getDouble("oneTimeDiscountPct") ?: 0.0,
            trigger = d.getString("trigger") ?: "geo",
            roundTo = d.getLong("roundTo")?.toInt() ?: 0,
        )
    }.getOrDefault(HourlyTariff())

    /** Запомнить округление в тарифе пары; ошибки записи игнорируются. */
    suspend fun rememberRounding(ownerUid: String, workerUid: String, roundTo: Int) {
        // Write errors are swallowed here. saveTariff lets them reach the caller.
        runCatching {
            teamRef(ownerUid, workerUid).updateData(mapOf("roundTo" to roundTo))
        }
    }

    /**
     * This overwrites every tariff field, including roundTo set by rememberRounding.
     */
    suspend fun saveTariff(ownerUid: String, workerUid: String, t: HourlyTariff) {
        teamRef(ownerUid, workerUid).updateData(
            mapOf(
                "hourly" to t.hourly,
                "calloutFee" to t.calloutFee,
                "hourRate" to t.hourRate,
                "discountPct" to t.discountPct,
                "oneTimeDiscountPct" to t.oneTimeDiscountPct,
                "trigger" to t.trigger,
                "roundTo" to t.roundTo,
            )
        )
    }
}

/*
 * Models one home visit and derives its time and money figures. fromMap builds a Visit from a
 * loosely typed map, falling back to defaults for missing or mistyped entries. elapsedMinutes
 * measures working time minus pauses, previewTotal turns minutes into a rounded price, and
 * liveTotal and debt use that live estimate for active visits and the stored total otherwise.
 * Times are millisecond Longs compared against Clock.now() unless a moment is passed in.
 */
package app.fixy.home.data

import app.core.FixyClock as Clock

/**
 * Status is a free string, so a value matching none of the STATUS_ constants makes every is-flag
 * below false.
 */
data class Visit(
    val id: String = "",
    val ownerUid: String = "",
    val workerUid: String = "",
    val homeId: String = "",
    val homeName: String = "",
    val taskId: String? = null,
    val taskTitle: String? = null,
    val workerName: String = "",
    val startedAt: Long = 0L,
    val endedAt: Long? = null,
    val startSource: String = "manual",
    val endSource: String? = null,
    val status: String = STATUS_ACTIVE,
    val calloutFee: Double = 0.0,
    val hourRate: Double = 0.0,
    val discountPct: Double = 0.0,
    val minutes: Int = 0,
    val total: Double = 0.0,
    val paidAmount: Double = 0.0,
    val confirmedAmount: Double = 0.0,
    val disputeComment: String? = null,
    val fixComment: String? = null,
    val pausedAt: Long? = null,   // когда поставлен на паузу; null — не на паузе
    val pausedMs: Long = 0L,      // суммарное время прошлых пауз
    val materials: Double = 0.0,  // материалы, прибавляемые к итогу
    val roundTo: Int = 0          // шаг округления итога (0 — без округления)
) {
    val isActive get() = status == STATUS_ACTIVE
    /**
     * A visit that is no longer active never counts as paused, even if pausedAt is still set.
     */
    val isPaused get() = isActive && pausedAt != null
    val isDone get() = status == STATUS_DONE
    val isConfirmed get() = status == STATUS_CONFIRMED
    val isDisputed get() = status == STATUS_DISPUTED

    /** Оплачено больше, чем подтверждено получение. */
    val awaitsReceipt get() = paidAmount > confirmedAmount

    /** Остаток к оплате, не меньше нуля. */
    val debt get() = (liveTotal() - paidAmount).coerceAtLeast(0.0)

    /**
     * Чистое время визита в минутах — паузы вычитаются, включая текущую.
     */
    /** [elapsedMinutes] now, as the visit confirmation shows it. */
    val elapsedMinutes: Int get() = elapsedMinutes().toInt()

    fun elapsedMinutes(now: Long = Clock.now()): Long {
        // A finished visit is measured to endedAt, so its result no longer changes with now.
        val end = endedAt ?: now
        // An open pause is counted up to end. Example: started at 0, end 3,600,000, pausedMs
        // 600,000, pausedAt 3,000,000 gives 3,600,000 minus 1,200,000, which is 40 minutes.
        val activePause = pausedAt?.let { (end - it).coerceAtLeast(0L) } ?: 0L
        // The integer division drops partial minutes, and the result is never negative.
        return ((end - startedAt - (pausedMs + activePause)).coerceAtLeast(0L)) / 60000L
    }

    /** Итог визита: у активного — текущая смета по живому времени, иначе сохранённый. */
    fun liveTotal(now: Long = Clock.now()): Double {
        // For a visit that is not active, the stored total is returned as is, ignoring the
        // materials and roundTo fields.
        if (!isActive) return total
        return previewTotal(materials, roundTo, now)
    }

    /**
     * Итог при заданных материалах и шаге округления. У активного визита время
     * округляется вверх до 15 минут, иначе берутся сохранённые minutes.
     */
    fun previewTotal(materials: Double, roundTo: Int, now: Long = Clock.now()): Double {
        // For an active visit, elapsed minutes are billed in whole quarter-hours rounded up.
        // Example: 16 minutes is 960,000 ms, plus 899,999 divided by 900,000 gives 2, so 30
        // minutes.
        val mins = if (isActive) {
            val ms = elapsedMinutes(now) * 60_000L
            if (ms <= 0L) 0
            else (((ms + 899_999L) / 900_000L) * 15).toInt()
        } else minutes
        // Example: hourRate 1200 and 30 minutes give 600, plus calloutFee 500 gives 1100. A 10%
        // discount gives 990, and materials of 50 give 1040.
        val base = hourRate * mins / 60.0 + calloutFee
        val sum = (1 - discountPct / 100.0) * base + materials
        // With roundTo 100, 1040 becomes rint(10.4) times 100, which is 1000. Math.rint sends
        // exact halves to the even neighbour.
        if (roundTo > 0) {
            val step = roundTo.toDouble()
            return Math.rint(sum / step) * step
        }
        return Math.rint(sum)
    }

    companion object {
        const val STATUS_ACTIVE = "active"
        const val STATUS_DONE = "done"
        const val STATUS_CONFIRMED = "confirmed"
        const val STATUS_DISPUTED = "disputed"

        /**
         * id, ownerUid and workerUid come from the arguments, not from the map. Numeric entries
         * accept any Number, and toInt truncates fractions. A missing status yields an active
         * visit.
         */
        fun fromMap(id: String, ownerUid: String, workerUid: String, m: Map<String, Any?>): Visit = Visit(
            id = id,
            ownerUid = ownerUid,
            workerUid = workerUid,
            homeId = m["homeId"] as? String ?: "",
            homeName = m["homeName"] as? String ?: "",
            taskId = m["taskId"] as? String,
            taskTitle = m["taskTitle"] as? String,
            workerName = m["workerName"] as? String ?: "",
            startedAt = (m["startedAt"] as? Number)?.toLong() ?: 0L,
            endedAt = (m["endedAt"] as? Number)?.toLong(),
            startSource = m["startSource"] as? String ?: "manual",
            endSource = m["endSource"] as? String,
            status = m["status"] as? String ?: STATUS_ACTIVE,
            calloutFee = (m["calloutFee"] as? Number)?.toDouble() ?: 0.0,
            hourRate = (m["hourRate"] as? Number)?.toDouble() ?: 0.0,
            discountPct = (m["discountPct"] as? Number)?.toDouble() ?: 0.0,
            minutes = (m["minutes"] as? Number)?.toInt() ?: 0,
            total = (m["total"] as? Number)?.toDouble() ?: 0.0,
            paidAmount = (m["paidAmount"] as? Number)?.toDouble() ?: 0.0,
            confirmedAmount = (m["confirmedAmount"] as? Number)?.toDouble() ?: 0.0,
            disputeComment = m["disputeComment"] as? String,
            fixComment = m["fixComment"] as? String,
            pausedAt = (m["pausedAt"] as? Number)?.toLong(),
            pausedMs = (m["pausedMs"] as? Number)?.toLong() ?: 0L,
            materials = (m["materials"] as? Number)?.toDouble() ?: 0.0,
            roundTo = (m["roundTo"] as? Number)?.toInt() ?: 0
        )
    }
}

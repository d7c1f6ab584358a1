/*
 * Records a payment on a bill document by raising paidAmount toward cost and saving any excess
 * over cost as a separate tip document. It returns the tip amount, or 0.0 when there is no excess
 * or the bill document does not exist.
 */
package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.getDoc
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.updateData
import ha.f_2
import ha.q_2

suspend fun q_2.addPaymentAmount(
    ref: f_2,
    amount: Double,
    tipRef: f_2,
    hid: String,
    historyId: String,
    authorName: String
): Double {
    val snap = getDoc(ref)
    if (!snap.exists()) return 0.0
    val paid = snap.getDouble("paidAmount") ?: 0.0
    val cost = (snap.getDouble("cost") ?: 0.0).coerceAtLeast(0.0)
    val capped = (paid + amount).coerceAtMost(cost)
    // Prevents paidAmount from going down: paid 80 and amount -10 give capped 70, but safe stays
    // 80.
    val safe = capped.coerceAtLeast(paid.coerceAtMost(cost))
    // Переплата сверх стоимости оформляется как чаевые.
    val over = (paid + amount) - cost
    // With paid 80, cost 100 and amount 30, over is 10 and tip is 10. The tip never exceeds the
    // amount just paid.
    val tip = if (over > 0.005) minOf(amount, over) else 0.0
    // The 0.005 margin skips changes smaller than a cent. Each update also resets the payment
    // confirmation.
    if (safe > paid + 0.005) {
        updateData(ref, mapOf("paidAmount" to safe, "paidAt" to g0_2.w(), "paymentConfirmed" to false, "confirmedAt" to null))
    }
    if (tip > 0.0) {
        setData(tipRef, mapOf(
            "homeId" to hid,
            "homeName" to snap.getString("homeName"),
            "taskId" to snap.getString("taskId"),
            "historyId" to historyId,
            "taskTitle" to snap.getString("taskTitle"),
            "workerName" to (snap.getString("workerName") ?: ""),
            "amount" to tip,
            "currency" to (snap.getString("currency") ?: "RUB"),
            "comment" to "переплата по счёту",
            "createdAt" to g0_2.w(),
            "createdByName" to authorName
        ))
    }
    return tip
}

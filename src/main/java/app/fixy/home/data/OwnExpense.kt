/*
 * Holds one expense a worker paid that the owner must cover, and turns a loosely typed field map
 * into that record. The map supplies the content fields, while the record's id and both user ids
 * come from the caller.
 */
package app.fixy.home.data

// Свои расходы (деньги, потраченные воркером, которые владелец обязан компенсировать).
data class OwnExpense(
    val id: String = "",
    val ownerUid: String = "",
    val workerUid: String = "",
    val workerName: String = "",
    val amount: Double = 0.0,
    val currency: String = "RUB",
    val what: String = "",
    val receiptUrl: String? = null,
    val homeId: String? = null,
    val taskId: String? = null,
    val taskTitle: String? = null,
    val createdAt: Long = 0L,
    val paid: Boolean = false,
    val paidAt: Long? = null,
    val confirmed: Boolean = false,
    val confirmedAt: Long? = null,
) {
    companion object {
        // Без числового "amount" запись не читается — возвращается null.
        fun fromMap(id: String, ownerUid: String, workerUid: String, m: Map<String, Any?>): OwnExpense? {
            // Any Number type is accepted and widened, so an Int 150 becomes 150.0.
            val amount = (m["amount"] as? Number)?.toDouble() ?: return null
            // Each optional field falls back when it is missing or has the wrong type. Currency
            // falls back to "RUB", flags to false and createdAt to 0, while nullable fields stay
            // null. Timestamps stored as Double are truncated to Long.
            return OwnExpense(
                id = id,
                ownerUid = ownerUid,
                workerUid = workerUid,
                workerName = m["workerName"] as? String ?: "",
                amount = amount,
                currency = m["currency"] as? String ?: "RUB",
                what = m["what"] as? String ?: "",
                receiptUrl = m["receiptUrl"] as? String,
                homeId = m["homeId"] as? String,
                taskId = m["taskId"] as? String,
                taskTitle = m["taskTitle"] as? String,
                createdAt = (m["createdAt"] as? Number)?.toLong() ?: 0L,
                paid = m["paid"] as? Boolean ?: false,
                paidAt = (m["paidAt"] as? Number)?.toLong(),
                confirmed = m["confirmed"] as? Boolean ?: false,
                confirmedAt = (m["confirmedAt"] as? Number)?.toLong(),
            )
        }
    }
}

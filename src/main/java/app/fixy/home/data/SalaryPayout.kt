/*
 * Holds one salary payout and builds it from an untyped field map, taking the id and both user ids
 * from the caller; fields other than amount fall back to defaults when missing or mistyped.
 */
package app.fixy.home.data

data class SalaryPayout(
    val id: String = "",
    val ownerUid: String = "",
    val workerUid: String = "",
    val amount: Double = 0.0,
    val currency: String = "RUB",
    val dueAt: Long = 0L,
    val paidAt: Long = 0L,
    val confirmed: Boolean = false,
    val confirmedAt: Long? = null,
    val ownerName: String = ""
) {
    companion object {
        fun fromMap(id: String, ownerUid: String, workerUid: String, m: Map<String, Any?>): SalaryPayout? {
            // A missing or non-numeric amount makes the whole record null; any Number, e.g. Int
            // 5000, becomes 5000.0.
            val amount = (m["amount"] as? Number)?.toDouble() ?: return null
            return SalaryPayout(
                id = id,
                ownerUid = ownerUid,
                workerUid = workerUid,
                amount = amount,
                currency = m["currency"] as? String ?: "RUB",
                dueAt = (m["dueAt"] as? Number)?.toLong() ?: 0L,
                paidAt = (m["paidAt"] as? Number)?.toLong() ?: 0L,
                confirmed = m["confirmed"] as? Boolean ?: false,
                confirmedAt = (m["confirmedAt"] as? Number)?.toLong(),
                ownerName = m["ownerName"] as? String ?: ""
            )
        }
    }
}

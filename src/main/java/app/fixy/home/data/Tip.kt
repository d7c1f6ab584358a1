/*
 * Describes one tip and rebuilds it from an untyped key-value map. Each field is read with a safe
 * cast, so an absent or wrongly typed value falls back to a default rather than throwing.
 */
package app.fixy.home.data

data class Tip(
    val id: String = "",
    val homeId: String = "",
    val homeName: String? = null,
    val taskId: String? = null,
    val historyId: String? = null,
    val taskTitle: String? = null,
    val workerName: String = "",
    val amount: Double = 0.0,
    val currency: String = "RUB",
    val comment: String? = null,
    val createdAt: Long = 0L,
    val createdByName: String? = null,
    val promised: Boolean = false,
    val paid: Boolean = true,
    val paidAt: Long? = null,
    val kind: String? = null
) {
    companion object {
        fun fromMap(id: String, homeId: String, map: Map<String, Any?>): Tip? {
            // Only amount is required: if it is missing or not a Number, the whole tip is rejected
            // with null. Any Number type works, so an Int 500 becomes 500.0.
            val amount = (map["amount"] as? Number)?.toDouble() ?: return null
            // The homeId argument is used only when the map's homeId is absent or not a String.
            return Tip(
                id = id,
                homeId = map["homeId"] as? String ?: homeId,
                homeName = map["homeName"] as? String,
                taskId = map["taskId"] as? String,
                historyId = map["historyId"] as? String,
                taskTitle = map["taskTitle"] as? String,
                workerName = map["workerName"] as? String ?: "",
                amount = amount,
                currency = map["currency"] as? String ?: "RUB",
                comment = map["comment"] as? String,
                createdAt = (map["createdAt"] as? Number)?.toLong() ?: 0L,
                createdByName = map["createdByName"] as? String,
                promised = map["promised"] as? Boolean ?: false,
                paid = map["paid"] as? Boolean ?: true,
                paidAt = (map["paidAt"] as? Number)?.toLong(),
                kind = map["kind"] as? String
            )
        }
    }
}

/*
 * Models one shopping-list entry tied to a task, which is pending until it is marked bought or
 * struck out. The derived properties read those two flags: plannedTotal treats a missing qty as 1
 * and a missing price as 0, so price 150 with no qty gives 150. receiptList splits the
 * newline-joined receipts and drops blank lines. fromMap rebuilds an item from a loosely typed
 * map.
 */
package app.fixy.home.data

/** Позиция списка покупок, привязанная к задаче. */
data class PurchaseItem(
    val id: String = "",
    val homeId: String = "",
    val taskId: String = "",
    val name: String = "",
    val qty: Double? = null,
    val approxPrice: Double? = null,
    val note: String? = null,
    val buyAddress: String? = null,

    val isBought: Boolean = false,
    val receipts: String? = null,        // чеки, разделённые `\n`
    val boughtAt: Long? = null,
    val boughtByName: String? = null,
    val boughtByUid: String? = null,
    val boughtPrice: Double? = null,

    val isStruck: Boolean = false,
    val struckAt: Long? = null,
    val struckByName: String? = null,

    val createdAt: Long = 0L,
    val createdByName: String? = null,
    val createdByUid: String? = null,
    val currency: String = "RUB",
) {
    /** `1` если ожидает покупки, иначе `0`. */
    val pendingCount: Int get() = if (!isBought && !isStruck) 1 else 0

    /** Плановая стоимость: approxPrice × qty (struck = 0 — вычеркнуто). */
    val plannedTotal: Double get() = if (isStruck) 0.0 else (approxPrice ?: 0.0) * (qty ?: 1.0)

    /** Некупленная позиция удаляется при закрытии. */
    val removedOnClose: Boolean get() = !isBought

    /** Все чеки (`\n`-joined `receipts`). */
    fun receiptList(): List<String> =
        receipts?.takeIf { it.isNotBlank() }?.split('\n')?.filter { it.isNotBlank() }.orEmpty()

    companion object {
        // Returns null rather than throwing when a required field is absent or has the wrong type.
        // Optional fields fall back to null or to the constructor defaults.
        fun fromMap(id: String, map: Map<String, Any?>): PurchaseItem? {
            // The name check inside the argument list below also returns from fromMap, so an item
            // is built only when both taskId and name are strings.
            val taskId = map["taskId"] as? String ?: return null
            // Numeric fields are cast through Number, so a stored Int, Long or Double all convert;
            // qty stored as Long 3 becomes 3.0. A boolean of the wrong type reads as false.
            return PurchaseItem(
                id = id,
                homeId = map["homeId"] as? String ?: "",
                taskId = taskId,
                name = map["name"] as? String ?: return null,
                qty = (map["qty"] as? Number)?.toDouble(),
                approxPrice = (map["approxPrice"] as? Number)?.toDouble(),
                note = map["note"] as? String,
                buyAddress = map["buyAddress"] as? String,
                isBought = map["isBought"] as? Boolean ?: false,
                receipts = map["receipts"] as? String,
                boughtAt = (map["boughtAt"] as? Number)?.toLong(),
                boughtByName = map["boughtByName"] as? String,
                boughtByUid = map["boughtByUid"] as? String,
                boughtPrice = (map["boughtPrice"] as? Number)?.toDouble(),
                isStruck = map["isStruck"] as? Boolean ?: false,
                struckAt = (map["struckAt"] as? Number)?.toLong(),
                struckByName = map["struckByName"] as? String,
                createdAt = (map["createdAt"] as? Number)?.toLong() ?: 0L,
                createdByName = map["createdByName"] as? String,
                createdByUid = map["createdByUid"] as? String,
                currency = map["currency"] as? String ?: "RUB",
            )
        }
    }
}

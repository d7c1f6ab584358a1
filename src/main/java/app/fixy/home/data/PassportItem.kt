package app.fixy.home.data

/**
 * Элемент паспорта дома: единица оборудования и её данные.
 */
data class PassportItem(
    val id: String = "",
    val homeId: String = "",
    val name: String = "",
    val system: EngineeringSystem = EngineeringSystem.OTHER,
    /** Произвольное название системы; если задано, заменяет [system] в [systemLabel]. */
    val customSystem: String? = null,
    val room: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val serialNumber: String? = null,
    /** Дата покупки. */
    val purchasedAt: Long? = null,
    /** Дата установки. */
    val installedAt: Long? = null,
    /** Дата окончания гарантии. */
    val warrantyUntil: Long? = null,
    /** Интервал ТО, дни. */
    val serviceIntervalDays: Int? = null,
    /** Дата последнего ТО. */
    val lastServiceAt: Long? = null,
    val notes: String? = null,
    val createdAt: Long = 0L,
    // Set by PassportItemBuilder's form (no other field holds them).
    val details: String? = null,
    val issuer: String? = null,
    val place: String? = null,
    val issuedMillis: Long? = null,
    val expiryMillis: Long? = null,
    val reminderMillis: Long? = null,
    val quantity: Int? = null,
    val pricePaidCents: Long? = null,
    val installedByUid: String? = null,
) {
    /** Бренд и модель через пробел; пустые значения пропускаются. */
    val brandModel: String
        get() = listOfNotNull(brand?.takeIf { it.isNotBlank() }, model?.takeIf { it.isNotBlank() })
            .joinToString(" ")

    // The task detail's passport card (TaskDetailContent) reads the item under these names.
    val category: String get() = systemLabel
    val item: String get() = name
    val warranty: String? get() = warrantyUntil?.let { app.report.formatDate(it) }

    /** Название системы для отображения: произвольное, если задано, иначе
     * человекочитаемый label из [system]. */
    val systemLabel: String
        get() = customSystem?.takeIf { it.isNotBlank() } ?: system.label

    /**
     * The id is not written here; fromMap takes it as a separate argument. The system is stored by
     * enum name, which fromMap reads back through EngineeringSystem.parse.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "homeId" to homeId,
        "name" to name,
        "system" to system.name,
        "customSystem" to customSystem,
        "room" to room,
        "brand" to brand,
        "model" to model,
        "serialNumber" to serialNumber,
        "purchasedAt" to purchasedAt,
        "installedAt" to installedAt,
        "warrantyUntil" to warrantyUntil,
        "serviceIntervalDays" to serviceIntervalDays,
        "lastServiceAt" to lastServiceAt,
        "notes" to notes,
        "createdAt" to createdAt,
    )

    companion object {
        /**
         * @param homeId запасное значение, если в [map] нет строкового поля "homeId".
         */
        fun fromMap(id: String, homeId: String, map: Map<String, Any?>): PassportItem? {
            // Only a missing or non-string "name" rejects the whole record with null; every other
            // field falls back to null or a default instead.
            val name = map["name"] as? String ?: return null
            // Numeric fields are read as any Number, so Int, Long or Double values all load; a
            // Double is truncated, e.g. 30.9 becomes 30 interval days. A blank customSystem is
            // stored as null here, so systemLabel falls back to system.
            return PassportItem(
                id = id,
                homeId = map["homeId"] as? String ?: homeId,
                name = name,
                system = EngineeringSystem.parse(map["system"] as? String),
                customSystem = (map["customSystem"] as? String)?.takeIf { it.isNotBlank() },
                room = map["room"] as? String,
                brand = map["brand"] as? String,
                model = map["model"] as? String,
                serialNumber = map["serialNumber"] as? String,
                purchasedAt = (map["purchasedAt"] as? Number)?.toLong(),
                installedAt = (map["installedAt"] as? Number)?.toLong(),
                warrantyUntil = (map["warrantyUntil"] as? Number)?.toLong(),
                serviceIntervalDays = (map["serviceIntervalDays"] as? Number)?.toInt(),
                lastServiceAt = (map["lastServiceAt"] as? Number)?.toLong(),
                notes = map["notes"] as? String,
                createdAt = (map["createdAt"] as? Number)?.toLong() ?: 0L,
            )
        }
    }
}

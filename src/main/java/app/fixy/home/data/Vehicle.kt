/*
 * Holds one car of a home and converts it to and from a string-keyed map. toMap and fromMap form a
 * pair: the map carries every field but id, which the caller passes back in when reading, along
 * with a homeId used only when the map has no string one.
 */
package app.fixy.home.data

data class Vehicle(
    val id: String = "",
    val homeId: String = "",
    val name: String = "",
    val brand: String? = null,
    val model: String? = null,
    val year: Int? = null,
    val plate: String? = null,
    val vin: String? = null,
    val color: String? = null,
    val mileage: Int? = null,
    val mileageAt: Long? = null,
    val notes: String? = null,
    val createdAt: Long = 0
) {
    /** The plate under the name the task detail reads it (TaskDetailContent). */
    val licensePlate: String? get() = plate

    /** Title for lists: custom name, otherwise brand+model, otherwise placeholder. */
    val title: String get() = name.ifBlank { listOfNotNull(brand, model).joinToString(" ").ifBlank { "Автомобиль" } }

    /**
     * Leaves out id, so the id must be kept beside the map; null fields stay in as entries with
     * null values.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "homeId" to homeId, "name" to name,
        "brand" to brand, "model" to model, "year" to year, "plate" to plate,
        "vin" to vin, "color" to color,
        "mileage" to mileage, "mileageAt" to mileageAt,
        "notes" to notes,
        "createdAt" to createdAt
    )

    companion object {
        // Each value is cast softly: a missing or wrongly typed entry becomes null, or "" and 0
        // for name and createdAt, instead of throwing. Numbers go through Number, so a stored Long
        // year 2020 becomes Int 2020 and a Double mileage 1500.7 becomes 1500.
        fun fromMap(id: String, homeId: String, m: Map<String, Any?>) = Vehicle(
            id = id,
            homeId = m["homeId"] as? String ?: homeId,
            name = m["name"] as? String ?: "",
            brand = m["brand"] as? String,
            model = m["model"] as? String,
            year = (m["year"] as? Number)?.toInt(),
            plate = m["plate"] as? String,
            vin = m["vin"] as? String,
            color = m["color"] as? String,
            mileage = (m["mileage"] as? Number)?.toInt(),
            mileageAt = (m["mileageAt"] as? Number)?.toLong(),
            notes = m["notes"] as? String,
            createdAt = (m["createdAt"] as? Number)?.toLong() ?: 0
        )
    }
}

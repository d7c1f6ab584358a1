/*
 * Builds a HomeDocument from a loosely typed map, such as a stored record. Each key is cast to its
 * expected type, and the field takes a default when the key is missing or holds another type.
 */
package app.fixy.home.data

/**
 * Документ дома: файл с метаданными, при необходимости привязанный
 * к позиции паспорта объекта, к авто или к дедлайну.
 */
data class HomeDocument(
    val id: String = "",
    val homeId: String = "",
    val title: String = "",
    val kind: DocumentKind = DocumentKind.OTHER,
    val url: String = "",
    val fileName: String? = null,
    /** Необязательная привязка: к позиции паспорта объекта / авто / дедлайну. */
    val passportItemId: String? = null,
    val vehicleId: String? = null,
    val deadlineId: String? = null,
    /** true — документ виден только владельцу. */
    val ownerOnly: Boolean = false,
    val note: String? = null,
    val createdAt: Long = 0L,
    val createdByName: String? = null,
) {
    companion object {
        fun fromMap(id: String, homeId: String, m: Map<String, Any>): HomeDocument? {
            // Only a string url is required. Without it the whole record is rejected as null.
            val url = m["url"] as? String ?: return null
            // The map's own homeId takes precedence over the argument. Title falls back to
            // "Документ", ownerOnly to false, and createdAt to 0. createdAt accepts any Number, so
            // an Int 5 becomes 5L.
            return HomeDocument(
                id = id,
                homeId = m["homeId"] as? String ?: homeId,
                title = m["title"] as? String ?: "Документ",
                kind = DocumentKind.parse(m["kind"] as? String),
                url = url,
                fileName = m["fileName"] as? String,
                passportItemId = m["passportItemId"] as? String,
                vehicleId = m["vehicleId"] as? String,
                deadlineId = m["deadlineId"] as? String,
                ownerOnly = m["ownerOnly"] as? Boolean ?: false,
                note = m["note"] as? String,
                createdAt = (m["createdAt"] as? Number)?.toLong() ?: 0L,
                createdByName = m["createdByName"] as? String,
            )
        }
    }
}

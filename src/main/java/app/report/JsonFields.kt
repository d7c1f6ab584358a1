/*
 * Holds one shared Json setup with two-space pretty printing, plus JsonObject readers that treat a
 * missing key and an explicit JSON null alike. The OrThrow readers throw on such keys, while the
 * others return null or the given default.
 */
package app.report

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/** Единые настройки JSON: форматированный вывод с отступом в два пробела. */
object JsonFields {
    /**
     * Starts from Json.Default's settings and changes only the pretty-print options.
     */
    val json: Json = Json(Json.Default) {
        prettyPrint = true
        prettyPrintIndent = "  "
    }

    // --- Хелперы чтения полей ---
    fun JsonObject.getPrimitiveOrNull(key: String): JsonPrimitive? =
        (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }

    fun JsonObject.getStringOrThrow(key: String): String =
        getPrimitiveOrNull(key)?.contentOrNull ?: throw Exception("Нет поля $key")

    fun JsonObject.getLongOrNull(key: String): Long? {
        val prim = getPrimitiveOrNull(key) ?: return null
        // A number written with a fraction is truncated, so "3.7" reads as 3; text that is not a
        // number reads as null.
        return prim.longOrNull ?: prim.content.toDoubleOrNull()?.toLong()
    }

    fun JsonObject.getLongOrThrow(key: String): Long =
        getLongOrNull(key) ?: throw Exception("Нет поля $key")

    /**
     * A fractional or non-numeric value such as "3.5" gives the default rather than being
     * truncated.
     */
    fun JsonObject.getIntOrDefault(key: String, default: Int): Int =
        getPrimitiveOrNull(key)?.intOrNull ?: default

    fun JsonObject.getStringOrDefault(key: String, default: String): String =
        getPrimitiveOrNull(key)?.contentOrNull ?: default

    /**
     * An array or primitive under the key gives null, as a missing key does.
     */
    fun JsonObject.getObjectOrNull(key: String): JsonObject? = this[key] as? JsonObject
}

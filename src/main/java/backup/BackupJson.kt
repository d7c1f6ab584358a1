package backup

import app.report.JsonFields
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** The backup file's JSON: the app's one JSON setting and field readers (app.report.JsonFields). */
val backupJson get() = JsonFields.json

fun JsonObject.getIntOrDefault(key: String, default: Int) = with(JsonFields) { getIntOrDefault(key, default) }

fun JsonObject.getLongOrNull(key: String) = with(JsonFields) { getLongOrNull(key) }

fun JsonObject.getLongOrThrow(key: String) = with(JsonFields) { getLongOrThrow(key) }

fun JsonObject.getPrimitiveOrNull(key: String) = with(JsonFields) { getPrimitiveOrNull(key) }

fun JsonObject.getStringOrDefault(key: String, default: String) = with(JsonFields) { getStringOrDefault(key, default) }

fun JsonObject.getStringOrThrow(key: String) = with(JsonFields) { getStringOrThrow(key) }

/** A list section of the file, or null when it is missing. */
fun JsonObject.getObjectOrNull(key: String): JsonArray? = this[key] as? JsonArray

/*
 * Holds a document's id, reference and field map; a null map marks an absent document, and typed
 * getters yield null on missing or mismatched fields.
 */
package app.fixy.home.data.fs

import ha.f_2

/** Document snapshot: id, reference and raw field map. */
class Doc(
    val id: String,
    val reference: f_2,
    val data: Map<String, Any?>?,
) {
    val exists: Boolean get() = data != null

    fun exists(): Boolean = exists

    operator fun get(field: String): Any? = data?.get(field)

    fun getString(field: String): String? = get(field) as? String

    /**
     * toLong truncates, so a stored 2.9 reads as 2.
     */
    fun getLong(field: String): Long? = (get(field) as? Number)?.toLong()

    fun getDouble(field: String): Double? = (get(field) as? Number)?.toDouble()

    fun getBoolean(field: String): Boolean? = get(field) as? Boolean

    fun contains(field: String): Boolean = data?.containsKey(field) == true
}

/*
 * Converts between the app's plain maps and the Firestore Android SDK. Writes pass through
 * toNative, which swaps FieldOp sentinels for FieldValue ops; reads pass through fromNative, which
 * normalises numbers and timestamps. Suspend helpers await the Task, while the q_2 and u_2
 * overloads only hand the write to b.
 */
package app.fixy.home.data.fs

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import ha.a_2
import ha.f_2
import ha.h_2
import ha.q_2
import ha.u_2
import ia.e_2
import kotlinx.coroutines.tasks.await

/**
 * Only the id of d.document() is used, and b turns it into the returned reference.
 */
internal fun a_2.newDocument(): f_2 = b(d.document().id)

internal suspend fun a_2.addData(map: Map<String, Any?>): String =
    d.add(toNativeMap(map)).await().id

/**
 * Without merge the whole document is replaced; with SetOptions.merge() only the given fields
 * change.
 */
internal suspend fun f_2.setData(map: Map<String, Any?>, merge: Boolean = false) {
    if (merge) a.a.set(toNativeMap(map), SetOptions.merge()).await()
    else a.a.set(toNativeMap(map)).await()
}

internal suspend fun f_2.updateData(map: Map<String, Any?>) {
    a.a.update(toNativeMap(map)).await()
}

/**
 * Nothing is awaited here, so this returns before the write is done.
 */
internal fun q_2.setData(ref: f_2, data: Map<String, Any?>, merge: Boolean = false) {
    if (merge) b.set(ref.a.a, toNativeMap(data), SetOptions.merge())
    else b.set(ref.a.a, toNativeMap(data))
}

internal fun q_2.updateData(ref: f_2, data: Map<String, Any?>) {
    b.update(ref.a.a, toNativeMap(data))
}

internal fun u_2.setData(ref: f_2, data: Map<String, Any?>, merge: Boolean = false) {
    if (merge) b.set(ref.a.a, toNativeMap(data), SetOptions.merge())
    else b.set(ref.a.a, toNativeMap(data))
}

internal fun u_2.updateData(ref: f_2, data: Map<String, Any?>) {
    b.update(ref.a.a, toNativeMap(data))
}

/**
 * A missing document keeps null data, so Doc.exists reads false.
 */
internal fun h_2.toDoc(): Doc =
    Doc(b.id, f_2(e_2(a.a.reference)), b.data?.mapValues { fromNative(it.value) })

private fun toNativeMap(map: Map<String, Any?>): Map<String, Any?> =
    map.mapValues { toNative(it.value) }

/**
 * Recurses into nested values and forces map keys to strings, so mapOf(1 to FieldOp.Delete)
 * becomes {"1": FieldValue.delete()}.
 */
private fun toNative(v: Any?): Any? = when (v) {
    is FieldOp.Delete -> FieldValue.delete()
    is FieldOp.ServerTime -> FieldValue.serverTimestamp()
    is FieldOp.ArrayUnion -> FieldValue.arrayUnion(*v.items.map(::toNative).toTypedArray())
    is FieldOp.ArrayRemove -> FieldValue.arrayRemove(*v.items.map(::toNative).toTypedArray())
    is List<*> -> v.map(::toNative)
    is Map<*, *> -> v.entries.associate { it.key.toString() to toNative(it.value) }
    else -> v
}

/**
 * Int and Float never reach Doc; timestamps arrive as epoch-millis Longs.
 */
private fun fromNative(v: Any?): Any? = when (v) {
    is Timestamp -> v.toDate().time // epoch millis
    is Int -> v.toLong()            // widen to Long
    is Float -> v.toDouble()
    is List<*> -> v.map(::fromNative)
    is Map<*, *> -> v.entries.associate { it.key.toString() to fromNative(it.value) }
    else -> v
}

// The same helpers in call form, and on the native references that some callers hold.
@JvmName("newDocumentIn") internal fun newDocument(collection: a_2): f_2 = collection.newDocument()

@JvmName("addDataTo") internal suspend fun addData(collection: a_2, map: Map<String, Any?>): String = collection.addData(map)

/**
 * The JvmName keeps this from clashing with the f_2.setData extension, which also compiles to
 * setData(f_2, Map, boolean).
 */
@JvmName("setDataOf") internal suspend fun setData(ref: f_2, map: Map<String, Any?>, merge: Boolean = false) = ref.setData(map, merge)

@JvmName("updateDataOf") internal suspend fun updateData(ref: f_2, map: Map<String, Any?>) = ref.updateData(map)

@JvmName("getNativeDoc") suspend fun getDoc(ref: DocumentReference): Doc = f_2(e_2(ref)).getDoc()

internal suspend fun DocumentReference.updateData(map: Map<String, Any?>) = f_2(e_2(this)).updateData(map)

// Stand-in for GitLive's Kotlin wrapper of Firestore (dev.gitlive:firebase-firestore), which needs the network
// SDK: suspend calls and Flows over the in-memory com.google.firebase.firestore stand-in. The code also names
// these classes by their R8 names (ha.l_2, ha.a_2, ha.f_2, ha.h_2, ha.q_2, ha.u_2) and members (a(), b(...), d()).
package dev.gitlive.firebase.firestore

import com.google.firebase.firestore.EventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.CollectionReference as NativeCollection
import com.google.firebase.firestore.DocumentReference as NativeDocument
import com.google.firebase.firestore.DocumentSnapshot as NativeSnapshot
import com.google.firebase.firestore.FirebaseFirestore as NativeFirestore
import com.google.firebase.firestore.Query as NativeQuery
import com.google.firebase.firestore.Transaction as NativeTransaction
import com.google.firebase.firestore.WriteBatch as NativeBatch

class FirebaseFirestore(val android: NativeFirestore) {
    fun collection(collectionPath: String) = CollectionReference(android.collection(collectionPath))
    fun document(documentPath: String) = DocumentReference(NativeDocumentReference(android.document(documentPath)))
    fun batch() = WriteBatch(android.batch())

    /** The block runs once, holding the store; its writes commit together when it returns. */
    suspend fun <T> runTransaction(func: suspend (Transaction) -> T): T =
        android.runTransaction { runBlocking { func(Transaction(it)) } }.await()

    fun a() = batch()
    fun b(collectionPath: String) = collection(collectionPath)
}

open class Query(open val android: NativeQuery) {
    fun where(builder: FilterBuilder.() -> Filter): Query = Query(FilterBuilder().builder().on(android))
    fun orderBy(field: String, direction: NativeQuery.Direction = NativeQuery.Direction.ASCENDING) =
        Query(android.orderBy(field, direction))
    fun limit(limit: Number) = Query(android.limit(limit.toLong()))

    suspend fun get(): QuerySnapshot = QuerySnapshot(android.get().await())

    val snapshots: Flow<QuerySnapshot> get() = callbackFlow {
        val reg = android.addSnapshotListener(EventListener { value, error ->
            if (error != null) close(error) else trySend(QuerySnapshot(value!!))
        })
        awaitClose { reg.remove() }
    }
}

class CollectionReference(val d: NativeCollection) : Query(d) {
    val id: String get() = d.id
    val path: String get() = d.path
    fun document(documentPath: String) = DocumentReference(NativeDocumentReference(d.document(documentPath)))
    suspend fun add(data: Map<String, Any?>) = DocumentReference(NativeDocumentReference(d.add(data).await()))

    fun b(documentPath: String) = document(documentPath)
    fun doc(documentPath: String) = document(documentPath)
}

/** The native reference, as the wrapper holds it. */
class NativeDocumentReference(val a: NativeDocument)

class DocumentReference(val a: NativeDocumentReference) {
    val id: String get() = a.a.id
    val path: String get() = a.a.path
    fun collection(collectionPath: String) = CollectionReference(a.a.collection(collectionPath))

    suspend fun get(): DocumentSnapshot = DocumentSnapshot(a.a.get().await())
    /**
     * Takes only a map and hands it to the native set unchanged, unlike GitLive, whose set takes
     * any serializable value and encodes it before writing; merge picks SetOptions.merge() in
     * both.
     */
    suspend fun set(data: Map<String, Any?>, merge: Boolean = false) {
        (if (merge) a.a.set(data, com.google.firebase.firestore.SetOptions.merge()) else a.a.set(data)).await()
    }
    suspend fun update(data: Map<String, Any?>) { a.a.update(data).await() }
    suspend fun update(vararg fieldsAndValues: Pair<String, Any?>) = update(fieldsAndValues.toMap())
    suspend fun delete() { a.a.delete().await() }

    val snapshots: Flow<DocumentSnapshot> get() = callbackFlow {
        val reg = a.a.addSnapshotListener(EventListener { value, error ->
            if (error != null) close(error) else trySend(DocumentSnapshot(value!!))
        })
        awaitClose { reg.remove() }
    }

    fun a(collectionPath: String) = collection(collectionPath)
    fun d(): String = id
    suspend fun b() = delete()

    override fun equals(other: Any?) = other is DocumentReference && other.a.a == a.a
    override fun hashCode() = a.a.hashCode()
}

/** The native snapshot, as the wrapper holds it. */
class NativeDocumentSnapshot(val a: NativeSnapshot)

/**
 * Wraps only the id, the exists flag and the reference, unlike GitLive's DocumentSnapshot, which
 * also decodes the document's fields through data() and get(field).
 */
class DocumentSnapshot(val b: NativeSnapshot) : snapshots.DocumentSnapshotWrapper {
    val a = NativeDocumentSnapshot(b)
    val id: String get() = b.id
    val exists: Boolean get() = b.exists()
    val reference get() = DocumentReference(NativeDocumentReference(b.reference))
}

class QuerySnapshot(val android: com.google.firebase.firestore.QuerySnapshot) : snapshots.QuerySnapshotWrapper {
    override val documents: List<DocumentSnapshot> get() = android.documents.map(::DocumentSnapshot)
}

class WriteBatch(val b: NativeBatch) {
    /**
     * As with DocumentReference.set, a map goes to the native batch unencoded, where GitLive's
     * batch set encodes a serializable value first.
     */
    fun set(documentRef: DocumentReference, data: Map<String, Any?>, merge: Boolean = false) = apply {
        if (merge) b.set(documentRef.a.a, data, com.google.firebase.firestore.SetOptions.merge()) else b.set(documentRef.a.a, data)
    }
    fun update(documentRef: DocumentReference, data: Map<String, Any?>) = apply { b.update(documentRef.a.a, data) }
    fun delete(documentRef: DocumentReference) = apply { b.delete(documentRef.a.a) }
    suspend fun commit() { b.commit().await() }

    fun b(documentRef: DocumentReference) = delete(documentRef)
    suspend fun a() = commit()
}

class Transaction(val b: NativeTransaction) {
    suspend fun get(documentRef: DocumentReference) = DocumentSnapshot(b.get(documentRef.a.a))
    fun set(documentRef: DocumentReference, data: Map<String, Any?>, merge: Boolean = false) = apply {
        if (merge) b.set(documentRef.a.a, data, com.google.firebase.firestore.SetOptions.merge()) else b.set(documentRef.a.a, data)
    }
    fun update(documentRef: DocumentReference, data: Map<String, Any?>) = apply { b.update(documentRef.a.a, data) }
    fun delete(documentRef: DocumentReference) = apply { b.delete(documentRef.a.a) }
}

/** One field condition of [Query.where]. */
class Filter internal constructor(val on: (NativeQuery) -> NativeQuery)

class FilterBuilder : snapshots.QueryBuilder {
    override infix fun String.equalTo(value: Any?) = Filter { it.whereEqualTo(this, value) }
    override infix fun String.contains(value: Any?) = Filter { it.whereArrayContains(this, value!!) }
}

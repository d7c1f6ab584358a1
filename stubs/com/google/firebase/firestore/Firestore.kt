// Stand-in for the Firebase Firestore Android SDK (com.google.firebase.firestore), which is not served and
// needs Google's servers: an in-memory document store with the members the app calls. Documents live in one
// map by path; writes commit atomically under one lock and then wake every snapshot listener whose result
// changed. Tasks are real play-services Tasks, already complete.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore internal constructor() {
    internal val docs = TreeMap<String, Map<String, Any?>>()
    internal val lock = Any()
    internal val listeners = CopyOnWriteArrayList<() -> Unit>()

    /**
     * Paths are taken as given in this stub; the real SDK throws IllegalArgumentException when a
     * collection path has an even number of segments or a document path an odd one.
     */
    fun collection(path: String) = CollectionReference(this, path.trim('/'))
    fun document(path: String) = DocumentReference(this, path.trim('/'))
    fun batch() = WriteBatch(this)

    /**
     * The function runs once, holding the store's lock, and may read after it writes; the real SDK
     * can run it again on contention and fails a transaction that reads after writing.
     */
    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> = done {
        val tx = Transaction(this)
        synchronized(lock) { function.apply(tx).also { commit(tx.writes) } }
    }

    /** Applies [writes] all or nothing, then lets each listener look again. */
    internal fun commit(writes: List<Write>) {
        val staged = LinkedHashMap<String, Map<String, Any?>?>()
        val before = HashMap<String, Map<String, Any?>?>()
        synchronized(lock) {
            fun current(path: String) = if (path in staged) staged[path] else docs[path]
            for (w in writes) {
                val old = current(w.path)
                if (w.path !in before) before[w.path] = docs[w.path]
                staged[w.path] = when (w.kind) {
                    Write.Kind.DELETE -> null
                    Write.Kind.SET -> Values.apply(emptyMap(), w.data!!, false, now())
                    Write.Kind.MERGE -> Values.apply(old ?: emptyMap(), w.data!!, false, now())
                    Write.Kind.UPDATE -> Values.apply(old ?: throw FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: ${w.path}", FirebaseFirestoreException.Code.NOT_FOUND),
                        w.data!!, true, now())
                }
            }
            staged.forEach { (path, data) -> if (data == null) docs.remove(path) else docs[path] = data }
        }
        // What the server does after a write (its triggers), then every listener looks again.
        staged.forEach { (path, data) -> com.google.firebase.functions.Backend.onWrite(this, path, before[path], data) }
        listeners.forEach { it() }
    }

    /**
     * Server timestamps take this stub's clock at commit; the real server stamps its own time, and
     * by default a local snapshot shows null for such a field until the server answers.
     */
    internal fun now(): Timestamp = Timestamp(clock())

    internal fun autoId(): String = (1..20).map { ID_CHARS.random() }.joinToString("")

    companion object {
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val instance = FirebaseFirestore()

        /** The clock serverTimestamp() reads; a test may set it. */
        @JvmStatic var clock: () -> Long = { System.currentTimeMillis() }

        @JvmStatic fun getInstance(): FirebaseFirestore = instance

        /** Forgets every document and listener: a fresh backend. */
        @JvmStatic fun reset() {
            synchronized(instance.lock) { instance.docs.clear() }
            instance.listeners.clear()
        }

        internal fun <T> done(block: () -> T): Task<T> =
            try { Tasks.forResult(block()) } catch (e: Exception) { Tasks.forException(e) }
    }
}

internal class Write(val path: String, val kind: Kind, val data: Map<String, Any?>?) {
    enum class Kind { SET, MERGE, UPDATE, DELETE }
}

class SetOptions private constructor() {
    companion object {
        private val MERGE = SetOptions()
        @JvmStatic fun merge(): SetOptions = MERGE
    }
}

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
        DATA_LOSS, UNAUTHENTICATED
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val order: List<Pair<String, Direction>> = emptyList(),
    private val max: Long = -1,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(filter: ((Map<String, Any?>) -> Boolean)? = null, by: Pair<String, Direction>? = null, limit: Long = max) =
        Query(firestore, collectionPath, filters + listOfNotNull(filter), order + listOfNotNull(by), limit)

    fun whereEqualTo(field: String, value: Any?): Query {
        val want = Values.normalize(value)
        return copy(filter = { data -> Values.has(data, field) && Values.same(Values.read(data, field), want) })
    }

    fun whereArrayContains(field: String, value: Any): Query {
        val want = Values.normalize(value)
        return copy(filter = { data -> (Values.read(data, field) as? List<*>)?.any { Values.same(it, want) } == true })
    }

    fun orderBy(field: String): Query = orderBy(field, Direction.ASCENDING)
    fun orderBy(field: String, direction: Direction): Query = copy(by = field to direction)
    /**
     * Zero gives no rows and a negative value gives no limit here, whereas the real SDK throws
     * IllegalArgumentException for any limit that is not positive.
     */
    fun limit(limit: Long): Query = copy(limit = limit)

    /** The documents that match now, in query order. */
    internal fun run(): QuerySnapshot = synchronized(firestore.lock) {
        val prefix = "$collectionPath/"
        var rows = firestore.docs.subMap(prefix, "$prefix\uffff").entries
            .filter { (path, data) -> path.indexOf('/', prefix.length) < 0 && filters.all { it(data) } }
            .filter { (_, data) -> order.all { Values.has(data, it.first) } }
            .map { (path, data) -> DocumentSnapshot(DocumentReference(firestore, path), data) }
        if (order.isNotEmpty()) {
            rows = rows.sortedWith { x, y ->
                order.asSequence().map { (f, dir) ->
                    Values.compare(x.get(f), y.get(f)).let { if (dir == Direction.DESCENDING) -it else it }
                }.firstOrNull { it != 0 } ?: x.id.compareTo(y.id)
            }
        }
        QuerySnapshot(if (max >= 0) rows.take(max.toInt()) else rows)
    }

    fun get(): Task<QuerySnapshot> = FirebaseFirestore.done { run() }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        listen(firestore, { run() }, { it.documents.map { d -> d.id to d.data } }, listener)
}

/** Delivers the current value, then each value that differs from the last one delivered. */
internal fun <T> listen(db: FirebaseFirestore, read: () -> T, key: (T) -> Any?, listener: EventListener<T>): ListenerRegistration {
    var last: Any? = Unit
    val check = {
        val value = read()
        val k = key(value)
        val deliver = synchronized(listener) { (k != last).also { last = k } }
        if (deliver) listener.onEvent(value, null)
    }
    db.listeners += check
    // Listeners here run on the writing thread, and the first event arrives before
    // addSnapshotListener returns; the real SDK posts events to the main thread by default.
    check()
    return ListenerRegistration { db.listeners -= check }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) : Query(firestore, path) {
    val id: String get() = path.substringAfterLast('/')
    fun document(): DocumentReference = document(firestore.autoId())
    fun document(id: String) = DocumentReference(firestore, "$path/$id")
    fun add(data: Map<String, Any?>): Task<DocumentReference> =
        FirebaseFirestore.done { document().also { firestore.commit(listOf(Write(it.path, Write.Kind.SET, data))) } }
}

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')
    val parent: CollectionReference get() = CollectionReference(firestore, path.substringBeforeLast('/'))
    fun collection(path: String) = CollectionReference(firestore, "${this.path}/${path.trim('/')}")

    internal fun read() = synchronized(firestore.lock) { DocumentSnapshot(this, firestore.docs[path]) }

    fun get(): Task<DocumentSnapshot> = FirebaseFirestore.done { read() }
    fun set(data: Map<String, Any?>): Task<Void?> = write(Write.Kind.SET, data)
    fun set(data: Map<String, Any?>, options: SetOptions): Task<Void?> = write(Write.Kind.MERGE, data)
    fun update(data: Map<String, Any?>): Task<Void?> = write(Write.Kind.UPDATE, data)
    fun update(field: String, value: Any?, vararg more: Any?): Task<Void?> =
        update(mapOf(field to value) + more.toList().chunked(2).associate { it[0] as String to it[1] })
    fun delete(): Task<Void?> = write(Write.Kind.DELETE, null)

    private fun write(kind: Write.Kind, data: Map<String, Any?>?): Task<Void?> =
        FirebaseFirestore.done { firestore.commit(listOf(Write(path, kind, data))); null }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        listen(firestore, { read() }, { it.data }, listener)

    override fun equals(other: Any?) = other is DocumentReference && other.path == path && other.firestore === firestore
    override fun hashCode() = path.hashCode()
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, val data: Map<String, Any?>?) {
    val id: String get() = reference.id
    fun exists(): Boolean = data != null
    fun contains(field: String): Boolean = data != null && Values.has(data, field)
    fun get(field: String): Any? = data?.let { Values.read(it, field) }
    fun getString(field: String): String? = get(field) as? String
    fun getLong(field: String): Long? = (get(field) as? Number)?.toLong()
    fun getDouble(field: String): Double? = (get(field) as? Number)?.toDouble()
    fun getBoolean(field: String): Boolean? = get(field) as? Boolean
    fun getTimestamp(field: String): Timestamp? = get(field) as? Timestamp
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()
    fun size(): Int = documents.size
    override fun iterator() = documents.iterator()
}

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = mutableListOf<Write>()
    fun set(ref: DocumentReference, data: Map<String, Any?>) = apply { writes += Write(ref.path, Write.Kind.SET, data) }
    fun set(ref: DocumentReference, data: Map<String, Any?>, options: SetOptions) =
        apply { writes += Write(ref.path, Write.Kind.MERGE, data) }
    fun update(ref: DocumentReference, data: Map<String, Any?>) = apply { writes += Write(ref.path, Write.Kind.UPDATE, data) }
    fun delete(ref: DocumentReference) = apply { writes += Write(ref.path, Write.Kind.DELETE, null) }
    /**
     * The batch can be committed again and edited afterwards in this stub; the real WriteBatch
     * throws IllegalStateException once commit() has been called.
     */
    fun commit(): Task<Void?> = FirebaseFirestore.done { firestore.commit(writes.toList()); null }
}

/** Reads see the store as it is; writes wait for the end of the transaction, which holds the store's lock. */
class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    internal val writes = mutableListOf<Write>()

    fun interface Function<T> {
        fun apply(transaction: Transaction): T
    }

    fun get(ref: DocumentReference): DocumentSnapshot = ref.read()
    fun set(ref: DocumentReference, data: Map<String, Any?>) = apply { writes += Write(ref.path, Write.Kind.SET, data) }
    fun set(ref: DocumentReference, data: Map<String, Any?>, options: SetOptions) =
        apply { writes += Write(ref.path, Write.Kind.MERGE, data) }
    fun update(ref: DocumentReference, data: Map<String, Any?>) = apply { writes += Write(ref.path, Write.Kind.UPDATE, data) }
    fun delete(ref: DocumentReference) = apply { writes += Write(ref.path, Write.Kind.DELETE, null) }
}

/** Sentinel values that a write resolves when it is applied. */
sealed class FieldValue {
    internal object Delete : FieldValue()
    internal object ServerTimestamp : FieldValue()
    internal class ArrayUnion(val items: List<Any?>) : FieldValue()
    internal class ArrayRemove(val items: List<Any?>) : FieldValue()

    companion object {
        @JvmStatic fun delete(): FieldValue = Delete
        @JvmStatic fun serverTimestamp(): FieldValue = ServerTimestamp
        @JvmStatic fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.map(Values::normalize))
        @JvmStatic fun arrayRemove(vararg elements: Any?): FieldValue = ArrayRemove(elements.map(Values::normalize))
    }
}

/** Stored values: Int as Long, Float as Double, maps and lists copied; field paths with dots. */
internal object Values {
    fun normalize(v: Any?): Any? = when (v) {
        is Int -> v.toLong()
        is Short -> v.toLong()
        is Byte -> v.toLong()
        is Float -> v.toDouble()
        is java.util.Date -> Timestamp(v)
        is Map<*, *> -> v.entries.associate { it.key.toString() to normalize(it.value) }
        is List<*> -> v.map(::normalize)
        is Array<*> -> v.map(::normalize)
        else -> v
    }

    /** [changes] laid over [base]: with [dotted] a key "a.b" reaches into map a; otherwise maps merge deeply only for merge. */
    fun apply(base: Map<String, Any?>, changes: Map<String, Any?>, dotted: Boolean, now: Timestamp): Map<String, Any?> {
        val out = deepCopy(base)
        for ((key, value) in changes) {
            val path = if (dotted) key.split('.') else listOf(key)
            put(out, path, value, now, merge = !dotted && base.isNotEmpty())
        }
        return out
    }

    @Suppress("UNCHECKED_CAST")
    private fun deepCopy(m: Map<String, Any?>): MutableMap<String, Any?> =
        LinkedHashMap(m.mapValues { (_, v) -> if (v is Map<*, *>) deepCopy(v as Map<String, Any?>) else v })

    @Suppress("UNCHECKED_CAST")
    private fun put(target: MutableMap<String, Any?>, path: List<String>, value: Any?, now: Timestamp, merge: Boolean) {
        val key = path[0]
        if (path.size > 1) {
            val child = (target[key] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { target[key] = it }
            return put(child, path.drop(1), value, now, merge)
        }
        when (value) {
            // Here a delete also works inside a plain set(); the real SDK throws
            // IllegalArgumentException unless it is used with update() or with set() and merge.
            FieldValue.Delete -> target.remove(key)
            FieldValue.ServerTimestamp -> target[key] = now
            is FieldValue.ArrayUnion -> {
                val list = (target[key] as? List<*>).orEmpty().toMutableList()
                value.items.forEach { item -> if (list.none { same(it, item) }) list += item }
                target[key] = list
            }
            is FieldValue.ArrayRemove ->
                target[key] = (target[key] as? List<*>).orEmpty().filter { old -> value.items.none { same(old, it) } }
            is Map<*, *> -> {
                val child = if (merge) (target[key] as? MutableMap<String, Any?>) ?: LinkedHashMap() else LinkedHashMap()
                value.forEach { (k, v) -> put(child, listOf(k.toString()), v, now, merge) }
                target[key] = child
            }
            else -> target[key] = normalize(value)
        }
    }

    fun has(data: Map<String, Any?>, field: String): Boolean {
        val parts = field.split('.')
        val parent = parts.dropLast(1).fold(data as Any?) { m, k -> (m as? Map<*, *>)?.get(k) } as? Map<*, *>
        return parent?.containsKey(parts.last()) == true
    }

    fun read(data: Map<String, Any?>, field: String): Any? =
        field.split('.').fold(data as Any?) { m, k -> (m as? Map<*, *>)?.get(k) }

    fun same(a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    private fun rank(v: Any?) = when (v) {
        null -> 0; is Boolean -> 1; is Number -> 2; is Timestamp -> 3; is String -> 4; is List<*> -> 6; is Map<*, *> -> 7; else -> 5
    }

    /**
     * Lists and maps of the same rank compare as equal here, unlike Firestore, which orders arrays
     * element by element and maps by their entries.
     */
    fun compare(a: Any?, b: Any?): Int = when {
        rank(a) != rank(b) -> rank(a).compareTo(rank(b))
        a is Boolean && b is Boolean -> a.compareTo(b)
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is Timestamp && b is Timestamp -> a.compareTo(b)
        a is String && b is String -> a.compareTo(b)
        else -> 0
    }
}

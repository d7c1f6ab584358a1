package app.fixy.home.data.fs

import ha.DocumentRef
import ha.QueryRef
import ha.TransactionWrapper
import ha.h_2
import dev.gitlive.firebase.firestore.Filter
import snapshots.DocumentSnapshotWrapper
import snapshots.QueryBuilder
import snapshots.QuerySnapshotWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

suspend fun DocumentRef.getDoc(): Doc = get().toDoc()

suspend fun QueryRef.getDocs(): List<Doc> = get().documents.map { it.toDoc() }

suspend fun TransactionWrapper.getDoc(documentRef: DocumentRef): Doc = get(documentRef).toDoc()

// A failing snapshot stream ends with a single null document.
fun DocumentRef.docFlow(): Flow<Doc?> = snapshots
    .map<_, Doc?> { it.toDoc() }
    .catch { emit(null) }

// A failing snapshot stream ends with a single empty list.
fun QueryRef.docsFlow(): Flow<List<Doc>> = snapshots
    .map { snap -> snap.documents.map { it.toDoc() } }
    .catch { emit(emptyList()) }

suspend fun DocumentRef.fetch(): Doc = getDoc()

suspend fun QueryRef.fetch(): QuerySnap = QuerySnap(getDocs())

/**
 * Exactly one argument is non-null per call; after an error, collection has ended and no further
 * values arrive.
 */
fun QueryRef.addSnapshotListener(
    listener: (QuerySnap?, Throwable?) -> Unit,
): ListenerRegistration = snapshots.listen(
    onValue = { snap -> listener(QuerySnap(snap.documents.map { it.toDoc() }), null) },
    onError = { e -> listener(null, e) },
)

/**
 * Same contract as the query listener: a value or an error, never both.
 */
fun DocumentRef.addSnapshotListener(
    listener: (Doc?, Throwable?) -> Unit,
): ListenerRegistration = snapshots.listen(
    onValue = { snap -> listener(snap.toDoc(), null) },
    onError = { e -> listener(null, e) },
)

// listen collects the flow on the main thread, forwards each emitted value
// through onValue and routes collection failures to onError; removing the
// registration cancels the collecting scope.
private fun <T> Flow<T>.listen(
    onValue: (T) -> Unit,
    onError: (Throwable) -> Unit,
): ListenerRegistration {
    // Each registration owns its own scope, so removing one never stops another; immediate
    // dispatch skips a repost when already on the main thread.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    scope.launch {
        try {
            collect { value -> onValue(value) }
        } catch (e: CancellationException) {
            // Cancellation caused by removing the registration must propagate rather than reach
            // onError as a failure.
            throw e
        } catch (t: Throwable) {
            onError(t)
        }
    }
    return ListenerRegistration { scope.cancel() }
}

fun QueryRef.whereEq(field: String, value: Any?): QueryRef = where { field equalTo value }

fun QueryRef.whereContains(field: String, value: Any): QueryRef = where { field contains value }

// The same helpers in call form, as some callers write them: fetch(ref), docsFlow(query), whereEq(query, field, value).
@JvmName("getDocOf") suspend fun getDoc(documentRef: DocumentRef): Doc = documentRef.getDoc()

@JvmName("getDocsOf") suspend fun getDocs(query: QueryRef): List<Doc> = query.getDocs()

@JvmName("fetchDoc") suspend fun fetch(documentRef: DocumentRef): Doc = documentRef.fetch()

@JvmName("fetchQuery") suspend fun fetch(query: QueryRef): QuerySnap = query.fetch()

@JvmName("docsFlowOf") fun docsFlow(query: QueryRef): Flow<List<Doc>> = query.docsFlow()

@JvmName("whereEqOf") fun whereEq(query: QueryRef, field: String, value: Any?): QueryRef = query.whereEq(field, value)

@JvmName("whereContainsOf") fun whereContains(query: QueryRef, field: String, value: Any): QueryRef = query.whereContains(field, value)

// The bodies of the filter and listener lambdas above, as the project's Java callbacks (FsQueryCallback, FsCallback) call them.
fun equalFilter(field: String, value: Any?, builder: QueryBuilder): Filter = with(builder) { field equalTo value }

fun containsFilter(field: String, value: Any?, builder: QueryBuilder): Filter = with(builder) { field contains value }

fun deliverQuerySnap(listener: (QuerySnap?, Throwable?) -> Unit, snap: QuerySnapshotWrapper): Any =
    listener(QuerySnap(snap.documents.map { it.toDoc() }), null)

fun reportListenError(listener: (QuerySnap?, Throwable?) -> Unit, e: Throwable): Any = listener(null, e)

fun deliverDoc(listener: (Doc?, Throwable?) -> Unit, snap: DocumentSnapshotWrapper): Any = listener((snap as h_2).toDoc(), null)

fun reportDocError(listener: (Doc?, Throwable?) -> Unit, e: Throwable): Any = listener(null, e)

/*
 * Gathers many unrelated single-method callbacks into one class. The constructor stores a target
 * object and an integer kind, and every override casts target to the type it needs. Where one
 * interface method serves several callers, kind picks the branch. The two fields are the only
 * state, so if kind and the real type of target do not match, the result is a ClassCastException
 * at call time. The branches cover acquired images, storing future completers, opening a database
 * in the no-backup directory, SQLite event-store cleanup, a gzipped JSON POST over
 * HttpURLConnection, and hand-offs for Firestore transactions and credential providers.
 */
package app.action

import app.adapter.a1_2
import app.adapter.b0_2
import app.adapter.b1_2
import app.adapter.p0_2
import app.adapter.t0_2

import app.action.c_2

import ad.j0_2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import androidx.concurrent.futures.k_2
import androidx.concurrent.futures.l_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.m0_2

import b1.g_2

import work.scheduler.o_2

import app.dispatch.q_2

import c9.j_2

import cc.i

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import e7.s_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import nc.e_2

import o0.t_2

import app.text.builder.d1_2
import app.text.builder.f_2
import app.text.builder.h_2
import app.text.builder.i0_2
import app.text.builder.i1_2
import app.text.builder.v_2

import u2.n_2

import y.g0_2

/**
 * Only b, c, handle and e read kind. In each of them, any value not matched explicitly falls to
 * that method's else branch.
 */
class ActionAdapter(
    val target: Any?,
    val kind: Int
) : Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, f.b_2<Any?>, l_2<Any?>, k9.b_2<Any?>,
    Transaction.Function<Any?>, z6.a_2, h0_2<Any?>, a1_2 {

    /**
     * Casts twice, first target to g2.a1_2 and then its value to nc.c_2, and invokes that value
     * with p0; if either cast fails it throws.
     */
    override fun a(p0: Any?) {
        ((target as g2.a1_2)
            .value as nc.c_2).invoke(p0)
    }

    /**
     * Runs inside a Firestore transaction: the target block and the transaction are wrapped in g_2
     * and passed to j0_2.D together with i.a, and whatever that returns becomes the transaction's
     * result.
     */
    override fun apply(transaction: Transaction): Any? {
        val block = target as m0_2

        return j0_2.D(
            i.a,
            g_2(
                block,
                transaction,
                null,
                24
            )
        )
    }

    /**
     * p0.a() may return null, so every branch goes through ?.let. Two branches catch the
     * IllegalStateException it can throw, so that error stays inside this callback.
     */
    override fun b(p0: b1_2) {
        when (kind) {
            20 -> {
                val impl = target as i1_2
                try {
                    p0.a()?.let {
                        // A failure to acquire is logged under ZslControlImpl and otherwise
                        // ignored.
                        impl.b.g(it)
                    }
                } catch (e: IllegalStateException) {
                    i0_2.f(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = ${e.message}"
                    )
                }
            }
            23 -> {
                val impl = target as g0_2

                // c is raised under the lock impl.a before h runs, so code that takes the same
                // lock sees the new count before h starts.
                synchronized(impl.a) {
                    impl.c += 1
                }
                impl.h(p0)
            }
            else -> {
                target as t7.l_2

                try {
                    // Anything acquired here is unwanted: it is logged and then closed at once to
                    // release it. A null result means there is nothing to discard.
                    val acquired = p0.a()
                    acquired?.let {
                        pc.a_2.i()
                        i0_2.u(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $it"
                        )
                        it.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    /**
     * Each branch stores the completer in a field of target or passes it on, then returns a
     * descriptive string. For example, kind 16 sets impl.k, while kind 17 does not store it but
     * hands impl and result to impl.c.execute through p0_2.
     */
    override fun c(result: k_2<Any?>): Any? {
        return when (kind) {
            6 -> {
                val impl = target as i0.k_2
                impl.p = result
                "SettableFuture hashCode: ${impl.hashCode()}"
            }
            16 -> {
                val impl = target as t_2
                impl.k.set(result)
                "textureViewImpl_waitForNextFrame"
            }
            17 -> {
                val impl = target as h_2
                impl.c.execute(p0_2(25, impl, result))
                "updateSessionConfigAsync"
            }
            7 -> {
                val impl = target as i0.m_2
                impl.X = result
                "SurfaceOutputImpl close future complete"
            }
            else -> {
                val impl = target as f_2
                impl.c = result
                "RequestCompleteListener[$impl]"
            }
        }
    }

    /**
     * Rejects a null or empty name before calling a7.i, passing the context, the name, the q_2
     * from p0.e and two true flags.
     */
    override fun d(p0: d1_2): z6.b_2 {
        val c = target as Context

        val name = p0.d as String?
        val factory = p0.e as q_2

        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a " +
                        "configuration that uses the no backup directory."
            )
        }
        return a7.i(
            c,
            name,
            factory,
            true,
            true
        )
    }

    /**
     * Replaces the shared n_2.h with zb.l_2.j0 of the old list and impl while holding n_2.c. The
     * read and the write of n_2.h thus form one step for any caller that takes the same lock.
     */
    fun registerListener() {
        val impl = target as e_2

        synchronized(n_2.c) {
            n_2.h = zb.l_2.j0(n_2.h as List<*>, impl)
        }
    }

    /**
     * The finished task and the target transaction go to the static core Transaction.a. Its return
     * value becomes the continuation's result, and a thrown FirebaseFirestoreException fails the
     * continuation's task.
     */
    @Throws(FirebaseFirestoreException::class)
    override fun then(p0: Task<Any?>) : Any? {
        return com.google.firebase.firestore.core.Transaction.a(
            target as com.google.firebase.firestore.core.Transaction,
            p0
        )
    }

    /**
     * Runs once the deferred provider is available: kind 1 routes it to the App Check token
     * provider's static hook, and any other kind routes it to the auth credentials provider's.
     */
    override fun handle(tokenProvider: Provider<Any?>) {
        when (kind) {
            1 -> {
                val impl = target as FirebaseAppCheckTokenProvider
                FirebaseAppCheckTokenProvider.a(impl, tokenProvider)
            }
            else -> {
                val impl = target as FirebaseAuthCredentialsProvider
                FirebaseAuthCredentialsProvider.b(
                    impl,
                    tokenProvider
                )
            }
        }
    }

    /**
     * Invokes target as an a3.d_2 and casts the result to u9.b_2; applyResult below does the same
     * but casts to n0.d_2.
     */
    fun apply(p0: Any?): u9.b_2 {
        return (target as a3.d_2)
            .invoke(p0) as u9.b_2
    }

    /**
     * Kinds 8 to 10 work on a j9.i store's database inside beginTransaction and endTransaction.
     * The work commits only if setTransactionSuccessful is reached; an exception before that rolls
     * it back.
     */
    override fun e(): Any? {
        return when (kind) {
            8 -> {
                val store = target as j9.i


                val description = f9.a_2.e
                val builder = t7.i()
                builder.a = null
                builder.b = ArrayList()
                builder.c = null
                builder.d = ""
                // The store, map and builder all go to the t0_2 row callback, which fills them as
                // j9.i.O walks the cursor.
                val map: MutableMap<Any, Any> = HashMap()

                val db: SQLiteDatabase = store.c()
                db.beginTransaction()

                val buildDescription: f9.a_2
                try {
                    // The query reads the count of every dropped event by source and reason.
                    // Whatever O builds from those rows is cast to f9.a_2 and returned.
                    buildDescription =
                        j9.i.O(
                            db.rawQuery(
                                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                arrayOf()
                            ),
                            t0_2(
                                store,
                                map,
                                builder,
                                5
                            )
                        ) as f9.a_2

                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                buildDescription
            }
            9 -> {
                val store = target as j9.i

                // The cutoff is store.b.k() minus store.d.d. For example, 1000000 minus 600000
                // gives 400000, and only rows with timestamp_ms below 400000 are counted and
                // deleted.
                val oneWeekAgo: Long =
                    store.b.k() - store.d.d
                val db: SQLiteDatabase = store.c()
                db.beginTransaction()
                var numDeleted = 0
                try {
                    val minTimestamp = arrayOf(oneWeekAgo.toString())
                    // The counts are taken per transport_name before the delete, so store.H can
                    // record each backend's loss as MESSAGE_TOO_OLD. After the delete, the query
                    // would find no rows.
                    val cursor: Cursor =
                        db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            minTimestamp
                        )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val backendName = cursor.getString(1)
                            store.H(
                                count,
                                f9.c_2.MESSAGE_TOO_OLD,
                                backendName
                            )
                        }
                    } finally {
                        // The cursor is closed even if H throws.
                        cursor.close()
                    }
                    // The delete uses the same cutoff array, so the rows removed are exactly the
                    // ones counted in this transaction.
                    numDeleted = db.delete(
                        "events", "timestamp_ms < ?", minTimestamp
                    )
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                Integer.valueOf(numDeleted)
            }
            // Clears every dropped-event row and stamps last_metrics_upload_ms with the current
            // store.b.k(). Both happen in one transaction, so the reset and the timestamp change
            // together.
            10 -> {
                val eventStoreConfig =
                    (target as i9.g_2).i as j9.i

                val db: SQLiteDatabase = eventStoreConfig.c()
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStoreConfig.b.k())
                        .execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                null
            }
            else -> {
                val holder = target as t7.i

                val data = (holder.b as j9.i).j(
                    s_2(7)
                )

                // Each j_2 that the store's j returns for s_2(7) is passed to holder.c.y with 1
                // and false in turn. An empty result does nothing.
                for (key in data as Iterable<j_2>) {
                    (holder.c as t7.m_2)
                        .y(
                            key,
                            1,
                            false
                        )
                }
                null
            }
        }
    }

    /**
     * Posts the gzipped body to p0.b and maps the outcome to a b0_2 of status, redirect URL and a
     * value read from the body. Errors while connecting or writing become 500 or 400 results
     * instead of exceptions, but IOExceptions from reading the response still propagate.
     */
    @Throws(IOException::class)
    fun send(p0: bb.c_2): b0_2 {
        val backend = target as c_2

        val url = p0.b as URL
        val requestTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }

        val conn = url.openConnection() as HttpURLConnection
        // Redirects are not followed automatically, so the 301, 302 or 307 branch below can hand
        // the Location back to the caller.
        conn.connectTimeout = 30000
        conn.readTimeout = backend.g
        conn.doOutput = true
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        conn.setRequestProperty(
            "User-Agent", "datatransport/3.1.9 android/"
        )
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")

        // The key header is sent only when p0.d is non-null.
        val apiKey = p0.d as String?
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // The nested use blocks close the gzip stream before the connection stream; the body
            // is backend.a's encoding of p0.c.
            conn.outputStream.use { os ->
                GZIPOutputStream(os).use { gzipOS ->
                    backend.a.encode(
                        p0.c as b9.j_2,
                        BufferedWriter(
                            OutputStreamWriter(gzipOS)
                        )
                    )
                }
            }
        } catch (e: ConnectException) {
            // These two exceptions are subclasses of IOException, so their clauses must come
            // before the IOException clause to be reached, and they map to 500 rather than 400.
            b0.d_2.i(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return b0_2(
                500,
                null,
                0L
            )
        } catch (e: UnknownHostException) {
            b0.d_2.i(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return b0_2(
                500,
                null,
                0L
            )
        } catch (e: EncodingException) {
            b0.d_2.i(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return b0_2(
                400,
                null,
                0L
            )
        } catch (e: IOException) {
            b0.d_2.i(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return b0_2(
                400,
                null,
                0L
            )
        }

        // responseCode is read outside the try, so an IOException here reaches the caller.
        val responseCode = conn.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }

        b0.d_2.f(
            "CctTransportBackend",
            "Content-Type: %s",
            conn.getHeaderField("Content-Type")
        )
        b0.d_2.f(
            "CctTransportBackend",
            "Content-Encoding: %s",
            conn.getHeaderField("Content-Encoding")
        )

        if ((responseCode == 302 || responseCode == 301 || responseCode == 307)) {
            val newUrl = conn.getHeaderField("Location")
            return b0_2(
                responseCode,
                URL(newUrl),
                0L
            )
        }

        // Any other non-200 status, such as 404 or 503, returns no URL and 0.
        if (responseCode != 200) {
            return b0_2(
                responseCode,
                null,
                0L
            )
        }

        // The body is unzipped only when the response's Content-Encoding is exactly gzip. o_2.a is
        // applied to a reader over it, and its a field becomes the result's third value.
        return conn.inputStream.use { inputStream ->
            val stream: InputStream =
                if ("gzip" == conn.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            stream.use { input ->
                b0_2(
                    responseCode,
                    null,
                    o_2.a(BufferedReader(InputStreamReader(input))).a
                )
            }
        }
    }

    fun applyResult(p0: Any?): Any? {
        return (target as a3.d_2)
            .invoke(p0) as n0.d_2
    }

    /**
     * Passes p0 on to j of target, which must be a v_2.
     */
    override fun l(p0: Any?) {
        (target as v_2).j(p0)
    }
}

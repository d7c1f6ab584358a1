// Stand-ins (R8 names) for CameraX image reader parts merged into app.adapter: the reader (a1_2 listens to b1_2, whose
// a() takes the latest image, or none), a task run on an executor (p0_2, chosen by kind) and the row reader that
// datatransport's event store hands to its cursor loop (t0_2, chosen by kind).
package app.adapter

fun interface b1_2 {
    fun a(): AutoCloseable?
}

fun interface a1_2 {
    fun b(reader: b1_2)
}

class p0_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {
    // Kind 25 completes the completer it was given with nothing.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind == 25) (value as androidx.concurrent.futures.k_2<Any?>).b(null)
    }
}

class t0_2(
    @JvmField val store: Any?,
    @JvmField val map: Any?,
    @JvmField val builder: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    // Kind 5 reads (log source, reason, dropped count) rows into the map by log source and returns the metrics.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: Any?): Any? {
        val rows = cursor as android.database.Cursor
        val bySource = map as MutableMap<Any, Any>
        while (rows.moveToNext()) {
            val source = rows.getString(0)
            val reason = f9.c_2.entries.getOrElse(rows.getInt(1)) { f9.c_2.REASON_UNKNOWN }
            val dropped = (bySource.getOrPut(source) { ArrayList<Pair<Long, f9.c_2>>() } as MutableList<Pair<Long, f9.c_2>>)
            dropped.add(rows.getLong(2) to reason)
        }
        return f9.a_2(bySource)
    }
}

// The answer of datatransport's HTTP backend: status code, redirect location, and the wait before the next request.
class b0_2(@JvmField val code: Int, @JvmField val redirect: java.net.URL?, @JvmField val nextRequestMillis: Long)

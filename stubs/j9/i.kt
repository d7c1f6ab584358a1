// Stand-in (R8 name) for datatransport's SQLite event store, on an in-memory platform database with the tables its
// merged lambdas query: b is its clock (k = now), d its settings (d = how long an event is kept), H records dropped
// events, j runs a block in a transaction, O reads a cursor and closes it.
package j9

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class Clock {
    fun k(): Long = System.currentTimeMillis()
}

class StoreSettings(@JvmField val d: Long)

class i(@JvmField val b: Clock = Clock(), @JvmField val d: StoreSettings = StoreSettings(7L * 24 * 60 * 60 * 1000)) {
    private val db: SQLiteDatabase by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT, timestamp_ms INTEGER)")
            execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)")
            execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)")
        }
    }

    fun c(): SQLiteDatabase = db

    fun H(count: Int, reason: f9.c_2, logSource: String) {
        db.execSQL(
            "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
            arrayOf<Any>(logSource, reason.ordinal, count),
        )
    }

    fun j(block: (Any?) -> Any?): Any? {
        db.beginTransaction()
        try {
            val result = block(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        @JvmStatic fun O(cursor: Cursor, block: (Any?) -> Any?): Any? = cursor.use { block(it) }
    }
}

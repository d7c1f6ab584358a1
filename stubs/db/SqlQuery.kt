// Stand-in for Room's pooled query (RoomSQLiteQuery) under its made-up name: acquire(argCount, sql), bind, release.
// It is the real RoomSQLiteQuery underneath.
package db

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class SqlQuery private constructor(private val query: RoomSQLiteQuery) :
    SupportSQLiteQuery by query, SupportSQLiteProgram by query {
    fun release() = query.release()

    companion object {
        @JvmStatic fun acquire(argCount: Int, sql: String): SqlQuery = SqlQuery(RoomSQLiteQuery.acquire(sql, argCount))
    }
}

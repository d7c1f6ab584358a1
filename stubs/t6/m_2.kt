// Stand-in (R8 name) for Room's RoomSQLiteQuery: the real one (acquire, bindString, bindLong, release) under the
// names app.adapter2.MultiDelegate calls.
package t6

import androidx.room.RoomSQLiteQuery

class m_2 private constructor(@JvmField val query: RoomSQLiteQuery) {
    fun g(index: Int, value: String) = query.bindString(index, value)

    fun q(index: Int, value: Int) = query.bindLong(index, value.toLong())

    fun release() = query.release()

    companion object {
        @JvmStatic fun j(argumentCount: Int, sql: String): m_2 = m_2(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}

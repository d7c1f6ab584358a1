// Stand-ins for WorkManager's Room members under the R8 names the merged dispatch class calls: WorkDatabase.u() is its
// work spec DAO, whose database runs b() = assertNotSuspendingTransaction and m() = query on the real RoomDatabase.
package app.adapter

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.impl.WorkDatabase

class RoomHandle(private val db: RoomDatabase) {
    fun b() = db.assertNotSuspendingTransaction()

    fun m(query: SupportSQLiteQuery): Cursor = db.query(query)
}

class WorkSpecQueries(@JvmField val database: RoomHandle)

fun WorkDatabase.u(): WorkSpecQueries = WorkSpecQueries(RoomHandle(this))

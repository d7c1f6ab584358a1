package app.adapter2

import android.database.Cursor
import androidx.work.impl.WorkDatabase

// RoomDatabase's calls under the R8 names MultiDelegate uses on the real WorkDatabase: b = assertNotMainThread,
// m = query, c = beginTransaction, p = setTransactionSuccessful, k = endTransaction.
internal fun WorkDatabase.b() = assertNotMainThread()

internal fun WorkDatabase.m(query: t6.m_2): Cursor = query(query.query)

@Suppress("DEPRECATION")
internal fun WorkDatabase.c() = beginTransaction()

@Suppress("DEPRECATION")
internal fun WorkDatabase.p() = setTransactionSuccessful()

@Suppress("DEPRECATION")
internal fun WorkDatabase.k() = endTransaction()

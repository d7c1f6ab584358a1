// Stand-in (R8 name) for androidx.sqlite's SupportSQLiteOpenHelper.Callback: the real class underneath.
package app.dispatch

abstract class q_2(version: Int) : androidx.sqlite.db.SupportSQLiteOpenHelper.Callback(version)

// Stand-ins (R8 names) for androidx.sqlite's SupportSQLiteOpenHelper (b_2, the real interface underneath) and its
// Factory (a_2: d(configuration) makes a helper).
package z6

interface b_2 : androidx.sqlite.db.SupportSQLiteOpenHelper

fun interface a_2 {
    fun d(configuration: app.text.builder.d1_2): b_2
}

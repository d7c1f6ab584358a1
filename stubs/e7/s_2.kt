// Stand-in (R8 name) for a datatransport lambda chosen by kind: kind 7 lists the transport contexts that have stored
// events.
package e7

import android.database.sqlite.SQLiteDatabase

class s_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(db: Any?): Any? {
        val contexts = ArrayList<c9.j_2>()
        (db as SQLiteDatabase).rawQuery("SELECT DISTINCT transport_name FROM events", arrayOf()).use {
            while (it.moveToNext()) contexts.add(c9.j_2(it.getString(0)))
        }
        return contexts
    }
}

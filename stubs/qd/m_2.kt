// Stand-in (R8 name) for Room's CursorUtil: Q is getColumnIndexOrThrow.
package qd

object m_2 {
    @JvmStatic fun Q(name: String, cursor: android.database.Cursor): Int = cursor.getColumnIndexOrThrow(name)
}

// Stand-in (R8 name) for Room's CursorUtil: Q is getColumnIndexOrThrow.
package qd

object m_2 {
    @JvmStatic fun Q(name: String, cursor: android.database.Cursor): Int = cursor.getColumnIndexOrThrow(name)
    /** A work spec's generational id (WorkSpecKt.generationalId, merged here; TaskClickAction kind 14). */
    @JvmStatic fun P(spec: u7.WorkSpecRow) = u7.GenerationalId(spec.a, spec.generation)
}

package app.fixy.home.shell

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract

/**
 * The phone's calendar provider under Robolectric (what a device's calendar app holds): two calendars the person can
 * write to, and the events written into them, in memory by id.
 */
class PhoneCalendar : ContentProvider() {
    /** Each calendar as the app asks for it: id, display name, account. */
    val calendars = listOf(arrayOf<Any>(1L, "Личный", "Телефон"), arrayOf<Any>(2L, "Семья", "Телефон"))
    val events = linkedMapOf<Long, ContentValues>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = (events.keys.maxOrNull() ?: 0L) + 1
        events[id] = ContentValues(values)
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        events[ContentUris.parseId(uri)]?.let { it.putAll(values); 1 } ?: 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        if (events.remove(ContentUris.parseId(uri)) != null) 1 else 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(p ?: arrayOf("_id")).apply { if (uri == CalendarContract.Calendars.CONTENT_URI) calendars.forEach { addRow(it) } }
    override fun getType(uri: Uri): String? = null
}

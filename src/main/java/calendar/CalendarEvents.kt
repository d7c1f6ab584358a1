package calendar

import android.content.ContentUris
import android.provider.CalendarContract
import geometry.AppGlobals

/** The phone calendar's events that the app wrote (ids kept in EventPrefs' "events"). */
object CalendarEvents {
    /** Removes the event [eventId] from the phone calendar; an id that is no number, or a refused delete, does nothing. */
    @JvmStatic
    fun register(eventId: String) {
        val id = eventId.toLongOrNull() ?: return
        runCatching {
            AppGlobals.appContext.contentResolver
                .delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null)
        }
    }
}

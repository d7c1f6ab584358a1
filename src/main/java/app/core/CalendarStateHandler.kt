/*
 * Dispatches one callback shape to many UI events, with the constant `kind` picking the branch
 * that runs on each call. Each branch casts the untyped argument to the type it expects and writes
 * to two shared `MutableState` holders. Depending on the branch, the second holder holds a
 * callback to call, a list of writable calendars, a list to filter or a secondary flag or value.
 * The calendar branches depend on order: kind 1 fills the calendar list after a permission result,
 * and kind 2 later reads that list to build the picker rows.
 */
package app.core

import android.Manifest
import android.net.Uri
import android.provider.CalendarContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.fixy.home.data.DeadlineKind
import app.fixy.home.data.EngineeringSystem
import app.fixy.home.data.TaskItem
import app.report.PendingAttachment
import app.report.TextNormalizer
import app.report.dayStartMillis
import app.ui.actions.CalendarPickerHeader
import app.ui.actions.CalendarPickerRow
import geometry.AppGlobals

/**
 * An instance always runs the same branch, fixed by `kind` at construction. An argument of the
 * wrong type throws ClassCastException at the first cast.
 */
class CalendarStateHandler(private val kind: Int, private val state: MutableState<Any?>, private val pendingAttachment: MutableState<Any?>) : functions.Function1<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pending: Any?): Any {
        when (kind) {
            0 -> {
                // For kind 0, the argument is a success flag and `state` holds the target Uri.
                // Nothing is sent unless the flag is true and the Uri is non-null; the file name
                // embeds the current time in milliseconds.
                val ok = pending as Boolean
                val uri = state.value as Uri?
                if (ok && uri != null) {
                    (pendingAttachment.value as (PendingAttachment) -> Unit).invoke(PendingAttachment(uri.toString(), null, "photo_${System.currentTimeMillis()}.jpg", true))
                }
            }
            1 -> {
                val granted = pending as Boolean
                // The stored value is the inverse of the grant, so true here means the permission
                // was refused.
                state.value = !granted
                if (granted) {
                    // A result of 0 is PERMISSION_GRANTED. READ_CALENDAR is checked only after
                    // WRITE_CALENDAR passes, so both must be granted.
                    val hasWrite = ContextCompat.checkSelfPermission(AppGlobals.appContext, Manifest.permission.WRITE_CALENDAR) == 0
                    var granted2 = false
                    if (hasWrite) {
                        if (ContextCompat.checkSelfPermission(AppGlobals.appContext, Manifest.permission.READ_CALENDAR) == 0) granted2 = true
                    }
                    if (granted2) {
                        // Visible calendars the user can write events to.
                        val cals = java.util.ArrayList<CalendarItem>()
                        // runCatching swallows any query or cursor failure, so the list keeps the
                        // rows read before the error, possibly none.
                        kotlin.runCatching {
                            // Keeps only visible calendars whose access level is at least
                            // contributor, with no sort order.
                            val cursor = AppGlobals.appContext.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.ACCOUNT_NAME), "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ? AND ${CalendarContract.Calendars.VISIBLE} = 1", arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null)
                            cursor?.use {
                                // The numeric id becomes a String key, and null display or account
                                // names become empty strings.
                                while (it.moveToNext()) cals += CalendarItem(it.getLong(0).toString(), it.getString(1) ?: "", it.getString(2) ?: "")
                            }
                        }
                        pendingAttachment.value = cals
                    } else {
                        pendingAttachment.value = emptyList<CalendarItem>()
                    }
                } else {
                    // A refusal also resets the list, so rows from an earlier load never remain
                    // visible.
                    pendingAttachment.value = emptyList<CalendarItem>()
                }
            }
            2 -> {
                // Builds the picker as one header item followed by one row per calendar keyed by
                // id. A null list shows only the header.
                val scope = pending as LazyListScope
                scope.item { CalendarPickerHeader(state) }
                val cals = (pendingAttachment.value as List<CalendarItem>?) ?: emptyList()
                scope.items(cals, key = { it.id }) { calendar -> CalendarPickerRow(calendar, state) }
            }
            3 -> {
                // Typed custom text forces the deadline kind to OTHER and stores the text
                // alongside it.
                state.value = DeadlineKind.OTHER; pendingAttachment.value = pending as String
            }
            4 -> {
                val selected = pending as Long
                // The picked timestamp is reduced to its day start by dayStartMillis, and the
                // second holder is set to false.
                state.value = dayStartMillis(selected); pendingAttachment.value = false
            }
            5 -> {
                val text = pending as String
                state.value = text
                // Kinds 5 to 10 store the value as is and null the second holder.
                pendingAttachment.value = null
            }
            6 -> {
                val text = pending as String
                state.value = text
                pendingAttachment.value = null
            }
            7 -> {
                val text = pending as String
                state.value = text
                pendingAttachment.value = null
            }
            8 -> {
                val flag = pending as Boolean
                state.value = flag
                pendingAttachment.value = null
            }
            9 -> {
                val text = pending as String
                state.value = text
                pendingAttachment.value = null
            }
            10 -> {
                val system = pending as EngineeringSystem
                state.value = system
                pendingAttachment.value = null
            }
            11 -> {
                val otherName = pending as String
                // A custom name forces the system to OTHER and keeps the name in the second
                // holder.
                state.value = EngineeringSystem.OTHER
                pendingAttachment.value = otherName
            }
            12 -> {
                val ts = pending as Long
                // Kinds 12 to 14 repeat kind 4: the day start goes to `state` and false goes to
                // the second holder.
                state.value = dayStartMillis(ts); pendingAttachment.value = false
            }
            13 -> {
                val ts = pending as Long
                state.value = dayStartMillis(ts); pendingAttachment.value = false
            }
            14 -> {
                val ts = pending as Long
                state.value = dayStartMillis(ts); pendingAttachment.value = false
            }
            15 -> {
                // Stores the removed string, then drops every list entry that
                // TextNormalizer.equalsNormalized reports as equal to it, not just the first
                // match.
                val old = pending as String
                state.value = old
                val current = pendingAttachment.value as List<String>
                pendingAttachment.value = current.filter { !TextNormalizer.equalsNormalized(it, old) }
            }
            16 -> {
                val text = pending as String
                state.value = text
                pendingAttachment.value = false
            }
            17 -> {
                val enabled = pending as Boolean
                state.value = enabled
                // Disabling clears the second holder, while enabling leaves any earlier value in
                // place.
                if (!enabled) {
                    pendingAttachment.value = null
                }
            }
            else -> {
                // This covers kind 18 and any other unlisted kind. The second holder is cast to a
                // List only when the flag is true, thanks to the short-circuit &&.
                val loaded = pending as Boolean
                state.value = loaded
                // Starts with one empty task when the list is switched on.
                if (loaded && (pendingAttachment.value as List<*>).isEmpty()) {
                    pendingAttachment.value = listOf(TaskItem())
                }
            }
        }
        // Every branch returns Unit to satisfy the Function1<Any> return type.
        return Unit
    }
}

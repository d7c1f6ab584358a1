/*
 * Mirrors the active tasks of homes into one chosen device calendar as calendar-provider events
 * and keeps a map from task key to the event id plus a change signature. syncCalendarEvents builds
 * each task's event fields, compares them with the stored signature and calls upsertEvent only
 * when something differs. upsertEvent tries to update an existing event and falls back to
 * inserting a new one. The map is read from EventPrefs at the start and written back once at the
 * end.
 */
package app.core

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import app.fixy.home.data.displayTitle
import app.report.dayStart
import app.ui.actions.EventPrefs
import calendar.CalendarEvents
import geometry.AppGlobals
import java.util.Calendar
import java.util.TimeZone

/** Читает содержимое [uri] как текст UTF-8; null, если поток не удалось открыть. */
internal fun Context.readText(uri: Uri): String? =
    contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }

/**
 * One hour in milliseconds, 3,600,000; timed events last this long, and all-day events last 24
 * times this.
 */
internal const val CALENDAR_EVENT_DURATION_MS = 60 * 60_000L

/**
 * Both read and write calendar permissions must be granted, or no calendar work is done.
 */
private fun hasCalendarRights(): Boolean =
    ContextCompat.checkSelfPermission(AppGlobals.appContext, Manifest.permission.WRITE_CALENDAR) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(AppGlobals.appContext, Manifest.permission.READ_CALENDAR) ==
            PackageManager.PERMISSION_GRANTED

/**
 * Создаёт или обновляет одно событие в календаре [calendarId]; возвращает его id или
 * null при отсутствии доступа или ошибке.
 */
internal fun upsertEvent(
    calendarId: String,
    title: String,
    location: String?,
    description: String,
    whenAt: Long,
    allDay: Boolean,
    existingEventId: String?,
): String? {
    if (!hasCalendarRights()) return null
    // Any exception, such as a non-numeric calendarId failing toLong, turns into a null result.
    return runCatching {
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId.toLong())
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.EVENT_LOCATION, location)
            put(CalendarContract.Events.DESCRIPTION, description)
            if (allDay) {
                // Takes the date of whenAt in the local zone and rebuilds it as midnight UTC;
                // clear() zeroes the time fields, so 5 March at 18:30 local becomes 5 March 00:00
                // UTC.
                val localDay = Calendar.getInstance().apply { timeInMillis = whenAt }
                val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    clear()
                    set(
                        localDay.get(Calendar.YEAR),
                        localDay.get(Calendar.MONTH),
                        localDay.get(Calendar.DAY_OF_MONTH),
                    )
                }
                put(CalendarContract.Events.ALL_DAY, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, "UTC")
                put(CalendarContract.Events.DTSTART, utcDay.timeInMillis)
                // Ends exactly 86,400,000 ms (24 hours) after the UTC midnight start.
                put(CalendarContract.Events.DTEND, utcDay.timeInMillis + CALENDAR_EVENT_DURATION_MS * 24L)
            } else {
                put(CalendarContract.Events.ALL_DAY, 0)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.DTSTART, whenAt)
                put(CalendarContract.Events.DTEND, whenAt + CALENDAR_EVENT_DURATION_MS)
            }
        }
        val existing = existingEventId?.toLongOrNull()
        // If the stored id is missing, not a number, or updates zero rows, the code falls through
        // to insert a new event.
        if (existing != null) {
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existing)
            val updated = AppGlobals.appContext.contentResolver.update(uri, values, null, null)
            if (updated > 0) return existingEventId
        }
        val inserted = AppGlobals.appContext.contentResolver
            .insert(CalendarContract.Events.CONTENT_URI, values)
        // The new event id is the last path segment of the inserted row's URI.
        inserted?.lastPathSegment
    }.getOrNull()
}

/**
 * Переносит активные задачи в выбранный календарь и удаляет события задач, которых
 * больше нет. Для каждой задачи хранится строка "eventId|signature".
 */
internal fun syncCalendarEvents(homes: List<Home>, tasks: List<Task>) {
    // With no chosen calendar or no permission, the method returns before the stored map is loaded
    // or saved.
    val calendarId = EventPrefs.getCalendarId() ?: return
    if (!hasCalendarRights()) return
    val homesById = homes.associateBy { it.id }
    val mapped = EventPrefs.loadEvents()

    val active = tasks.filter { !it.isCompleted && !it.waitsForVisitDate && it.nextDueAt > 0 }
    val activeKeys = active.mapTo(mutableSetOf()) { "${it.homeId}/${it.id}" }

    for (task in active) {
        val key = "${task.homeId}/${task.id}"
        val home = homesById[task.homeId]
        val visit = task.visitMinutes
        // For example, visitMinutes 90 adds 5,400,000 ms to dayStart(); a null visit adds nothing
        // and makes the event all-day.
        val whenAt = task.nextDueAt.dayStart() + (visit ?: 0) * 60_000L
        val title = task.displayTitle + (home?.name?.let { " · $it" } ?: "")
        val allDay = visit == null
        val notes = home?.address?.takeIf { it.isNotBlank() }
        val desc = listOfNotNull(task.notes?.takeIf { it.isNotBlank() }, "Задание в Fixy")
            .joinToString("\n\n")
        val signature = "$calendarId;$title;$whenAt;$allDay;$notes"
        val stored = mapped[key]
        // substringAfter with the whole string as its fallback means a value without '|' is
        // compared as a whole against the signature.
        if (stored == null || stored.substringAfter('|', stored) != signature) {
            val eventId = upsertEvent(
                calendarId = calendarId,
                title = title,
                location = notes,
                description = desc,
                whenAt = whenAt,
                allDay = allDay,
                existingEventId = stored?.substringBefore('|'),
            )
            // When the upsert fails, the old entry stays, so the task is tried again on the next
            // sync.
            if (eventId != null) mapped[key] = "$eventId|$signature"
        }
    }

    // Entries for tasks that are no longer active are removed from the map, and their event ids
    // are passed to CalendarEvents.register.
    for (key in (mapped.keys - activeKeys)) mapped.remove(key)?.let {
        CalendarEvents.register(it.substringBefore('|'))
    }
    EventPrefs.saveEvents(mapped)
}

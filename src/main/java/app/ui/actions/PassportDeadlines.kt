package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.fixy.home.data.PassportItem
import app.report.DeadlineStatus
import app.report.daysBetween
import app.report.dueStatus

/** How far the day [at] lies from [today], in the words the deadline screens use ("через 5 дн."). */
fun relativeDeadlineText(at: Long, today: Long): String {
    val days = daysBetween(today, at)
    return when {
        days < 0 -> "просрочено на " + -days + " дн."
        days == 0 -> "сегодня"
        days == 1 -> "завтра"
        else -> "через " + days + " дн."
    }
}

/** The status of a passport deadline day against [today], reminding [remindDays] ahead. */
fun deadlineMeta(at: Long, today: Long, remindDays: Int): DeadlineStatus = dueStatus(at, today, remindDays)

/** The item's next service day (app.passport.nextServiceAt). */
fun computeNextServiceAt(item: PassportItem): Long? = app.passport.nextServiceAt(item)

/** One deadline line of the passport card, coloured by its status. */
@Composable
fun DeadlineLine(text: String, status: DeadlineStatus) = HomeComposables.StatusText(text, status)

/** A chip of the passport rows: the status text in its status colour. */
@Composable
fun HomeComposables.StatusChip(text: String, status: DeadlineStatus) = StatusText(text, status)

/** Opens the new-task form for the item's next service, due on [nextService]. */
fun openServiceReminder(nav: NavController, item: PassportItem, nextService: Long?) =
    nav.navigate(DocumentScanner.buildAddUrl("ТО: " + item.name, item.homeId, item.id, null, nextService, null, true, null))

package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.CalendarItem

// The rows of the phone-calendar picker that CalendarStateHandler kind 2 lists, written from its calls: [selected]
// holds the chosen calendar's id (UiUpdateAction 0 writes it), null for none.

/** "Не добавлять": no calendar is chosen. */
@Composable
internal fun CalendarPickerHeader(selected: MutableState<Any?>) {
    Row(Modifier.clickable { selected.value = null }.padding(8.dp)) {
        RadioButton(selected = selected.value == null, onClick = { selected.value = null })
        Text("Не добавлять")
    }
}

/** One writable calendar of the phone, with its account; a tap chooses it. */
@Composable
internal fun CalendarPickerRow(calendar: CalendarItem, selected: MutableState<Any?>) {
    val choose = UiUpdateAction(0, calendar, selected)
    Row(Modifier.clickable(onClick = choose).padding(8.dp)) {
        RadioButton(selected = selected.value == calendar.id, onClick = choose)
        Column {
            Text(calendar.name)
            if (calendar.account.isNotEmpty()) Text(calendar.account, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

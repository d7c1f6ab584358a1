package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TeamMember
import app.model.SelectableEntry

/** The row taps of ListItemRenderer2: 0 chooses an entry (the state keeps its id), 6 opens a history entry's work log. */
class ListItemCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : nc.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (second as g2.a1_2).value = (first as SelectableEntry).id
            else -> (first as o6.x_2).navigate("taskHistory/" + (second as TaskHistory).taskId)
        }
        return Unit
    }
}

/** A one-choice row: a radio button, the title and the subtitle under it; a tap on the row or the button chooses. */
object SelectionRows {
    @JvmStatic
    @Composable
    fun selectableRow(title: String, subtitle: String?, selected: Boolean, onClick: nc.a_2, composer: Any?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(8.dp)) {
            RadioButton(selected = selected, onClick = { onClick.invoke() })
            Column {
                Text(title)
                if (subtitle != null) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** A team member's card body (ListItemRenderer2 1): the name and "Отключить", which marks the member for removal. */
class TeamMemberCard(private val member: TeamMember, private val selected: g2.a1_2) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(member.alias ?: member.displayName.ifBlank { "Без имени" })
            TextButton(onClick = { selected.value = member }) { Text("Отключить") }
        }
        return Unit
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.Invite
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/** An invite as the team screen's lists show it (HomeComposables.loadInvitesAndTeam, showInviteList). */
typealias InviteItem = Invite

/** A team member as loadInvitesAndTeam loads it. */
typealias TeamMemberItem = TeamMember

/** A list section's title line. */
@Composable
fun SectionHeader(text: String) =
    Text(text, Modifier.padding(start = 16.dp, top = 8.dp, bottom = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge)

/** [items] in rows of [columns] equal cells, one list item per row keyed by its first cell; a short last row is padded. */
fun <T> LazyListScope.gridItems(items: List<T>, columns: Int, key: (T) -> Any, content: @Composable (T) -> Unit) {
    items.chunked(columns.coerceAtLeast(1)).forEach { row ->
        item(key = key(row.first())) {
            Row(Modifier.fillMaxWidth()) {
                row.forEach { Box(Modifier.weight(1f)) { content(it) } }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** One invite of showInviteList: its code, and the note and e-mail it was made with. */
@Composable
fun DeadlineItemContent(invite: InviteItem, now: Long, scope: CoroutineScope, profile: UserProfile, navController: NavController?,
                        network: State<List<String?>?>, deadlineKey: MutableState<String?>) {
    Column(Modifier.padding(8.dp)) {
        Text(invite.code, fontWeight = FontWeight.SemiBold)
        listOfNotNull(invite.note, invite.email).filter { it.isNotBlank() }.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

/** A card's title line: the section header. */
@Composable
fun SectionTitle(text: String) = SectionHeader(text)

/** A "label: value" line of a card. */
@Composable
fun InfoRow(label: String, value: String) =
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text("$label: ", color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value)
    }

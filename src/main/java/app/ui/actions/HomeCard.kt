/*
 * Draws the body of one home card as column-scope content. A row holds an optional shown toggle, a
 * colour avatar, then a column with the home's name, address, floor and intercom line and a shown
 * label, then edit and delete buttons when the profile owns the home. Clicks either store this
 * home in expanded or call toggleShown or deleteHome on currentUserId, and the card keeps no state
 * of its own.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.ui.actions.HomeComposables.AvatarStack
import app.ui.actions.HomeComposables.showConfirmDialog
import viewmodel.HomeViewModel

/** Card content for one home: selection toggle, colour avatar, address details and owner actions. */
class HomeCard(
    val isShown: Boolean,
    val categories: Set<String>,
    val groupBy: Home,
    val currentUserId: HomeViewModel,
    val viewModel: UserProfile,
    val accountIds: MutableState<List<Any>>,
    val homeId: Map<String, Int>,
    val expanded: MutableState<Home?>,
) : (ColumnScope, Composer, Int) -> Any? {
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int): Any? {
        // The mask 17 keeps bit 0 and bit 4. Skipping is possible only when bit 4 is set and bit 0
        // is clear: changed 16 may skip, while 0 or 17 draws the card.
        if (!composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The shown toggle appears only when accountIds holds more than one entry. Its
            // callback passes the current isShown and categories to toggleShown.
            if (accountIds.value.size > 1) {
                showConfirmDialog(isShown, { currentUserId.toggleShown(groupBy, isShown, categories) }, composer = composer, changed = 0)
                Spacer(Modifier.width(4.dp))
            }
            // A home that is missing from the homeId map uses colour index 0.
            val card = HomeColors.colorAt(index = homeId[groupBy.id] ?: 0)
            AvatarStack(colors = listOf(card), symbol = 28, notes = null, composer = composer, changed = 48)
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = groupBy.name, fontWeight = l4.u_2.T, style = MaterialTheme.typography.titleMedium)
                // A blank address skips both the spacer and the text.
                if (!groupBy.address.isBlank()) {
                    Spacer(Modifier.height(4.dp))
                    Text(text = groupBy.address, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
                val bundle = this@HomeCard.groupBy
                val metadata = ArrayList<String>()
                if (!bundle.floor.isBlank()) metadata.add("этаж ${bundle.floor}")
                if (!bundle.intercomCode.isBlank()) metadata.add("домофон ${bundle.intercomCode}")
                // This local homeId shadows the constructor map. Blank floor and intercom code
                // leave the list empty, which becomes null, so no empty Text is drawn. Floor 3 and
                // code 12 give "этаж 3 · домофон 12".
                val homeId = if (metadata.isNotEmpty()) metadata.joinToString(" · ") else null
                if (homeId != null) {
                    Text(text = homeId, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
                if (isShown) {
                    Spacer(Modifier.height(4.dp))
                    Text(text = "Показан", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                }
            }
            if (viewModel.ownsHome(groupBy.id)) {
                // The edit button only stores this home in expanded, and only owners of the home
                // see it.
                IconButton(onClick = { expanded.value = groupBy }) {
                    Icon(Icons.Outlined.Edit, contentDescription = null)
                }
            }
            // Delete is offered only to the owner and only while ownHomeIds has more than one
            // entry, so an owner of a single home sees no delete button.
            if (viewModel.ownsHome(groupBy.id) && viewModel.ownHomeIds.size > 1) {
                IconButton(onClick = { currentUserId.deleteHome(groupBy) }) {
                    Icon(Icons.Outlined.Delete, contentDescription = null)
                }
            }
        }
        return Unit
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Invite

// The parts of ListContentBuilder's list (the team and its invite codes) and ProfileListContent's, written from the calls.

/** A lazy list's key by index (ListContentBuilder 11/12, ProfileListContent 5): [ListItemKeyFactory]. */
fun ListItemsFactory(kind: Int, keyOf: (Any?) -> Any?, list: Any?) = ListItemKeyFactory(kind, keyOf, list)

/** A lazy list's content type by index (ListContentBuilder 7/8, ProfileListContent 3): none, [ListItemGetter]. */
fun ListItemSelector(list: Any?, kind: Int) = ListItemGetter(list as List<*>, kind)

/** The fixed items of the team list: ActionLambda5's list items 1, 2 and 4 (the lambdas between them are its cards' buttons). */
object ListSections {
    /** "Один код работает для всех ваших домов — и для тех, что вы создадите потом." */
    @JvmField val header: LazyItemScope.() -> Unit = { standin.Slots.call(ActionLambda5(1), this) }

    /** "Мои исполнители", above the team's cards. */
    @JvmField val firstSectionHeader: LazyItemScope.() -> Unit = { standin.Slots.call(ActionLambda5(2), this) }

    /** "Коды приглашений", after the team's cards. */
    @JvmField val firstSectionFooter: LazyItemScope.() -> Unit = { standin.Slots.call(ActionLambda5(4), this) }
}

/**
 * An invite code's card body (InviteListItemLambda 0): the code and its note, "Скопировать" (to the clipboard) and
 * "Удалить" (InviteAction kind 1, with the team, message and invite-list states the card gets), ScreenActionHandler 27, 28.
 */
class InviteCard(
    private val clipboard: x3.z0_2, private val invite: Invite, private val scope: ad.g0_2, private val team: g2.a1_2,
    private val message: g2.a1_2, private val invites: g2.a1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(invite.code, fontWeight = FontWeight.SemiBold)
                invite.note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            IconButton(onClick = { (clipboard as x3.i).c(h4.g_2(invite.code)) }) { ScreenActionHandler(27).invoke(currentComposer, 0) }
            IconButton(onClick = { InviteAction(scope, team, invite, message, invites).invoke() }) { ScreenActionHandler(28).invoke(currentComposer, 0) }
        }
        return Unit
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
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
 * An invite code's card body (InviteListItemLambda 0): the code, "Скопировать" (to the clipboard) and "Удалить"
 * (InviteAction kind 1, with the team, message and invite-list states the card gets).
 */
class InviteCard(
    private val clipboard: x3.z0_2, private val invite: Invite, private val scope: ad.g0_2, private val team: g2.a1_2,
    private val message: g2.a1_2, private val invites: g2.a1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        Column(Modifier.padding(8.dp)) {
            Text(invite.code)
            Row {
                TextButton(onClick = { (clipboard as? ClipboardManager)?.setText(AnnotatedString(invite.code)) }) { Text("Скопировать") }
                TextButton(onClick = { InviteAction(scope, team, invite, message, invites).invoke() }) { Text("Удалить") }
            }
        }
        return Unit
    }
}

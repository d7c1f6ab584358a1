/*
 * Carries the data for one click handler in six shared fields whose meaning depends on kind. Each
 * constructor fixes the kind and stores its arguments under its own mapping, and invoke casts the
 * fields back according to that kind. Kind 0 may switch the view model's selected home before
 * calling b() on the navController. Kind 1 checks the team list, may post a warning, then launches
 * an InviteTask.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Home
import app.fixy.home.data.Invite
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import invites.InviteTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel

/**
 * Click action: kind 0 selects a home and goes back, kind 1 removes an invite code.
 */
class InviteAction : nc.a_2 {
    val kind: Int
    val source: Any
    val state: MutableState<*>
    val subject: Any
    val receiver: Any
    val target: Any

    constructor(
        scope: CoroutineScope,
        members: MutableState<*>,
        invite: Invite,
        message: MutableState<*>,
        removing: MutableState<*>,
    ) {
        kind = 1
        source = scope
        state = members
        subject = invite
        receiver = message
        target = removing
    }

    constructor(
        home: Home,
        profile: UserProfile,
        viewModel: HomeViewModel,
        navController: o6.x_2,
        forceSelect: MutableState<*>,
    ) {
        kind = 0
        source = home
        subject = profile
        receiver = viewModel
        target = navController
        state = forceSelect
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val home = source as Home
                // selectHome is skipped when the home is already active, unless forceSelect holds
                // true. The call to b() on the target runs in both cases.
                if (state.value as Boolean || home.id != (subject as UserProfile).activeHomeId) {
                    (receiver as HomeViewModel).selectHome(home.id)
                }
                (target as o6.x_2).b()
            }
            else -> {
                val message = receiver as MutableState<String?>
                val members = state.value as List<TeamMember>
                val invite = subject as Invite
                // Warn when the code belongs to someone already on the team
                if (!members.isEmpty()) {
                    for (member in members) {
                        // A member matches by invite code or by a uid equal to the invite's
                        // usedBy. Only the first match sets the message, and an empty list sets
                        // none.
                        if (member.inviteCode == invite.code || member.uid == invite.usedBy) {
                            message.value = "Код удалён. Человека это не отключает — для этого «Мои исполнители»."
                            break
                        }
                    }
                }
                (source as CoroutineScope).launch(
                    block = InviteTask(invite, target as MutableState<*>, message, null, 7),
                )
            }
        }
    }
}

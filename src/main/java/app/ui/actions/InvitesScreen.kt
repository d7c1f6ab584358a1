/*
 * Shows the owner's team and invite codes and lets them create codes, invite a worker and remove
 * team members. All of this runs from state kept in this composable. A launched effect fills the
 * invite and team lists once for each profile uid. The scaffold's button, the invite button and
 * the list share the busy, note and message states. A non-null removing state puts the
 * confirmation dialog above everything.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Invite
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel

/**
 * Route `invites` (NavigateAction 27, "Приглашения"): the owner's team and invite codes (loadInvitesAndTeam) in
 * PassportListContent. "Создать код" (CalendarScreenLambda 1) opens its dialog "Новый код" with the note "Для кого
 * (необязательно)"; "Создать" makes the code (HomeCoroutine 5). "Пригласить исполнителем" shares a new code and its link (inviteByEmail).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InvitesScreen(profile: UserProfile, viewModel: HomeViewModel) {
    // With no signed-in user, nothing is drawn and none of the state below is created.
    val user = viewModel.auth.currentUser ?: return
    val invites = remember { mutableStateOf<List<Invite>>(emptyList()) }
    val team = remember { mutableStateOf<List<TeamMember>>(emptyList()) }
    // Starts true and goes false once the first load returns; it is handed on to
    // PassportListContent.
    val loading = remember { mutableStateOf(true) }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // The "Новый код" dialog's flag: the floating button turns it on and "Создать" or "Отмена"
    // turn it off.
    val newCode = remember { mutableStateOf(false) }
    // The new code's note: the floating button clears it, and it is emptied again after the code
    // is made.
    val note = remember { mutableStateOf("") }
    // The member whose "Отключить" was tapped; null means no confirmation dialog is shown.
    val removing = remember { mutableStateOf<TeamMember?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on the uid, so the lists load again only when another profile is shown.
    LaunchedEffect(profile.uid) {
        HomeComposables.loadInvitesAndTeam(profile, RepositoryProvider, invites, team, message)
        loading.value = false
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text("Приглашения") }) },
        // "Создать код" ("Создаём…" while busy) clears the note and opens "Новый код" (CalendarScreenLambda 1: ScreenLambda4 29,
        // SetFlagsAction 7).
        floatingActionButton = {
            CalendarScreenLambda(busy as runtime.MutableState<*>, note as runtime.MutableState<*>, newCode as runtime.MutableState<*>, 1)
                .invoke(currentComposer, 0)
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // The last result or error text; null shows nothing.
            message.value?.let { Text(it, Modifier.padding(16.dp)) }
            // busy turns on before the coroutine starts and is handed to inviteByEmail along with
            // message.
            TextButton(onClick = { busy.value = true; scope.launch { inviteByEmail("WORKER", context, profile, {}, message, busy) } }) {
                Text("Пригласить исполнителем")
            }
            // The states are cast to the types PassportListContent declares. The empty
            // PaddingValues adds no padding, because the column already applies the scaffold's
            // padding.
            PassportListContent(LocalClipboardManager.current, scope, newCode, user, busy as androidx.compose.runtime.MutableState<app.fixy.home.data.PassportItem?>,
                note as androidx.compose.runtime.MutableState<app.fixy.home.data.PassportItem?>, invites as androidx.compose.runtime.MutableState<List<String>>,
                message as androidx.compose.runtime.MutableState<List<String>>, loading, team as androidx.compose.runtime.MutableState<List<app.fixy.home.data.PassportItem>>,
                removing as androidx.compose.runtime.MutableState<List<String>>).invoke(androidx.compose.foundation.layout.PaddingValues())
        }
    }
    // A team card's "Отключить" (TeamMemberCard) asks first, as the team screen does.
    removing.value?.let { member ->
        PassportScaffold(
            onDismissRequest = { removing.value = null },
            confirmButton = { RemoveMemberConfirmButton(scope, member, removing, team, message) },
            dismissButton = { RemoveMemberDismissButton(removing) },
            title = { RemoveMemberTitle() },
            text = { RemoveMemberText(member) },
        )
    }
}

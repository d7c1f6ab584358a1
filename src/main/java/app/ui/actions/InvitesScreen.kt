package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Invite
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel

/**
 * Route `invites` (NavigateAction 27, "Приглашения"): the owner's invite codes (loadInvites, with the team that
 * InviteAction kind 1 checks), "Создать код" (createInviteCode), "Удалить" on a code (InviteAction kind 1 → InviteTask)
 * and "Пригласить исполнителем" (inviteByEmail: the code and link shared as buildInviteMessage's text).
 */
@Composable
fun InvitesScreen(profile: UserProfile, viewModel: HomeViewModel) {
    val invites = remember { mutableStateOf<List<Invite>>(emptyList()) }
    val team = remember { mutableStateOf<List<TeamMember>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val role = remember { mutableStateOf("WORKER") }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    LaunchedEffect(profile.uid) {
        try {
            invites.value = viewModel.firestore.loadInvites(profile.uid)
            team.value = viewModel.firestore.loadTeam(profile.uid)
        } catch (e: Exception) {
            message.value = "Ошибка загрузки: ${e.message}"
        }
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text("Приглашения") }) },
        floatingActionButton = {
            FloatingActionButton(onClick = { if (!loading.value) scope.launch { createInviteCode(viewModel.auth.currentUser, loading, role, invites, message) } }) {
                Text("Создать код")
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            message.value?.let { Text(it) }
            if (invites.value.isEmpty()) {
                Text("Пока нет активных кодов.\nНажмите «Создать код», чтобы пригласить исполнителя во ВСЕ ваши дома.")
            } else {
                Text("Коды приглашений")
                Text("Один код работает для всех ваших домов — и для тех, что вы создадите потом.")
                for (invite in invites.value) {
                    Row {
                        Text(invite.code, Modifier.weight(1f))
                        TextButton(onClick = { InviteAction(scope, team, invite, message, invites).invoke() }) { Text("Удалить") }
                    }
                }
            }
            TextButton(onClick = { loading.value = true; scope.launch { inviteByEmail("WORKER", context, profile, {}, message, loading) } }) {
                Text("Пригласить исполнителем")
            }
        }
    }
}

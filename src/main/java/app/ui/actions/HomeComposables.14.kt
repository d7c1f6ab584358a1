package app.ui.actions

import account.Account
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import app.fixy.home.data.UserProfile
import common.FileIcons
import dates.DateFormatter
import di.AppContainer
import icons.AppIcons
import kotlinx.coroutines.CoroutineScope

suspend fun loadInvitesAndTeam(
    account: Account?,
    container: AppContainer,
    invitesState: MutableState<List<InviteItem>>,
    teamState: MutableState<List<TeamMemberItem>>,
    errorState: MutableState<String?>,
) {
    // A null account or id returns without touching any state, so the previous lists and error
    // stay shown.
    val accountId = account?.id ?: return
    try {
        // Invites are assigned before the team request runs. If loadTeam throws, the invites are
        // new, the team list is stale, and errorState is set. A later success never clears
        // errorState here.
        invitesState.value = container.firestoreRepository().loadInvites(accountId)
        teamState.value = container.firestoreRepository().loadTeam(accountId)
    } catch (e: Exception) {
        errorState.value = "Ошибка загрузки: ${e.message}"
    }
}

fun LazyListScope.showInviteList(
    columns: Int,
    now: Long,
    scope: CoroutineScope,
    profile: UserProfile,
    navController: NavController?,
    network: State<List<String?>?>,
    deadlineKey: MutableState<String?>,
    title: String,
    items: List<InviteItem>,
) {
    // An empty list emits nothing, not even the header, so the section disappears.
    if (items.isEmpty()) {
        return
    }
    // Lazy list keys must be unique, so two sections with the same title would clash.
    stickyHeader(key = "h-$title") {
        SectionHeader(title)
    }
    gridItems(items, columns, { it.id }, { invite ->
        DeadlineItemContent(
            invite,
            now,
            scope,
            profile,
            navController,
            network,
            deadlineKey,
        )
    })
}

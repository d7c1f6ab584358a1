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

@Composable
fun DocumentCard(
    doc: HomeDocument,
    canDelete: Boolean,
    onDelete: () -> Unit,
    subtitle: String? = null,
    onEdit: (() -> Unit)? = null,
) {
    val ctx = LocalContext.current
    // 1) Определяем "имя" файла: берём fileName, а если его нет — из url
    val fileName = doc.fileName ?: doc.url

    // 2) Нормализуем: убираем query, берём расширение после последней точки
    val cleanPath = fileName.substringBefore('?')
    // The extension is the text after the last dot, lowercased, or empty when there is no dot. For
    // example, "Scan.PDF?x=1" gives "pdf", and "a.b/c" gives "b/c", which falls back to the
    // generic icon.
    val ext = cleanPath.substringAfterLast('.', "").lowercase()

    // 3) Выбираем значок по расширению
    val icon = when (ext) {
        "jpg", "jpeg", "png", "webp", "heic", "heif", "gif", "bmp" ->
            AppIcons.image()
        "pdf" -> AppIcons.pdf()

        else -> FileIcons.file()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { openDocument(ctx, doc) }
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(
                doc.title,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium
            )
            // Null parts are dropped. With no subtitle this yields "label · date" and no doubled
            // separator.
            val subtitleText = listOfNotNull(
                doc.kind.label,
                subtitle,
                DateFormatter.formatDate(doc.createdAt)
            ).joinToString(" · ")
            Text(
                subtitleText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        if (doc.ownerOnly) {
            Icon(
                Icons.Outlined.Lock,
                contentDescription = "Только заказчику",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        if (onEdit != null) {
            IconButton(onClick = onEdit) {
                Icon(Icons.Outlined.Edit, contentDescription = null)
            }
        }
        if (canDelete) {
            IconButton(onClick = onDelete) {
                Icon(Icons.Outlined.Delete, contentDescription = null)
            }
        }
    }
}

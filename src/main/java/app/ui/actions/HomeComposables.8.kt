package app.ui.actions

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat.startActivity
import androidx.core.net.toUri
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import viewmodel.HomeViewModel
import coil.compose.AsyncImage
import icons.PdfIcon
import o6.x_2
import repository.Repository

// ── Профиль ────────────────────────────────────────────────────────────────
@Composable
fun showProfileScreen(
    nav: x_2,
    me: UserProfile,
    publicProfile: PublicProfile,
    authViewModel: HomeViewModel,
    isOwnProfile: Boolean,
    profileId: String?,
    onDismiss: () -> Unit,
) {
    // With no profileId the screen shows the current user's own profile, and the homes filter
    // below uses the same uid.
    val displayUid = profileId ?: me.uid
    val scope = rememberCoroutineScope()
    // Starts as an empty list until the repository emits, so the homes dialog can briefly show no
    // homes.
    val allHomes by Repository.get().observeHomes()
        .collectAsState(initial = emptyList())
    val expanded = remember { mutableStateOf(false) }

    val aliases = aliasesLocal.current
    val realName = publicProfile.name
    val alias = aliases(realName)
    // A non-blank alias wins over the real name, and "Без имени" is used only when both are blank.
    val displayName = alias.ifBlank { realName }.ifBlank { "Без имени" }

    val showEditSheet = remember { mutableStateOf(false) }
    val showHomesDialog = remember { mutableStateOf(false) }

    PassportScaffold(
        onDismiss = onDismiss,
        title = { ActionButton(onDismiss) },
        menuTitle = { Text(displayName) },
        content = {
            showProfileCards(
                profileId,
                scope,
                isOwnProfile,
                me,
                publicProfile,
                onDismiss,
                nav,
                displayName,
                authViewModel,
                expanded,
                showEditSheet,
                showHomesDialog,
                allHomes,
            )
        },
    )

    if (showHomesDialog.value) {
        // Recomputed on every recomposition, so homes added or moved to another owner show up
        // while the dialog is open.
        val profileHomes = allHomes.filter { it.ownerUid == displayUid }
        // Both states are remembered inside the if, so they reset to null each time the dialog is
        // closed and reopened.
        val representativeHomeId = remember { mutableStateOf<Int?>(null) }
        val representativeBusy = remember { mutableStateOf<Int?>(null) }
        PassportScaffold(
            onDismiss = { showHomesDialog.value = false },
            title = { ScreenContent(showHomesDialog) },
            menuTitle = FixyStrings.homesTitle,
            content = {
                TreePath(displayName, profileHomes, publicProfile, scope, representativeHomeId, representativeBusy)
            },
        )
    }

    if (showEditSheet.value) {
        // поле пустое, если показывается настоящее имя
        val editName = remember { mutableStateOf(if (alias.ifBlank { realName } == realName) "" else alias) }
        PassportScaffold(
            onDismiss = { showEditSheet.value = false },
            title = { RepresentativeDialog(scope, showEditSheet, editName, publicProfile, displayUid) },
            menu = { ActionButton(showEditSheet) },
            content = { ScreenContent(publicProfile, editName) },
            menuTitle = FixyStrings.editNameTitle,
        )
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.ui.common.Placeholder
import viewmodel.HomeViewModel
import kotlinx.coroutines.launch

// --- Client homes of a profile, with a dialog to add a client ------------

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    nav: o6.x_2,
    profile: UserProfile,
    viewModel: HomeViewModel,
) {
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<String?>(null) }
    val showAdd = remember { mutableStateOf(false) }
    val homes = remember { mutableStateOf<List<Home>?>(null) }

    // Reload the homes whenever the profile's client home ids change
    val clientHomeIds = profile.clientHomeIds
    // Keyed on the id list, so recomposition with equal ids does not reload.
    LaunchedEffect(clientHomeIds) {
        try {
            // On failure homes stays at its previous value, null on first load.
            homes.value = viewModel.loadHomes(profile.clientHomeIds)
        } catch (e: Exception) {
            error.value = e.message
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Clients") },
                navigationIcon = {
                    IconButton(onClick = { nav.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { showAdd.value = true }) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        },
    ) { padding ->
        val message = error.value
        val list = homes.value
        // An error takes precedence over any list; a null list means loading is still in progress.
        when {
            message != null -> Text(
                message,
                modifier = Modifier.padding(padding).padding(16.dp),
                color = MaterialTheme.colorScheme.error,
            )
            list == null -> Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            else -> LazyColumn(contentPadding = padding) {
                items(list) { home ->
                    Text(home.name, modifier = Modifier.padding(16.dp))
                }
            }
        }
    }
    if (showAdd.value) {
        // These fields are remembered inside the if, so they are cleared each time the dialog
        // closes.
        val firstName = remember { mutableStateOf("") }
        val lastName = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val phone = remember { mutableStateOf("") }
        val address = remember { mutableStateOf("") }
        val city = remember { mutableStateOf("") }
        val saving = remember { mutableStateOf(false) }
        // Dismissal is ignored while saving, so the dialog cannot close under a running save.
        AppDialog(
            onDismissRequest = { if (!saving.value) showAdd.value = false },
            confirmButton = {
                TextButton(
                    enabled = !saving.value,
                    onClick = {
                        saving.value = true
                        scope.launch {
                            try {
                                // The returned list replaces the shown homes. There is no catch
                                // here: a failure skips the close below, and finally still resets
                                // saving, so the dialog stays open and editable.
                                homes.value = viewModel.addClient(
                                    firstName.value,
                                    lastName.value,
                                    email.value,
                                    phone.value,
                                    address.value,
                                    city.value,
                                )
                                showAdd.value = false
                            } finally {
                                saving.value = false
                            }
                        }
                    },
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(
                    enabled = !saving.value,
                    onClick = { showAdd.value = false },
                ) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text("New client") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Unlabelled fields in the same order as the addClient arguments; reordering
                    // this list changes what each box feeds.
                    listOf(firstName, lastName, email, phone, address, city).forEach { field ->
                        OutlinedTextField(
                            value = field.value,
                            onValueChange = { field.value = it },
                            singleLine = true,
                        )
                    }
                }
            },
        )
    }
}

// --- Role dialog: invite someone by e-mail, owners also choose the role ---

@Composable
fun RoleDialog(myRole: UserRole, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val messageValue = remember { mutableStateOf("") }
    val errorText = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val roleSelected = remember { mutableStateOf<UserRole?>(null) }
    val sent = remember { mutableStateOf(false) }

    // Only an OWNER's chip choice is sent. Other roles still see the chips, but their selection is
    // replaced by null.
    val emailEnabled = myRole == UserRole.OWNER
    AppDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        confirmButton = {
            TextButton(
                enabled = !busy.value,
                onClick = {
                    if (sent.value) {
                        onDismiss()
                    } else {
                        busy.value = true
                        errorText.value = null
                        scope.launch {
                            try {
                                // The message is trimmed. role can still be null for an owner who
                                // picked no chip.
                                inviteMember(
                                    messageValue.value.trim(),
                                    if (emailEnabled) roleSelected.value else null,
                                )
                                // Set only on success. It locks the text field and turns both
                                // buttons into plain closers.
                                sent.value = true
                            } catch (e: Exception) {
                                // On failure sent stays false, so OK retries with the current text
                                // and role.
                                errorText.value = e.message
                            } finally {
                                busy.value = false
                            }
                        }
                    }
                },
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(enabled = !busy.value, onClick = onDismiss) {
                // Same onDismiss either way; only the label changes once sent.
                Text(stringResource(if (sent.value) android.R.string.ok else android.R.string.cancel))
            }
        },
        title = { Text(if (emailEnabled) "Invite member" else "Request access") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = messageValue.value,
                    onValueChange = { messageValue.value = it },
                    enabled = !busy.value && !sent.value,
                    singleLine = true,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Chips follow the UserRole declaration order, and tapping one replaces the
                    // previous choice.
                    UserRole.values().forEach { role ->
                        FilterChip(
                            selected = roleSelected.value == role,
                            onClick = { roleSelected.value = role },
                            label = { Text(role.name) },
                        )
                    }
                }
                val error = errorText.value
                if (error != null) {
                    Text(error, color = MaterialTheme.colorScheme.error)
                }
            }
        },
    )
}

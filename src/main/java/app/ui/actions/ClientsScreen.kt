/*
 * Shows a worker's clients who don't use the app and lets the worker add a new one. The homes are
 * loaded from the profile's client home ids and listed by name and address. The floating button
 * opens a dialog with six text fields. Its confirm content gets the field states, the busy flag,
 * the dialog flag, the message state and the view model, and it does the save. The busy flag stops
 * an outside tap from closing the dialog while a save runs.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.Home
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import viewmodel.HomeViewModel

/**
 * Route "clients" (the settings entry of NavigateAction 24): the worker's own clients without the app, the homes
 * of `users/clients_{uid}`, and "Новый клиент" with the form SaveSettingsAction sends to fn:addSelfClient. Glue with
 * the first commit's labels (ScreenContentRenderer 0–8, HomeScreenContent6 kind 3), whose compiled forms wait on
 * other names.
 */
@Composable
fun ClientsScreen(nav: NavController, profile: UserProfile, viewModel: HomeViewModel) {
    // This scope belongs to the composition and is passed to SubmitButtonContent, so the save
    // coroutine is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val clients = remember { mutableStateOf<List<Home>>(emptyList()) }
    // The add form's confirm content sets this message, and it shows in the error colour above the
    // list.
    val message = remember { mutableStateOf<String?>(null) }
    val showAdd = remember { mutableStateOf(false) }
    // This is true while a save runs, and it blocks closing the dialog by an outside tap.
    val busy = remember { mutableStateOf(false) }
    // The view model reloads the profile after a client is added (hide), so the new home's id arrives here.
    LaunchedEffect(profile.clientHomeIds) { clients.value = RepositoryProvider.firestoreRepository.loadHomes(profile.clientHomeIds) }
    Scaffold(
        topBar = {
            TopAppBar(title = { Text("Клиенты без Fixy") }, navigationIcon = {
                IconButton(onClick = { nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад") }
            })
        },
        floatingActionButton = { FloatingActionButton(onClick = { showAdd.value = true }) { Text("Новый клиент") } },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Клиенты без приложения Fixy: вы сами ставите им задания, запускаете таймер по приезду и отправляете по итогу PDF-отчёт — со временем, скидками и суммой. Тарифы — в «Почасовой оплате».",
                style = MaterialTheme.typography.labelMedium)
            message.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Until the first load finishes, clients is the empty list, so no rows show.
            clients.value.forEach { home ->
                Text(home.name, style = MaterialTheme.typography.titleMedium)
                // A blank address is skipped, so such a home shows only its name.
                if (home.address.isNotBlank()) Text(home.address)
            }
        }
    }
    if (showAdd.value) {
        // The order matters: values[i] belongs to fields[i], and SubmitButtonContent takes
        // values[0] as the name and values[1]..values[5] in this order.
        val fields = listOf("Имя", "Адрес", "Этаж", "Домофон", "Телефон (для мессенджера)", "Почта (для отчёта)")
        // These states are remembered only while the dialog is in composition, so closing it and
        // opening it again starts with six empty fields.
        val values = remember { fields.map { mutableStateOf("") } }
        PassportScaffold(
            onDismissRequest = { if (!busy.value) showAdd.value = false },
            // "Сохранить", enabled once a name is typed and while nothing is saving (SubmitButtonContent: VehicleSaveLambda 0
            // launches the form's save, SaveSettingsAction).
            confirmButton = {
                SubmitButtonContent(ad.g0_2.of(scope), values[0] as g2.a1_2, busy as g2.a1_2, values[1] as g2.a1_2, values[2] as g2.a1_2,
                    values[3] as g2.a1_2, values[4] as g2.a1_2, values[5] as g2.a1_2, showAdd as g2.a1_2, message as g2.a1_2, viewModel)
                    .invoke(currentComposer, 0)
            },
            dismissButton = { TextButton(onClick = { showAdd.value = false }) { Text("Отмена") } },
            title = { Text("Новый клиент") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each field reads and writes its own state by index, so the labels and values
                    // stay paired.
                    fields.forEachIndexed { i, label ->
                        OutlinedTextField(values[i].value, { values[i].value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
                    }
                }
            },
        )
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import viewmodel.HomeViewModel

/**
 * Route `homes` (NavigateAction 19): FlagContentHolder 0's bar ("Мои дома" / "Мои объекты", back) over
 * HomeListContentLambda 0 (a spinner, the empty text or HomeScreenContent4's list: the hint and the "all homes" card
 * with more than one home, the homes grouped by owner). A tap makes the home the active one and goes back
 * (InviteAction), the check shows or hides it among the shown homes, Edit opens the editor (HomeColorUpdateAction),
 * Delete removes it from the profile; an owner adds a home with "Новый дом".
 */
@Composable
fun HomesScreen(nav: NavHostController, profile: UserProfile, viewModel: HomeViewModel) {
    val homes = remember { mutableStateOf<List<Home>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val edited = remember { mutableStateOf<Home?>(null) }
    val adding = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        viewModel.syncRepository.observeHomes().collect { homes.value = it; loading.value = false }
    }
    val viewAll = viewModel.viewAllFlow.collectAsState()
    val selected = viewModel.selectedHomeIdsFlow.collectAsState().value
    val shown = if (viewAll.value) filterBySelectedHomes(profile.homeIds, selected).toSet() else setOf(profile.activeHomeId)
    val colors = HomeColors.assignColors(homes.value)
    val isOwner = profile.role == UserRole.OWNER
    Scaffold(
        topBar = { FlagContentHolder(isOwner, nav as o6.x_2).invoke(currentComposer, 0) },
        floatingActionButton = { if (isOwner) FloatingActionButton(onClick = { adding.value = true }) { Text("Новый дом") } },
    ) { padding ->
        HomeListContentLambda(viewAll.value, viewModel, nav, profile, colors, isOwner, shown, viewAll as MutableState<*>,
            viewAll as MutableState<*>, loading, homes, edited).invoke(padding, currentComposer, 0)
    }
    val home = edited.value
    if (home != null) {
        val scope = rememberCoroutineScope()
        val save = HomeColorUpdateAction(viewModel, home, colors, scope, homes, edited)
        HomeEditDialog(home, { name, address, floor, intercom -> save(name, address, floor, intercom, home.color ?: colors[home.id] ?: 0, false) }) {
            edited.value = null
        }
    }
    if (adding.value) {
        val save = EntranceSaveHandler(viewModel, adding)
        HomeEditDialog(null, { name, address, floor, intercom -> save(name, address, floor, intercom, 0, false) }) { adding.value = false }
    }
}

/** The homes list in the form HomeListContentLambda 0 builds it: [HomeScreenContent4] (showEmptyHint is an owner's list). */
@Suppress("UNCHECKED_CAST")
fun HomeItemsLambda(showEmptyHint: Boolean, profile: UserProfile, homes: MutableState<*>, enabled: Boolean, viewModel: HomeViewModel,
                    nav: androidx.navigation.NavController, colors: Map<*, *>, shown: Set<*>, forceSelect: State<*>,
                    selection: MutableState<*>, edited: MutableState<*>) =
    HomeScreenContent4(showEmptyHint, profile, homes as MutableState<List<Home>>, enabled, viewModel, nav as o6.x_2,
        colors as Map<String, Any?>, shown as Set<String>, forceSelect, selection as MutableState<List<app.fixy.home.data.Vehicle>>,
        edited as MutableState<Boolean>)

/** The home editor: "Изменить дом" for a home, "Новый дом" (HomeTitleContent kind 1) for none; [onSave] gets the four fields. */
@Composable
fun HomeEditDialog(home: Home?, onSave: (String, String, String, String) -> Unit, onDismiss: () -> Unit) {
    val name = remember(home) { mutableStateOf(home?.name ?: "") }
    val address = remember(home) { mutableStateOf(home?.address ?: "") }
    val floor = remember(home) { mutableStateOf(home?.floor ?: "") }
    val intercom = remember(home) { mutableStateOf(home?.intercomCode ?: "") }
    val composer = currentComposer
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { HomeTitleContent(home, 1).invoke(composer, 0) },
        text = {
            Column {
                OutlinedTextField(name.value, { name.value = it }, label = { Text("Имя") })
                OutlinedTextField(address.value, { address.value = it }, label = { Text("Адрес") })
                OutlinedTextField(floor.value, { floor.value = it }, label = { Text("Этаж") })
                OutlinedTextField(intercom.value, { intercom.value = it }, label = { Text("Домофон") })
            }
        },
        confirmButton = { TextButton(onClick = { onSave(name.value, address.value, floor.value, intercom.value) }) { Text("Сохранить") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
    )
}

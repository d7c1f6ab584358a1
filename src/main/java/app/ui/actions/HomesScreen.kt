package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import viewmodel.HomeViewModel

/**
 * Route `homes` (NavigateAction 19): the user's homes, one card each (HomeListContent with HomeCard). A tap makes the
 * home the active one and goes back (InviteAction), the check shows or hides it among the shown homes, Edit opens
 * the editor (HomeColorUpdateAction), Delete removes it from the profile; an owner adds a home with "Новый дом".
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
        topBar = { TopAppBar(title = { Text("Дома") }) },
        floatingActionButton = { if (isOwner) FloatingActionButton(onClick = { adding.value = true }) { Text("Новый дом") } },
    ) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding)
        if (loading.value) {
            Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else if (homes.value.isEmpty()) {
            Box(modifier, contentAlignment = Alignment.Center) {
                Text(if (isOwner) "Пока нет домов" else "Вы ещё не подключены ни к одному объекту")
            }
        } else {
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = HomeItemsLambda(isOwner, profile, homes, isOwner, viewModel, nav, colors, shown, viewAll, edited, edited),
            )
        }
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

/** The home cards of the list (HomeListContentLambda kind 0): one HomeListContent item for each home. */
class HomeItemsLambda(
    private val showEmptyHint: Boolean,
    private val profile: UserProfile,
    private val homes: MutableState<*>,
    private val enabled: Boolean,
    private val viewModel: HomeViewModel,
    private val nav: androidx.navigation.NavController,
    private val colors: Map<*, *>,
    private val shown: Set<*>,
    private val forceSelect: State<*>,
    private val selection: MutableState<*>,
    private val edited: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = homes.value as List<*>
        // With more than one home, the "all homes" card comes first: its check shows the tasks of all homes or of the active one.
        @Suppress("UNCHECKED_CAST")
        if (list.size > 1) scope.item(key = "all") {
            Card { HomeTasksCard(forceSelect.value as Boolean, viewModel, profile, homes as State<List<Home>>, colors as Map<String?, Int>, showEmptyHint) }
        }
        (scope as f1.h_2).q(list.size, { i: Int -> (list[i] as Home).id }, null,
            HomeListContent(list, shown, forceSelect as g2.a1_2, profile, viewModel, nav as o6.x_2, homes as g2.a1_2, colors, edited as g2.a1_2))
    }
}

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

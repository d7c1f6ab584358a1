package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.Vehicle
import app.fixy.home.data.isAssignedTo
import kotlinx.coroutines.launch

/** The driver errands of a vehicle (VehicleSection's name): chip label to task title, from b8's vehicleQuickActions. */
val QUICK_ACTIONS: List<Pair<String, String>> = b8.vehicleQuickActions.map { val (label, title) = it as yb.j_2; label as String to title as String }

/**
 * The vehicle screens under the names their callers use (`VehicleScreens.loadVehicleData`; the route table's
 * VehicleListScreen and VehicleScreen). The first commit's bodies, b8/HomeActionsKt.kt's renderVehicleList and
 * renderVehicleDetailScreen, do not compile yet (their lambdas and dialogs are missing); the screens below are glue
 * over the first commit's parts: VehicleCard, VehiclePathWriter, SaveVehicleAction, saveVehicleTask,
 * HomeActionSuspend mode 1 and deleteSelectedVehicle.
 */
object VehicleScreens {
    /** b8's loader: nothing for a new vehicle, else the vehicle, its documents and its tasks (a worker's only). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun loadVehicleData(
        isNew: Boolean, provider: RepositoryProvider, homeId: String, vehicleId: String, isOwner: Boolean,
        vehicleState: MutableState<*>, documentsState: MutableState<*>, profile: UserProfile, tasksState: MutableState<*>,
    ) {
        if (isNew) return
        (vehicleState as MutableState<Any?>).value = provider.assets.getVehicle(homeId, vehicleId)
        (documentsState as MutableState<Any?>).value = provider.assets.loadDocumentsFor(homeId, isOwner, "vehicleId", vehicleId)
        (tasksState as MutableState<Any?>).value = provider.sync.loadTasksOnceForHome(homeId)
            .map { it.task }
            .filter { it.vehicleId == vehicleId }
            .filter { isOwner || it.isAssignedTo(profile.displayName) }
    }

    /** Route `vehicles`: the vehicles of [homeIds]; the owner's action button opens a new one in the active home. */
    @JvmStatic
    @Composable
    fun VehicleListScreen(nav: NavController, profile: UserProfile, homeIds: List<String>) {
        val isWriter = profile.role == UserRole.OWNER
        val vehicles = remember(homeIds) { RepositoryProvider.assets.observeVehicles(homeIds) }.collectAsState(emptyList()).value
        val homeId = profile.activeHomeId.takeIf { it in homeIds } ?: homeIds.firstOrNull() ?: ""
        Scaffold(
            // The bar's title is chosen: the first commit's is not in the build.
            topBar = { TopAppBar(title = { Text("Техника") }, navigationIcon = { IconButton(onClick = { nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }) },
            floatingActionButton = {
                if (isWriter) FloatingActionButton(onClick = { nav.navigate("vehicle/${StringUtils.encodeSegment(homeId)}/new") }) { StepActionHandler(27).invoke(currentComposer, 1) }
            },
        ) { padding ->
            Column(Modifier.padding(padding)) {
                if (vehicles.isEmpty()) {
                    Text(if (isWriter) "Добавьте машину: госномер, VIN, пробег. Из карточки машины можно дать поручение водителю — заправить, помыть, отвезти в сервис."
                    else "Заказчик ещё не добавил машины.")
                }
                for (vehicle in vehicles) Column(Modifier.clickable(onClick = VehiclePathWriter(nav, vehicle, 0))) { VehicleCard(vehicle) }
            }
        }
    }

    /** Route `vehicle/{homeId}/{vehicleId}` ("new": the form of a new vehicle): the vehicle, its errands, documents and tasks. */
    /** VehicleScreen in its compiled form (ActionRowLambda kind 1: the route `vehicle/{homeId}/{vehicleId}`). */
    @JvmStatic
    fun renderActions(nav: o6.x_2, profile: UserProfile, homeId: String, vehicleId: String, composer: androidx.compose.runtime.Composer?, changed: Int) =
        VehicleScreen(nav, profile, homeId, vehicleId)

    /** The shown vehicle: its card and mileage, and for the owner the mileage button, the driver errands and [ownerExtras]. */
    @Composable
    fun VehicleDetails(vehicle: Vehicle, isOwner: Boolean, nav: NavController, onMileage: () -> Unit, ownerExtras: @Composable () -> Unit = {}) {
        VehicleCard(vehicle, details = true)
        vehicle.mileage?.let { Text("Пробег: " + formatGroupedNumber(it.toLong()) + " км") }
        if (isOwner) {
            TextButton(onClick = onMileage) { Text("Обновить пробег") }
            Text("Поручение водителю")
            Row {
                for ((label, title) in QUICK_ACTIONS) TextButton(onClick = {
                    nav.navigate(DocumentScanner.buildAddUrl(title, vehicle.homeId, null, vehicle.id, null, null, true, null))
                }) { Text(label) }
            }
            ownerExtras()
        }
    }

    @JvmStatic
    @Composable
    fun VehicleScreen(nav: NavController, profile: UserProfile, homeId: String, vehicleId: String) {
        val scope = rememberCoroutineScope()
        val isOwner = profile.role == UserRole.OWNER
        val isNew = vehicleId == "new"
        val vehicleState = remember { mutableStateOf<Vehicle?>(null) }
        val documentsState = remember { mutableStateOf<List<HomeDocument>>(emptyList()) }
        val tasksState = remember { mutableStateOf<List<Task>>(emptyList()) }
        val loading = remember { mutableStateOf(!isNew) }
        val editing = remember { mutableStateOf(isNew) }
        val showMileage = remember { mutableStateOf(false) }
        val confirmDelete = remember { mutableStateOf(false) }
        LaunchedEffect(homeId, vehicleId) {
            runCatching { loadVehicleData(isNew, RepositoryProvider, homeId, vehicleId, isOwner, vehicleState, documentsState, profile, tasksState) }
            loading.value = false
        }
        val vehicle = vehicleState.value
        Scaffold(topBar = {
            TopAppBar(
                // ItemCardLambda's rule: "Новая машина" when new, else the title, else "Машина".
                title = { Text(if (isNew) "Новая машина" else vehicle?.title ?: "Машина") },
                navigationIcon = { IconButton(onClick = { nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                actions = {
                    if (isOwner && vehicle != null && !editing.value) {
                        IconButton(onClick = { editing.value = true }) { Icon(Icons.Filled.Edit, null) }
                        IconButton(onClick = { confirmDelete.value = true }) { Icon(Icons.Filled.Delete, null) }
                    }
                },
            )
        }) { padding ->
            Column(Modifier.padding(padding)) {
                if (loading.value) {
                    CircularProgressIndicator()
                } else if (editing.value && isOwner) {
                    VehicleForm(vehicle ?: Vehicle(homeId = homeId)) { saved ->
                        scope.launch { saveVehicleTask(isNew, nav, homeId, saved, vehicleId, isOwner, vehicleState as g2.a1_2, documentsState as g2.a1_2, profile, tasksState as g2.a1_2, editing) }
                    }
                } else if (vehicle == null) {
                    Text("Машина не найдена")
                } else {
                    VehicleDetails(vehicle, isOwner, nav, { showMileage.value = true })
                    for (document in documentsState.value) Text(document.title)
                    for (task in tasksState.value) Text(task.title)
                }
            }
        }
        if (showMileage.value && vehicle != null) {
            val mileageInput = remember { mutableStateOf(vehicle.mileage?.toString() ?: "") }
            AppAlertDialog(
                onDismissRequest = { showMileage.value = false },
                confirmButton = {
                    // HomeActionSuspend 1: updateMileage, then the reload.
                    TextButton(onClick = {
                        scope.launch {
                            HomeActionSuspend(1, isNew, homeId, vehicleId, isOwner, vehicleState, mileageInput, profile, documentsState, tasksState).invoke(this)
                            showMileage.value = false
                        }
                    }) { Text("Сохранить") }
                },
                dismissButton = { TextButton(onClick = { showMileage.value = false }) { Text("Отмена") } },
                title = { Text("Обновить пробег") },
                text = { HomeComposables.EditableField("Пробег сейчас, км", mileageInput.value, { mileageInput.value = it }, numeric = true) },
            )
        }
        if (confirmDelete.value && vehicle != null) {
            AppAlertDialog(
                onDismissRequest = { confirmDelete.value = false },
                confirmButton = { TextButton(onClick = { confirmDelete.value = false; deleteSelectedVehicle(scope, vehicleState, nav) }) { Text("Удалить") } },
                dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Отмена") } },
                title = { Text("Удалить машину?") },
                text = { Text("Поручения и документы останутся, но без привязки к машине.") },
            )
        }
    }

    /** renderVehicleForm's fields and labels; "Сохранить" (label chosen) is b8's SaveVehicleAction, enabled once a name, brand or model is typed. */
    @Composable
    internal fun VehicleForm(vehicle: Vehicle, onSave: (Vehicle) -> Unit) {
        val fields = remember(vehicle) {
            listOf(vehicle.name, vehicle.brand, vehicle.model, vehicle.year?.toString(), vehicle.plate, vehicle.vin, vehicle.color,
                vehicle.mileage?.toString(), vehicle.notes).map { mutableStateOf(it ?: "") }
        }
        val name = fields[0]; val brand = fields[1]; val model = fields[2]; val year = fields[3]; val plate = fields[4]
        val vin = fields[5]; val color = fields[6]; val mileage = fields[7]; val notes = fields[8]
        HomeComposables.EditableField("Как называть", name.value, { name.value = it }, placeholder = "Камри жены")
        // renderVehicleForm's scan button: the VIN and plate read off the vehicle papers fill their fields.
        HomeComposables.RecognizeScreen(vehicle.homeId, "Заполнить по фото СТС", b8.ScanResultHandler(13, vin as g2.a1_2, plate as g2.a1_2), null, currentComposer, 0)
        HomeComposables.EditableField("Марка", brand.value, { brand.value = it })
        HomeComposables.EditableField("Модель", model.value, { model.value = it })
        HomeComposables.EditableField("Госномер", plate.value, { plate.value = it })
        HomeComposables.EditableField("Год", year.value, { year.value = it }, numeric = true)
        HomeComposables.EditableField("VIN", vin.value, { vin.value = it })
        HomeComposables.EditableField("Цвет", color.value, { color.value = it })
        HomeComposables.EditableField("Пробег, км", mileage.value, { mileage.value = it }, numeric = true)
        HomeComposables.EditableField("Заметки", notes.value, { notes.value = it }, minLines = 3, placeholder = "Где ключи, какое топливо, давление в шинах")
        val canSave = name.value.isNotBlank() || brand.value.isNotBlank() || model.value.isNotBlank()
        @Suppress("UNCHECKED_CAST")
        val save = b8.SaveVehicleAction(object : nc.c_2 { override fun invoke(saved: Any?): Any? = onSave(saved as Vehicle) }, vehicle, mileage as g2.a1_2, name as g2.a1_2, brand as g2.a1_2,
            model as g2.a1_2, year as g2.a1_2, plate as g2.a1_2, vin as g2.a1_2, color as g2.a1_2, notes as g2.a1_2)
        Button(onClick = { save.invoke() }, enabled = canSave) { Text("Сохранить") }
    }
}

/** VehicleListBuilder's cell (no file holds it): the vehicle's card; the other arguments are the list's, unused here. */
@Composable
fun VehicleGridCell(
    vehicle: Vehicle, isGrouped: Boolean, scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context,
    isEditable: Boolean, profile: UserProfile, selection: MutableState<Boolean>,
) = VehicleCard(vehicle)

/** The vehicle screens in the compiled forms ComposableRoute 9 and 10 call (the first commit's b8 file holds their bodies). */
object HomeActionsKt {
    @JvmStatic
    fun VehicleListScreen(changed: Int, profile: UserProfile, composer: androidx.compose.runtime.Composer?, homeIds: List<String>, nav: o6.x_2) =
        VehicleScreens.VehicleListScreen(nav, profile, homeIds)

    @JvmStatic
    fun VehicleScreen(nav: o6.x_2, profile: UserProfile, homeId: String, vehicleId: String, composer: androidx.compose.runtime.Composer?, changed: Int) =
        VehicleScreens.VehicleScreen(nav, profile, homeId, vehicleId)
}

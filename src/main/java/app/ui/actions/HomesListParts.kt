package app.ui.actions

import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.fixy.home.data.Home
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.state.HomesState

// The pieces of the homes list (HomeScreenContent4), written from that caller: the hint and the "all homes" card, each
// owner's name over their homes, then one HomeListContent card per home.

/** The hint above a list of several homes (ActionButtonContent 4). */
@Composable
fun HomesListTitle() = ActionButtonContent(4).invoke(null, androidx.compose.runtime.currentComposer, 0)

/** The "all homes" card: its check shows the tasks of every home ([HomeTasksCard]). */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomesHeader(showAll: Boolean, homesState: HomesState, nav: o6.x_2, profile: UserProfile, homes: MutableState<List<Home>>,
                colors: Map<String, Any?>, compact: Boolean) {
    Card { HomeTasksCard(showAll, homesState, profile, homes, colors as Map<String?, Int>, compact) }
}

/** The user's own homes come first, then each owner's group in the given order. */
fun ownerGroupOrder(profile: UserProfile): Comparator<Pair<String, List<Home>>> = compareBy { it.first != profile.uid }

/** The title of one owner's group: the owner's name (ChatRepository.ownerNameFor, as the team lists name owners). */
@Composable
fun OwnerGroupHeader(homes: List<Home>, selected: Set<String>, homesState: HomesState, ownerUid: String, forceSelect: State<*>) {
    val me = homesState.auth.currentUser?.uid.orEmpty()
    val name = produceState(ownerUid, ownerUid, me) { value = runCatching { RepositoryProvider.chat.ownerNameFor(ownerUid, me) }.getOrDefault(ownerUid) }
    Text(name.value, style = MaterialTheme.typography.titleSmall)
}

/** One home's card: HomeListContent's item for [home] (a tap selects it, its card shows it when in [selected]). */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeRow(home: Home, selected: Set<String>, forceSelect: MutableState<*>, profile: UserProfile, homesState: HomesState,
            nav: o6.x_2, homes: MutableState<List<Home>>, colors: Map<String, Any?>, edited: MutableState<*>) {
    HomeListContent(listOf(home), selected, forceSelect as g2.a1_2, profile, homesState, nav, homes as g2.a1_2, colors,
        edited as g2.a1_2).d(null, 0, androidx.compose.runtime.currentComposer, 0)
}

/** Saves [edited] in its home and puts it in place of the listed vehicle with its id (or adds it); the editor closes. */
suspend fun saveEditedVehicle(isMixed: Boolean, nav: o6.x_2, homeId: String, edited: Vehicle, ownerUid: String, isEditing: Boolean,
                              homes: MutableState<List<Home>>, vehicles: MutableState<List<Vehicle>>, profile: UserProfile,
                              ownerPicker: MutableState<Boolean>, editState: MutableState<*>) {
    val vehicle = edited.copy(homeId = homeId)
    val id = RepositoryProvider.assetsRepository.saveVehicle(vehicle)
    val saved = vehicle.copy(id = id)
    vehicles.value = if (vehicles.value.any { it.id == id }) vehicles.value.map { if (it.id == id) saved else it } else vehicles.value + saved
    (editState as MutableState<Any?>).value = null
}

package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Visit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Bumped when a home's place or Wi-Fi is remembered, so the sections keyed on it look again. */
object HomePlacesVersion {
    private val version = MutableStateFlow(0)
    val state: StateFlow<Int> = version

    fun bump() {
        version.value++
    }
}

/** The owner [profile]'s team, whose visits the owner follows (observeForOwner takes worker uids). */
suspend fun loadOwnerHomeIds(profile: UserProfile): List<String> =
    runCatching { RepositoryProvider.firestoreRepository.loadTeam(profile.uid).map { it.uid } }.getOrDefault(emptyList())

/** Whether a client of the worker [profile] starts the hourly visit by place, which needs location access. */
suspend fun needsLocationAccess(profile: UserProfile): Boolean = profile.ownerUids.any { ownerUid ->
    val tariff = RepositoryProvider.visits.loadTariff(ownerUid, profile.uid)
    tariff.hourly && tariff.trigger == "geo"
}

/** The owner's "Подтвердить" on a finished visit; [saving] holds the buttons while it runs. */
fun confirmVisit(visit: Visit, scope: CoroutineScope, saving: MutableState<Boolean>) {
    saving.value = true
    scope.launch {
        runCatching { RepositoryProvider.visits.confirm(visit) }
        saving.value = false
    }
}

/** The owner's "Оспорить" on a finished visit, without a comment; [saving] holds the buttons while it runs. */
fun disputeVisit(visit: Visit, scope: CoroutineScope, saving: MutableState<Boolean>) {
    saving.value = true
    scope.launch {
        runCatching { RepositoryProvider.visits.dispute(visit, "") }
        saving.value = false
    }
}

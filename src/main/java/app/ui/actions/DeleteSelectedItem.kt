package app.ui.actions

import app.fixy.home.data.PassportItem
import app.fixy.home.data.Vehicle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.dispatch.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ============================================================
// Удаление выбранного элемента
// ============================================================

/** Удаляет выбранный элемент паспорта; ошибка удаления игнорируется, после чего экран закрывается. */
fun deleteSelectedPassportItem(
    scope: CoroutineScope,
    selected: MutableState<PassportItem?>,
    navController: NavController
) {
    scope.launch {
        // A null selection makes !! throw inside runCatching, so it is swallowed like a failed
        // delete and the screen still closes.
        runCatching {
            val repository = RepositoryProvider.assetsRepository()
            repository.deletePassportItem(selected.value!!)
        }
        navController.popBackStack()
    }
}

/** Удаляет выбранный транспорт; ошибка удаления игнорируется, после чего экран закрывается. */
fun deleteSelectedVehicle(
    scope: CoroutineScope,
    selected: MutableState<Vehicle?>,
    navController: NavController
) {
    // Same as the passport item: a null selection or failed delete is ignored and the back stack
    // is popped anyway.
    scope.launch {
        runCatching {
            val repository = RepositoryProvider.assetsRepository()
            repository.deleteVehicle(selected.value!!)
        }
        navController.popBackStack()
    }
}

/**
 * The two deletes above as the job FlagAndLaunchAction launches from a delete dialog's confirm: kind 0
 * [deleteSelectedPassportItem], else [deleteSelectedVehicle], in the job's scope.
 */
@Suppress("UNCHECKED_CAST")
class DeleteSelectedItem(
    private val kind: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val selected: MutableState<*>,
    private val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) deleteSelectedPassportItem(scope, selected as MutableState<PassportItem?>, navController)
        else deleteSelectedVehicle(scope, selected as MutableState<Vehicle?>, navController)
    }
}

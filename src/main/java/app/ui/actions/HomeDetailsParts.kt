package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.fixy.home.data.Home
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import kotlin.coroutines.cancellation.CancellationException

/** The share sheet's title (ShareHomeSheet, compiled form): the share icon's label, as the sheet's glue form shows it. */
object PassportContentLambda {
    @JvmField val shareSheetTitle = q2.e_2({ _: Any?, _: Any? -> Text("Отправить исполнителю") }, true, 0)
}

/**
 * ShareHomeSheet's loader: the open tasks of [homeId] that have an executor (those of the passport item [passportItemId]
 * or the vehicle [vehicleId] when one is given) as [TaskError], then the owner's team as [GroupChatTitle], into [targets];
 * the sheet's body lists them ("Нет открытых заданий с исполнителем и нет подключённых исполнителей." when none).
 */
@Suppress("UNUSED_PARAMETER")
fun ShareHomeEffect(homeId: String, passportItemId: String?, vehicleId: String?, profile: UserProfile, targets: g2.a1_2,
                    continuation: Any?): suspend ad.CoroutineScope.() -> Unit = {
    val tasks = runCatching { RepositoryProvider.syncRepository.loadTasksOnceForHome(homeId).map { it.task } }
        .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        .filter { !it.isCompleted && !it.assigneeName.isNullOrBlank() }
        .filter { (passportItemId == null || it.passportItemId == passportItemId) && (vehicleId == null || it.vehicleId == vehicleId) }
    val team = runCatching { RepositoryProvider.firestoreRepository.loadTeam(profile.uid) }
        .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
    targets.value = tasks.map { TaskError(homeId, it.id, it.title) } + team.map { GroupChatTitle(it) }
}

/** The share sheet's dismiss button (ShareHomeSheet): "Отмена" as the sheet's glue form words it, off while sending. */
class ShareHomeLambda(private val onDismiss: () -> Any?, private val sending: g2.a1_2, private val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextButton(onClick = { onDismiss() }, enabled = sending.value != true) { Text("Отмена") }
        return Unit
    }
}

/** The home editor's dismiss button (HomeDetailsSection): "Отмена" as the editor's glue form (HomeEditDialog) words it. */
class FooterLambda(private val onClick: (() -> Unit)?, private val kind: Int, private val variant: Int) : nc.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextButton(onClick = { onClick?.invoke() }) { Text("Отмена") }
        return Unit
    }
}

/**
 * The home editor's fields (HomeDetailsSection's text slot): name, address, floor and intercom, labelled as the editor's glue
 * form (HomeEditDialog) labels them. The colour state is handed in but no line says how it is chosen, so it is not shown.
 */
class HomeDetailsLambda2(private val home: Home?, private val name: g2.a1_2, private val address: g2.a1_2, private val floor: g2.a1_2,
                         private val intercom: g2.a1_2, private val color: g2.a1_2, private val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            for ((state, label) in listOf(name to "Имя", address to "Адрес", floor to "Этаж", intercom to "Домофон"))
                OutlinedTextField(state.value as String, { state.value = it }, label = { Text(label) })
        }
        return Unit
    }
}

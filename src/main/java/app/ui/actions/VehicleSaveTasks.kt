package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

// The two saves VehicleSaveLambda launches and no file holds, written from its calls.

/**
 * VehicleSaveLambda 0 (SubmitButtonContent's button, the "new client" dialog): the first commit's [SaveSettingsAction] with
 * the same values in the same order — the six fields (name, address, floor, intercom, phone, e-mail) go to fn:addSelfClient,
 * the profile is reloaded and the dialog ([showAdd]) closes; a failure's message goes to [message]; [saving] is cleared
 * either way.
 */
@Suppress("UNCHECKED_CAST")
class SaveFormTask(
    private val name: MutableState<*>, private val address: MutableState<*>, private val floor: MutableState<*>,
    private val intercom: MutableState<*>, private val phone: MutableState<*>, private val email: MutableState<*>,
    private val viewModel: HomeViewModel, private val showAdd: MutableState<*>, private val message: MutableState<*>,
    private val saving: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SaveSettingsAction(name as MutableState<String>, address as MutableState<String>, floor as MutableState<String>,
            intercom as MutableState<String>, phone as MutableState<String>, email as MutableState<String>, viewModel,
            showAdd as MutableState<Boolean>, message as MutableState<String?>, saving).invoke(scope)
}

/**
 * VehicleSaveLambda 1 (ProfileActionLambda3 1's "Сохранить", the card editor): the edited card — name, phone, about,
 * photo and colour, in the order ProfileEditContent's states take them — is saved (a new name renames the account too,
 * as saveCard's other caller does); then both callbacks run. A failure's message goes to [error]; [saving] is
 * cleared either way.
 */
@Suppress("UNCHECKED_CAST")
class SaveProfileTask(
    private val profile: PublicProfile, private val onSaved: () -> Unit, private val onDone: () -> Unit,
    private val name: MutableState<*>, private val phone: MutableState<*>, private val about: MutableState<*>,
    private val tag: MutableState<*>, private val color: MutableState<*>, private val error: MutableState<*>,
    private val saving: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val edited = profile.copy(name = (name.value as String).trim(), phone = (phone.value as String).trim(),
                about = (about.value as String).trim(), photoUrl = (tag.value as String).ifBlank { null }, cardColor = color.value as Int?)
            if (edited.name != profile.name) RepositoryProvider.firestoreRepository.renameMe(edited.name)
            RepositoryProvider.firestoreRepository.saveCard(edited)
            onSaved()
            onDone()
        } catch (e: Exception) {
            (error as MutableState<Any?>).value = e.message
        } finally {
            saving.value = false
        }
    }
}

package app.ui.actions

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/** A tap on a person's card (PublicProfileSection): the card becomes the chosen one in [clickState]. */
class ProfileClickAction(private val profile: PublicProfile, private val name: String, private val clickState: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (clickState as MutableState<Any?>).value = profile }
}

/** The name field under a worker's card while the owner renames it (kind 4): the draft and its error. */
class NameEditor(
    private val profile: PublicProfile, private val name: String, private val shown: PublicProfile, private val uid: String,
    private val draftState: MutableState<*>, private val errorState: MutableState<*>, private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val draft = draftState as MutableState<Any?>
        OutlinedTextField(draft.value as? String ?: shown.name, { draft.value = it }, label = { Text("Имя") })
        (errorState.value as? String)?.let { Text(it) }
        return Unit
    }
}

/** The owner's actions under a worker's card (PublicProfileSection): "Переименовать" opens the name editor for [uid]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OwnerNameDialogState(
    scope: CoroutineScope, shown: PublicProfile, me: UserProfile, editing: MutableState<*>, dialogState: MutableState<*>,
    pendingState: MutableState<*>, resultState: MutableState<*>, uid: String, label: String, isWorker: Boolean,
): (Any?, Any?) -> Any? = { _, _ ->
    TextButton(onClick = { (editing as MutableState<Set<Any?>>).value = (editing.value as Set<Any?>) + uid }) { Text("Переименовать") }
}

package app.ui.actions

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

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

/** The owner's actions under a worker's card (PublicProfileSection): those the screen gives for [uid] ([LocalConnectionRow]). */
@Suppress("UNUSED_PARAMETER")
fun OwnerNameDialogState(
    scope: CoroutineScope, shown: PublicProfile, me: UserProfile, editing: MutableState<*>, dialogState: MutableState<*>,
    pendingState: MutableState<*>, resultState: MutableState<*>, uid: String, label: String, isWorker: Boolean,
): (Any?, Any?) -> Any? = { _, _ -> LocalConnectionRow.current?.invoke(uid) }

package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Deadline
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.TeamMember
import viewmodel.HomeViewModel

// The work ActionLambda7's kinds launch. Kind 0 runs from the password-reset dialog (ScreenContentLambda2 0, RootContent);
// kinds whose work no file shows (1, 5, 8, 9) are not written.

/** The end of the password-reset e-mail (kind 0): loading stops; no error marks it sent, else the error shows (each
 *  answer replaces the one before). */
@Suppress("UNCHECKED_CAST")
class EmailResultHandler(private val loading: MutableState<Boolean>, private val sent: MutableState<*>, private val error: MutableState<*>,
                         private val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        loading.value = false
        (sent as MutableState<Any?>).value = message == null
        (error as MutableState<Any?>).value = message
    }
}

/** "Восстановить пароль": the reset e-mail (in the language the view model sets); the error text when it fails. */
suspend fun submitEmail(email: String, viewModel: HomeViewModel, onResult: (String?) -> Unit) =
    onResult(try { viewModel.auth.sendPasswordReset(email.trim()); null } catch (e: Exception) { with(viewModel) { e.toUserMessage() } })

suspend fun submitFields(first: MutableState<*>, second: MutableState<*>, third: MutableState<*>, loading: MutableState<Boolean>): Unit =
    throw UnsupportedOperationException("ActionLambda7 kind 1")

/** A document attached to a deadline in [homeId]; the deadline's documents are read again (as loadDeadlineDocuments). */
@Suppress("UNCHECKED_CAST")
suspend fun attachDocument(homeId: String, deadline: Deadline, document: HomeDocument, documents: MutableState<*>) {
    RepositoryProvider.assetsRepository.addDocument(document.copy(homeId = homeId, deadlineId = deadline.id))
    (documents as MutableState<Any?>).value = RepositoryProvider.assetsRepository.loadDocumentsFor(homeId, true, "deadlineId", deadline.id)
}

/** A deadline deleted for [uid]; it leaves the shown list. */
@Suppress("UNCHECKED_CAST")
suspend fun removeDeadline(uid: String, deadline: Deadline, deadlines: MutableState<*>) {
    RepositoryProvider.deadlines.delete(uid, deadline)
    (deadlines as MutableState<Any?>).value = (deadlines.value as List<*>).filter { (it as Deadline).id != deadline.id }
}

/** "Отключить" (as RemoveMemberConfirmButton): fn:removeWorker, then the member leaves the list; the error text when it fails. */
@Suppress("UNCHECKED_CAST")
suspend fun removeTeamMember(member: TeamMember, members: MutableState<*>, errorMessage: MutableState<*>) {
    try {
        RepositoryProvider.firestoreRepository.removeWorker(member.uid)
        (members as MutableState<Any?>).value = (members.value as List<*>).filter { (it as TeamMember).uid != member.uid }
    } catch (e: Exception) {
        (errorMessage as MutableState<Any?>).value = e.message
    }
}

suspend fun shareProfile(id: String, profile: PublicProfile, target: MutableState<*>): Unit =
    throw UnsupportedOperationException("ActionLambda7 kind 5")

/** The task's check box: the task saved done or not done, then [onUpdated]. */
suspend fun updateTask(onUpdated: () -> Any?, task: Task, done: Boolean) {
    RepositoryProvider.syncRepository.saveTask(task.copy(isCompleted = done))
    onUpdated()
}

suspend fun runTask(action: Function2<*, *, *>, first: MutableState<*>, second: MutableState<*>, loading: MutableState<Boolean>): Unit =
    throw UnsupportedOperationException("ActionLambda7 kind 8")

suspend fun submitText(onResult: Function1<*, *>, target: MutableState<*>, text: String, loading: MutableState<Boolean>): Unit =
    throw UnsupportedOperationException("ActionLambda7 kind 9")

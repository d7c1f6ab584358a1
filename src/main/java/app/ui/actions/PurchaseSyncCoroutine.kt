/*
 * Runs two background jobs for the UI and reports their results through Compose state holders.
 * connect joins a chat by public id and opens it, and sync changes a purchase item's struck flag
 * and then reloads that task's items. PurchaseSyncCoroutine wraps connect as a suspend function of
 * a scope, so the call can be handed to code that runs such lambdas.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import di.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.AppNavigator

/**
 * Returns at once; the work runs in a coroutine on scope, and callers see the outcome only through
 * the passed states.
 */
fun connect(
    scope: CoroutineScope,
    publicIdInput: MutableState<String>,
    showConnectDialog: MutableState<Boolean>,
    replaceCurrent: Boolean,
    navigator: AppNavigator,
    connectedChat: MutableState<ChatConnection?>,
    errorText: MutableState<String?>,
    isConnecting: MutableState<Boolean>,
) {
    scope.launch {
        try {
            val repo = RepositoryProvider.chatRepository()
            // The repository result is destructured into the public id and chat id that build the
            // ChatConnection opened below.
            val (publicId, chatId) = repo.connectByPublicId(publicIdInput.value)
            // The dialog closes only on success; on a caught failure it stays open and errorText
            // gets the exception message, which may be null.
            showConnectDialog.value = false
            openConnectedChat(replaceCurrent, navigator, connectedChat, ChatConnection(publicId, chatId))
        } catch (e: Exception) {
            errorText.value = e.message
        }
        // Runs after both the success path and a caught exception, so the connecting flag is
        // cleared either way.
        isConnecting.value = false
    }
}

fun sync(
    scope: CoroutineScope,
    task: Task,
    item: PurchaseItem,
    targetStruck: Boolean,
    profile: UserProfile,
    purchasesState: MutableState<List<PurchaseItem>>,
) {
    scope.launch {
        // runCatching swallows any failure of setStruck, and the reload below still runs, so the
        // list shows the stored items rather than the intended toggle.
        runCatching {
            val repo = RepositoryProvider.syncRepository()
            repo.setStruck(item, targetStruck, profile.displayName)
        }
        // Re-load the latest items for the same task homeId/taskId
        val syncRepo = RepositoryProvider.syncRepository()
        purchasesState.value = syncRepo.loadPurchaseItems(task.homeId, task.id)
    }
}

/**
 * [connect] in the compiled form ProfileLoadAction kind 0 launches (it raises isConnecting and clears errorText first):
 * the states in connect's order, the completion left null.
 */
@Suppress("UNCHECKED_CAST")
class PurchaseSyncCoroutine(
    private val publicIdInput: MutableState<*>,
    private val showConnectDialog: MutableState<*>,
    private val replaceCurrent: Boolean,
    private val navigator: AppNavigator,
    private val connectedChat: MutableState<*>,
    private val errorText: MutableState<*>,
    private val isConnecting: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The unchecked casts rely on the caller passing states of the types connect expects; a
     * mismatch shows up only when a value is read or written.
     */
    override suspend fun invoke(scope: CoroutineScope) = connect(scope, publicIdInput as MutableState<String>,
        showConnectDialog as MutableState<Boolean>, replaceCurrent, navigator, connectedChat as MutableState<ChatConnection?>,
        errorText as MutableState<String?>, isConnecting as MutableState<Boolean>)
}

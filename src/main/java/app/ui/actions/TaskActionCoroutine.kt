/*
 * Runs one of four suspend task-screen actions as a function value that takes a CoroutineScope,
 * with caseIndex choosing which one. Each public constructor fixes the case number and packs its
 * arguments into untyped fields. invoke then casts those fields back for the chosen case. The four
 * actions are: clearing an item's unpaid flag and reloading, opening a chat and navigating to it,
 * marking a task done and leaving the screen, or updating a subtask step and refetching the
 * subtasks. Repositories come from RepositoryProvider, and the results are written into the
 * Compose states passed in.
 */
package app.ui.actions

import app.fixy.home.data.ChatRepository
import app.fixy.home.data.FirestoreRepository
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.Subtask
import app.fixy.home.data.SyncRepository
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.fixy.home.data.VisitAutomation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.di.RepositoryProvider
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies of the task screen actions; [caseIndex] selects the one that runs. */
class TaskActionCoroutine private constructor(
    val caseIndex: Int,
    val isCurrentUser: Boolean,
    val owner: Any?,
    val primary: Any?,
    val secondary: Any?,
    val quaternary: Any?,
    val tertiary: Any?,
    val state: MutableState<*>?,
    val amount: Double?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Case 3: owner is the profile, primary the task, secondary the subtask, quaternary the
     * subtasks state and tertiary the step list. Because quaternary is declared before tertiary,
     * it takes the sixth positional slot in the delegation.
     */
    constructor(
        task: Task,
        subtask: Subtask,
        isCurrentUser: Boolean,
        profile: UserProfile,
        list: List<*>,
        subtasksState: MutableState<*>
    ) : this(3, isCurrentUser, profile, task, subtask, subtasksState, list, null, null)

    /**
     * Case 2: owner holds the NavController, primary the note, secondary the items, quaternary the
     * busy flag, tertiary the count, state the task state and amount the amount.
     */
    constructor(
        amount: Double?,
        note: String,
        items: List<*>,
        count: Int?,
        isCurrentUser: Boolean,
        navController: NavController,
        taskState: MutableState<*>,
        busyState: MutableState<*>
    ) : this(2, isCurrentUser, navController, note, items, busyState, count, taskState, amount)

    /**
     * Case 0: primary is the task id, secondary the item id, state the pending-id set, quaternary
     * the list state and tertiary the summary state.
     */
    constructor(
        taskId: String,
        itemId: String,
        pendingIds: MutableState<*>,
        isCurrentUser: Boolean,
        profile: UserProfile,
        listState: MutableState<*>,
        summaryState: MutableState<*>
    ) : this(0, isCurrentUser, profile, taskId, itemId, listState, summaryState, pendingIds, null)

    /**
     * Case 1: primary is the chat title, secondary the other profile, quaternary the onDone
     * callback, tertiary the NavController and state the busy flag.
     */
    constructor(
        isCurrentUser: Boolean,
        me: UserProfile,
        other: PublicProfile,
        onDone: () -> Unit,
        navController: NavController,
        title: String,
        busyState: MutableState<*>
    ) : this(1, isCurrentUser, me, title, other, onDone, navController, busyState, null)

    /** Case 1 in its compiled form (ProfileLoadAction kind 1): the completion left null. */
    constructor(isCurrentUser: Boolean, me: UserProfile, other: PublicProfile, onDone: () -> Unit, navController: NavController,
                title: String, busyState: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(isCurrentUser, me, other, onDone, navController, title, busyState)

    /**
     * The scope argument is not read. The when below picks the body from caseIndex, and any value
     * other than 0, 1 or 2 runs the subtask branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val s = secondary as String
                val s1 = primary as String
                val result = runCatching {
                    val repository: FirestoreRepository = RepositoryProvider.firestore()
                    repository.setUnpaid(s1, s, false)
                }
                // Only a failed setUnpaid changes the pending-id set; either way the reload below
                // still runs.
                if (result.isFailure) {
                    val st = state as MutableState<Set<String>>
                    st.value = zb.c0_2.B(st.value, s)
                }
                val profile = owner as UserProfile
                val s2 = primary as String
                // Reload receives the pending set after any adjustment above, together with the
                // list and summary states it can refresh.
                FloatDefaults.reload(
                    isCurrentUser,
                    profile,
                    RepositoryProvider,
                    s2,
                    quaternary as MutableState<*>,
                    state!!,
                    tertiary as MutableState<*>
                )
            }
            1 -> {
                val profile = secondary as PublicProfile
                val me = owner as UserProfile
                // Orders the ids by whether this is the current user: true passes (me, other) and
                // false passes (other, me). pair2 follows the same order, so each id stays beside
                // its own name.
                val pair1 = if (isCurrentUser) {
                    Pair(me.uid, profile.uid)
                } else {
                    Pair(profile.uid, me.uid)
                }
                val pair2 = if (isCurrentUser) {
                    Pair(me.displayName, profile.name)
                } else {
                    Pair(profile.name, me.displayName)
                }
                val result = runCatching {
                    val repository: ChatRepository = RepositoryProvider.chats()
                    repository.ensureChat(pair1.first, pair1.second, pair2.first, pair2.second)
                }
                // A failure in ensureChat becomes a null id. That skips navigation, but the busy
                // flag is still cleared and onDone is still called.
                val chatId = result.getOrNull()
                (state as MutableState<Boolean>).value = false
                (quaternary as () -> Unit).invoke()
                // For chat id c1 and title T, the route is chat/general/ plus the encoded c1, then
                // ?title= plus the encoded T.
                if (chatId != null) {
                    val title = primary as String
                    (tertiary as NavController).navigate(
                        "chat/general/" + StringUtils.encodeRouteArg(chatId) + "?title=" + StringUtils.encodeRouteArg(title)
                    )
                }
            }
            2 -> {
                val s2 = state as State<Task?>
                val repository: SyncRepository = RepositoryProvider.sync()
                // The task state must hold a task here; a null value throws before markDone is
                // called.
                val value = s2.value!!
                // markDone is not inside runCatching, so if it throws, the busy flag stays set and
                // the back stack is not popped.
                repository.markDone(
                    value,
                    amount,
                    primary as String,
                    secondary as List<String>,
                    tertiary as Int?
                )
                if (!isCurrentUser) {
                    val automation = VisitAutomation
                    // The task is read from state again after markDone, and its homeId is passed
                    // on only when isCurrentUser is false.
                    val value2 = s2.value!!
                    automation.taskDone(value2.homeId)
                }
                (quaternary as MutableState<Boolean>).value = false
                (owner as NavController).popBackStack()
            }
            else -> {
                val task = primary as Task
                val subtask = secondary as Subtask
                val profile = owner as UserProfile
                val list = tertiary as List<String>
                // a failed step update is ignored; the list is reloaded either way
                runCatching {
                    val repository: SyncRepository = RepositoryProvider.sync()
                    repository.setStepDone(subtask, isCurrentUser, profile.displayName, list)
                }
                val target = quaternary as MutableState<List<*>>
                val repository: SyncRepository = RepositoryProvider.sync()
                // Replaces the whole subtask list with a fresh fetch keyed by the task's homeId
                // and id.
                target.value = repository.getSubtasksIn(task.homeId, task.id)
            }
        }
    }
}

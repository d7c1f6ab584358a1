/*
 * Fills the scope passed in as LazyColumn with the home screen's sections in a fixed order: a chat
 * header, peer sessions, a contractors section, peer chats, then a task-threads header and pending
 * tasks. Each section is either an f1.h_2.p call with one content value or a LazyColumn.q call
 * with a list size, a ScreenLambdas key lambda, a type lambda and item content. The state holders
 * and navigator are passed on unchanged to the item classes.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.fixy.home.data.Category
import app.fixy.home.data.ChatThread
import app.fixy.home.data.TaskThread
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Worker
import kotlinx.coroutines.CoroutineScope

/**
 * Constructor values are captured once, but invoke reads each state's value when it runs, so
 * running invoke again picks up later changes.
 */
class HomeScreenContent2(
    private val session: CoroutineScope,
    private val profile: UserProfile,
    private val peerThreads: MutableState<List<Peer>>,
    private val allThreads: MutableState<List<Peer>>,
    private val dueSoon: MutableState<List<ChatThread>>,
    private val overdue: MutableState<List<ChatThread>>,
    private val completed: MutableState<List<ChatThread>>,
    private val workers: MutableState<List<Worker>>,
    private val categories: MutableState<List<Category>>,
    private val selectedFilter: State<List<ChatThread>>,
    private val pendingTasks: ArrayList<TaskThread>,
    private val navigator: o6.x_2,
    private val contractors: x3.z0_2,
    private val showCompleted: Boolean,
    private val compact: Boolean,
) : Function1<f1.h_2, Unit> {
    override fun invoke(
        LazyColumn: f1.h_2
    ) {
        f1.h_2.p(LazyColumn, null, q2.e_2(ChatSectionItem(showCompleted, 0), true, -277221786), 3)
        // The second ChatSectionItem (index 1) is added only when peerThreads is empty.
        if (peerThreads.value.isEmpty()) {
            f1.h_2.p(LazyColumn, null, q2.e_2(ChatSectionItem(showCompleted, 1), true, 393284459), 3)
        }
        // peerSessions is derived from both allThreads and peerThreads on each invoke, and its
        // size sets the entry count of the next call.
        val peerSessions = zb.l_2.k0(allThreads.value, peerThreads.value)
        // Keys come from ScreenLambdas kind 19, which joins "p-" with each peer's ownerUid and
        // workerUid.
        LazyColumn.q(
            peerSessions.size,
            ItemKeyLambda(7, ScreenLambdas(19), peerSessions),
            ItemTypeLambda(2, peerSessions),
            q2.e_2(
                PeerSessionItem(
                    peerSessions, showCompleted, profile, session, compact, navigator,
                    allThreads, selectedFilter, dueSoon, overdue, completed,
                ),
                true,
                802480018,
            ),
        )
        f1.h_2.p(LazyColumn, null, q2.e_2(ContractorsSectionItem(workers, categories, contractors, 2), true, 1578827023), 3)

        // Only peer chats, in the order given by the thread comparator.
        val peerChats = ArrayList<ChatThread>()
        // Filtering keeps selectedFilter's order before sorting, and peerChats is rebuilt on every
        // invoke.
        for (thread in selectedFilter.value) {
            if (thread.isPeer) {
                peerChats.add(thread)
            }
        }
        val sortedPeerChats = zb.l_2.q0(ThreadComparator(1), peerChats)
        // If selectedFilter holds only threads whose isPeer is false, the list is empty and
        // AppRoutes.emptyChatsItem is added instead.
        if (sortedPeerChats.isEmpty()) {
            f1.h_2.p(LazyColumn, null, AppRoutes.emptyChatsItem, 3)
        }
        // Keys come from kind 20, which puts "c-" before each chat id.
        LazyColumn.q(
            sortedPeerChats.size,
            ItemKeyLambda(8, ScreenLambdas(20), sortedPeerChats),
            ItemTypeSelector(sortedPeerChats, 4),
            q2.e_2(PeerThreadItem(sortedPeerChats, profile, compact, navigator, completed), true, 802480018),
        )

        f1.h_2.p(LazyColumn, null, AppRoutes.taskThreadsHeader, 3)
        // pendingTasks is held by reference, so its size here is the size at invoke time, and its
        // keys come from kind 21.
        if (pendingTasks.isEmpty()) {
            f1.h_2.p(LazyColumn, null, AppRoutes.emptyTaskThreadsItem, 3)
        }
        LazyColumn.q(
            pendingTasks.size,
            ItemKeyLambda(6, ScreenLambdas(21), pendingTasks),
            ItemTypeLambda(1, pendingTasks),
            q2.e_2(TaskThreadItem(pendingTasks, profile, compact, navigator, dueSoon, completed), true, 802480018),
        )
    }
}

package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.di.Repositories
import app.fixy.home.data.Category
import app.fixy.home.data.ChatThread
import app.fixy.home.data.TaskThread
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Worker
import kotlinx.coroutines.CoroutineScope

// The names the chat pane (HomeContentLambda) and its lazy sections (HomeScreenContent2) give their parts: the first
// commit's classes of the same role under other names, and the few parts no file holds, written from these calls.

/** Orders chat threads (kind 1: the newest lastAt first). */
typealias ThreadComparator = ItemComparator

/** The content type of a list's items: none. */
typealias ItemTypeSelector = ListItemGetter

fun ItemTypeLambda(kind: Int, list: List<*>) = ListItemGetter(list, kind)

/** The key of item [index]: [keyOf] of it (ScreenLambdas 19, 20, 21: "p-", "c-", "t-" keys). */
fun ItemKeyLambda(kind: Int, keyOf: nc.c_2, list: List<*>) = ListItemKeyFactory(kind, keyOf, list)

/** A task chat's row: ThreadRowItem (the task-chat rows of the chat list). */
@Suppress("UNCHECKED_CAST")
fun TaskThreadItem(threads: ArrayList<TaskThread>, profile: UserProfile, wide: Boolean, nav: o6.x_2,
                   selected: MutableState<*>, selectedUid: MutableState<*>) =
    ThreadRowItem(threads, profile, wide, nav, selected as runtime.MutableState<TaskThread>, selectedUid as runtime.MutableState<String>)

/** A chat between two people (a pair chat, id "owner_worker"). */
val ChatThread.isPeer: Boolean get() = ownerUid.isNotEmpty() && workerUid.isNotEmpty()

/** Kind 0: the colleagues' header; kind 1: the line shown when there are none. */
class ChatSectionItem(private val isOwner: Boolean, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind == 0) Text("Коллеги", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        else Text("Пока никого нет")
    }
}

/** The workers of the homes, one line each. */
class ContractorsSectionItem(
    private val workers: MutableState<List<Worker>>,
    private val categories: MutableState<List<Category>>,
    private val clipboard: x3.z0_2,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        workers.value.forEach { Text(it.name) }
    }
}

/** The chat pane's refresh: reloads the colleagues (co-owners and team), as the chat list does on opening. */
fun HomeRefreshAction(isOwner: Boolean, profile: UserProfile, coOwners: MutableState<*>, contacts: MutableState<*>,
                      detail: MutableState<*>): suspend () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    loadTeamMembers(isOwner, profile, Repositories, coOwners as MutableState<List<Peer>>, contacts as MutableState<List<Peer>>)
}

/** A pull-to-refresh box: the engine does not pull, so it shows its content. */
@Composable
fun RefreshBox(onRefresh: suspend () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** Composable singletons of the home screens. */
object HomeComposableSingletons {
    /** The chat pane's top bar. */
    @JvmField val topBar: @Composable () -> Unit = { TopAppBar(title = { Text("Чаты") }) }
    /** A work-log entry's tip button without a promised tip (HomeScreenLambda2; HomeCardsLambda 14 adds the amount). */
    @JvmField val tipButtonContent: @Composable () -> Unit = { Text("Дать чаевые") }
}

/** A chat's row: HomeListContent2 kind 0 (the chat rows). */
fun PeerThreadItem(chats: List<*>, profile: UserProfile, wide: Boolean, nav: o6.x_2, selected: MutableState<*>) =
    HomeListContent2(chats, profile, wide, nav, selected as g2.a1_2)

/** A colleague's row: ThreadListItem (its chat, or "Написать"). */
@Suppress("UNCHECKED_CAST")
fun PeerSessionItem(peers: List<*>, isOwner: Boolean, profile: UserProfile, scope: CoroutineScope, wide: Boolean, nav: o6.x_2,
                    members: MutableState<List<Peer>>, chats: State<List<ChatThread>>, first: MutableState<*>,
                    second: MutableState<*>, third: MutableState<*>) =
    ThreadListItem(ArrayList(peers as List<Peer>), isOwner, profile, scope, wide, nav, members, chats,
        first as MutableState<String>, second as MutableState<String?>, third as MutableState<String?>).let { item ->
        // q2.e_2 calls an item with (scope, index, composer, changed)
        { itemScope: Any?, index: Any?, _: Any?, _: Any? -> item(itemScope as androidx.compose.foundation.lazy.LazyItemScope, index as Int) }
    }

/** The chat pane's list content (HomeContentLambda) in its loose-typed form: HomeScreenContent2's sections. */
@Suppress("UNCHECKED_CAST")
fun HomeListContent(scope: CoroutineScope, profile: UserProfile, contacts: MutableState<*>, coOwners: MutableState<*>,
                    a: MutableState<*>, b: MutableState<*>, c: MutableState<*>, workers: MutableState<*>,
                    categories: MutableState<*>, chats: g2.s2_2, tasks: ArrayList<*>, nav: o6.x_2, clipboard: x3.z0_2,
                    isOwner: Boolean, wide: Boolean) =
    HomeScreenContent2(scope, profile, contacts as MutableState<List<Peer>>, coOwners as MutableState<List<Peer>>,
        a as MutableState<List<ChatThread>>, b as MutableState<List<ChatThread>>, c as MutableState<List<ChatThread>>,
        workers as MutableState<List<Worker>>, categories as MutableState<List<Category>>, chats as State<List<ChatThread>>,
        tasks as ArrayList<TaskThread>, nav, clipboard, isOwner, wide)


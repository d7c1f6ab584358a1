package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.Home
import app.fixy.home.data.PublicIdInfo
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The parts of HomeComposables.TeamDetailScreen (routes "people" and "myteam"), written from its calls, with the
// first commit's labels.

/**
 * The team of the signed-in [user]: the owners they work for ([owners], named by OwnerNamesLoader after syncTeam) and
 * their own workers ([members], [loadWorkers]).
 */
suspend fun loadTeam(user: FirebaseUser?, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>,
                     owners: MutableState<List<TeamMember>>, members: MutableState<List<TeamMember>>) {
    try {
        val profile = user?.let { RepositoryProvider.firestoreRepository.loadProfile(it.uid) }
        if (profile != null) {
            RepositoryProvider.chat.syncTeam()
            val names = mutableStateOf<List<Pair<String, String>>>(emptyList())
            OwnerNamesLoader(profile).load(names)
            owners.value = names.value.map { (uid, name) -> TeamMember(uid, name, 0L) }
            members.value = loadWorkers(profile)
        }
    } catch (e: Exception) {
        errorMessage.value = e.message
    }
    isLoading.value = false
}

/** "+ по Demo-ID" opens the search by a public id; a second tap closes it and clears the id. */
@Composable
fun TeamFab(showInvite: MutableState<Boolean>, inviteText: MutableState<String>, inviteBusy: MutableState<Boolean>) {
    FloatingActionButton(onClick = {
        if (!inviteBusy.value) {
            showInvite.value = !showInvite.value
            inviteText.value = ""
        }
    }) { Text("+ по Demo-ID") }
}

@Composable
fun TeamContent(padding: PaddingValues, clipboard: ClipboardManager, scope: CoroutineScope, inviteBusy: MutableState<Boolean>,
                user: FirebaseUser?, showInvite: MutableState<Boolean>, inviteText: MutableState<String>,
                owners: MutableState<List<TeamMember>>, errorMessage: MutableState<String?>, isLoading: MutableState<Boolean>,
                members: MutableState<List<TeamMember>>, selectedTeamMember: MutableState<TeamMember?>, me: UserProfile?) {
    Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showInvite.value) ConnectByIdSection(scope, inviteText, inviteBusy)
        // A tap on a card (ProfileUpdateAction) puts the person here; a worker of the owner then gets a name of the
        // owner's own.
        val naming = remember { mutableStateOf<PublicProfile?>(null) }
        val isOwner = me?.role == app.fixy.home.data.UserRole.OWNER
        // The sections' titles (SectionItemRenderer 0) over the connections (ProfileScreenLambda2): the owners a worker
        // works for, an owner's workers.
        if (me != null && (!isOwner || owners.value.isNotEmpty())) {
            SectionItemRenderer(false, 0).invoke(Unit, currentComposer as g2.h0_2, 0)
            Connections(me, false, "Заказчик", owners, isLoading, errorMessage, scope, naming)
        }
        // "Без оплаты" per worker (UnpaidToggleRow); switching it on asks first, since after a day it stays.
        val unpaidUids = remember(members.value) { mutableStateOf(members.value.filter { it.unpaid }.map { it.uid }.toSet()) }
        val asked = remember { mutableStateOf<List<Any>>(emptyList()) }
        val summary = remember { mutableStateOf<Any>(Unit) }
        val salaryFor = remember { mutableStateOf<Map<String, String>?>(null) }
        val giftFor = remember { mutableStateOf<TeamMember?>(null) }
        val homesFor = remember { mutableStateOf<TeamMember?>(null) }
        val hiddenHomes = remember { mutableStateOf<Map<String, Set<String>>>(emptyMap()) }
        if (me != null && (isOwner || members.value.isNotEmpty())) {
            SectionItemRenderer(true, 0).invoke(Unit, currentComposer as g2.h0_2, 0)
            // Under a worker's card in the connections: "Без оплаты", "Отключить", the salary, a gift and its homes.
            CompositionLocalProvider(LocalConnectionRow provides row@{ uid ->
                val member = members.value.firstOrNull { it.uid == uid } ?: return@row
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    UnpaidToggleRow(scope, PublicProfile(member.uid, member.displayName), me, unpaidUids, members, asked,
                        summary, member.uid, me.uid, true)
                    TextButton(onClick = { selectedTeamMember.value = member }) { Text("Отключить") }
                }
                // The worker's salary and a gift (MoneyDialogs.kt).
                Row {
                    TextButton(onClick = { salaryFor.value = mapOf(member.uid to member.displayName) }) { Text("Зарплата") }
                    IconButton(onClick = { giftFor.value = member }) { Icon(k7.a0_2.z(), "Чаевые / подарок") }
                    TextButton(onClick = { homesFor.value = member }) { Text("Какие дома видит") }
                }
            }) {
                Connections(me, true, "Исполнители", members, isLoading, errorMessage, scope, naming)
            }
        }
        homesFor.value?.let { member -> if (me != null) HomeVisibilityDialog(scope, me, member, hiddenHomes) { homesFor.value = null } }
        val salaryMember = members.value.firstOrNull { salaryFor.value?.containsKey(it.uid) == true }
        if (salaryMember != null && me != null) SalaryDialog(scope, me, salaryMember, salaryFor, members, unpaidUids, summary)
        giftFor.value?.let { member -> if (me != null) GiftDialog(scope, me, member) { giftFor.value = null } }
        val pending = asked.value as Any? as? yb.j_2
        if (pending != null && me != null) PassportScaffold(
            onDismissRequest = { asked.value = emptyList() },
            confirmButton = {
                TextButton(onClick = {
                    asked.value = emptyList()
                    scope.launch {
                        RepositoryProvider.firestoreRepository.setUnpaid(me.uid, pending.a as String, true)
                        FloatDefaults.reload(true, me, RepositoryProvider, me.uid, members, unpaidUids, summary)
                    }
                }) { Text("Включить") }
            },
            dismissButton = { TextButton(onClick = { asked.value = emptyList() }) { Text("Отмена") } },
            title = { Text("«Без оплаты» навсегда?") },
            // What switching a worker to a salary means (ProposalDialogAction 21).
            text = { ProposalDialogAction(pending.b.toString(), 21)() },
        )
        members.value.firstOrNull { it.uid == naming.value?.uid }?.let { member ->
            AliasDialog(scope, user, member, members, errorMessage) { naming.value = null }
        }
    }
}

/**
 * The connections of [me] (ProfileScreenLambda2 around the session's view model): a spinner while [isLoading], the empty
 * text for an owner ([connected]) or a worker, else the people's cards (ItemsListContent, as (uid, name) pairs) in a box
 * whose "Обновить" loads them again (SaveProfileCoroutine); a card's name is the owner's own for the person
 * ([aliasesLocal]), a tap on it puts the person in [clicked].
 */
@Composable
fun Connections(me: UserProfile, connected: Boolean, title: String, people: MutableState<List<TeamMember>>,
                isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, scope: CoroutineScope,
                clicked: MutableState<PublicProfile?>) {
    val activity = androidx.compose.ui.platform.LocalContext.current as androidx.activity.ComponentActivity
    val viewModel = remember { androidx.lifecycle.ViewModelProvider(activity, viewmodel.HomeViewModelFactory(
        delegates.DelegateWrapper(activity.application)))[viewmodel.HomeViewModel::class.java] }
    val shown = remember(isLoading.value, people.value) {
        mutableStateOf(if (isLoading.value) null else people.value.map { it.uid to it.displayName })
    }
    // The cards' name editor (the uids being renamed, the draft and its error) and their pending action: nothing here
    // opens them.
    val editing = remember { mutableStateOf(emptySet<String>()) }
    val draft = remember { mutableStateOf<String?>(null) }
    val draftError = remember { mutableStateOf<String?>(null) }
    val pending = remember { mutableStateOf<Any?>(null) }
    val navigator = scope as? ad.CoroutineScope ?: object : ad.CoroutineScope, CoroutineScope by scope {}
    val aliases = aliasesLocal.current
    val onAction = object : nc.ValueCallback { override fun invoke(p: Any?): Any? = aliases(p as String) }
    ProfileScreenLambda2(viewModel, connected, title, me, shown as runtime.MutableState<*>, errorMessage as runtime.MutableState<*>,
        editing as runtime.MutableState<*>, onAction, navigator, clicked as runtime.MutableState<*>, draft as runtime.MutableState<*>,
        draftError as runtime.MutableState<*>, pending as runtime.MutableState<*>)
        .invoke(PaddingValues(0.dp), currentComposer as runtime.Composer, 0)
}

/** "Как назвать у себя": the name the owner gives [member] ("Имя у вас"; blank clears it), kept in `T.alias` (setAlias). */
/** The owner's homes, a switch each; switching one off hides it from [member] (SelectHomeAction: HomeActionJob kind 2). */
@Composable
fun HomeVisibilityDialog(scope: CoroutineScope, me: UserProfile, member: TeamMember,
                         hiddenHomes: MutableState<Map<String, Set<String>>>, onClose: () -> Unit) {
    val homes = produceState<List<Home>>(emptyList(), me.uid) { value = RepositoryProvider.firestoreRepository.loadHomes(me.ownHomeIds) }.value
    val error = remember { mutableStateOf<String?>(null) }
    val pending = remember { mutableStateOf<Any?>(null) }
    val hidden = hiddenHomes.value[member.uid].orEmpty()
    PassportScaffold(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("Готово") } },
        title = { Text("Какие дома видит") },
        text = {
            Column {
                homes.forEach { home ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(home.name)
                        Switch(home.id !in hidden, { shown ->
                            SelectHomeAction(home, ad.g0_2.of(scope), pending as g2.a1_2, error as g2.a1_2,
                                PublicProfile(member.uid, member.displayName), !shown).invoke()
                            hiddenHomes.value = hiddenHomes.value + (member.uid to if (shown) hidden - home.id else hidden + home.id)
                        }, enabled = pending.value == null)
                    }
                }
                error.value?.let { Text(it) }
            }
        },
    )
}

@Composable
fun AliasDialog(scope: CoroutineScope, user: FirebaseUser?, member: TeamMember, members: MutableState<List<TeamMember>>,
                errorMessage: MutableState<String?>, onClose: () -> Unit) {
    val alias = remember(member.uid) { mutableStateOf(member.alias.orEmpty()) }
    PassportScaffold(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = {
                onClose()
                scope.launch {
                    try {
                        RepositoryProvider.firestoreRepository.setAlias(user?.uid ?: "", member.uid, alias.value)
                        val saved = alias.value.trim().ifEmpty { null }
                        members.value = members.value.map { if (it.uid == member.uid) it.copy(alias = saved) else it }
                    } catch (e: Exception) {
                        errorMessage.value = e.message
                    }
                }
            }) { Text("Сохранить") }
        },
        dismissButton = { TextButton(onClick = onClose) { Text("Отмена") } },
        title = { Text("Как назвать у себя") },
        // HomeContentLambda 13: the name the worker signs with, and the field for the owner's own name for them.
        text = { app.core.HomeContentLambda(13, PublicProfile(member.uid, member.displayName), alias as g2.a1_2).invoke(currentComposer, 1) },
    )
}

/** "Найти" looks the id up, "Отправить заявку" sends the request (FormContentLambda 1). */
@Composable
fun ConnectByIdSection(scope: CoroutineScope, publicId: MutableState<String>, busy: MutableState<Boolean>) {
    val found = remember { mutableStateOf<PublicIdInfo?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val sent = remember { mutableStateOf(false) }
    Text("Добавить исполнителя по Taskly-ID", style = MaterialTheme.typography.titleMedium)
    // ScreenLambda 2: where the id is found, the id field and the answer of the lookup or the request.
    @Suppress("UNCHECKED_CAST")
    ScreenLambda(2, publicId as MutableState<Any?>, error).invoke(currentComposer, 0)
    found.value?.let { Text(it.name) }
    // "Найти" for an id of 6 characters or more, then "Отправить заявку" for the one found, until it is sent; while
    // the request runs, the busy button.
    FormContentLambda({}, ad.g0_2.of(scope), found as runtime.MutableState<*>, busy as runtime.MutableState<*>,
        sent as runtime.MutableState<*>, publicId as runtime.MutableState<*>, error as runtime.MutableState<*>, true)
        .invoke(currentComposer, 0)
}

/** "Отключить" in the dialog "Отключить исполнителя?": fn:removeWorker, then the member leaves the list. */
@Composable
fun RemoveMemberConfirmButton(scope: CoroutineScope, member: TeamMember, selectedTeamMember: MutableState<TeamMember?>,
                              members: MutableState<List<TeamMember>>, errorMessage: MutableState<String?>) {
    TextButton(onClick = {
        selectedTeamMember.value = null
        scope.launch {
            try {
                RepositoryProvider.firestoreRepository.removeWorker(member.uid)
                members.value = members.value.filter { it.uid != member.uid }
            } catch (e: Exception) {
                errorMessage.value = e.message
            }
        }
    }) { Text("Отключить") }
}

@Composable
fun RemoveMemberDismissButton(selectedTeamMember: MutableState<TeamMember?>) =
    TextButton(onClick = { selectedTeamMember.value = null }) { Text("Отмена") }

@Composable
fun RemoveMemberTitle() = Text("Отключить исполнителя?")

/** What removing [member] does (DispatchingLambda 6). */
@Composable
fun RemoveMemberText(member: TeamMember) = DispatchingLambda(member, 6).invoke(androidx.compose.runtime.currentComposer, 0)

@Composable
fun ErrorDialogConfirmButton(errorMessage: MutableState<String?>) =
    TextButton(onClick = { errorMessage.value = null }) { Text("OK") }

@Composable
fun ErrorDialogTitle() = Text("Ошибка")

@Composable
fun ErrorDialogText(errorMessage: MutableState<String?>) = Text(errorMessage.value.orEmpty())

/**
 * Route "people/bosses" (the settings entry "Мои заказчики", NavigateAction 26): the owners whose homes the user
 * works in, named as PayrollSummaryCoroutine.loadOwnerNames names them ("Работаю у: …" for a mixed profile), after
 * syncTeam has refreshed the names. The first commit gives no screen for the route; this one is glue.
 */
@Composable
fun BossesScreen(nav: NavController, profile: UserProfile) {
    val names = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    LaunchedEffect(profile.uid, profile.homeIds) {
        runCatching { RepositoryProvider.chat.syncTeam() }
        val homes = mutableStateOf(RepositoryProvider.firestoreRepository.loadHomes(profile.homeIds))
        PayrollSummaryCoroutine(profile, mutableStateOf(null), names).loadOwnerNames(homes)
    }
    // The bar (AuthBannerLambda): "Мои заказчики" and back; the screen selects nothing.
    val selection = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        AuthBannerLambda(false, nav as o6.x_2, false, true, selection as g2.a1_2, selection as g2.a1_2).invoke(currentComposer, 0)
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val bosses = names.value.filterKeys { it != profile.uid && it != profile.selfClientsUid }.values
            if (bosses.isEmpty()) Text("Пока никого")
            bosses.forEach { Text(it) }
        }
    }
}

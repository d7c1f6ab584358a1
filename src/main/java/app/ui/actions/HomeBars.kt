package app.ui.actions

import access.AccessRequest
import actions.ActionHolder
import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.core.ThunkAction
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import di.ServiceLocator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.map

/** Counts shown on the top bar: incoming connection requests. */
class TopBarBadges(val requests: Int)

@Composable
fun rememberTopBarBadges(): TopBarBadges {
    val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid ?: ""
    val count = remember(uid) { ServiceLocator.connect.observeIncoming(uid).map { it.size } }.collectAsState(0).value
    return TopBarBadges(count)
}

/**
 * The dashboard's top bar: the title (home, homes or mode) with the colour dots of the homes shown (HomeListLambda 0: the
 * mixed profile's homes, else the homes in view when all are shown, else the current one; a tap opens "homes" through
 * NavRouteAction 0), the way to the chat list and to the full task list.
 */
@Composable
fun HomeTopBar(nav: NavHostController, mixed: Boolean, badges: TopBarBadges, profile: UserProfile, title: String,
               homes: List<Home>, homeIds: List<String>, showAllHomes: Boolean, visibleHomeIds: List<String>) {
    TopAppBar(
        title = {
            val colors = HomeComposables.homeDurationMap(currentComposer as runtime.Composer)
            HomeListLambda(nav as navigation.NavController, mixed, colors, profile, title, g2.q_2.x(homes), homeIds, g2.q_2.x(showAllHomes),
                visibleHomeIds, 0).invoke(currentComposer, 0)
        },
        actions = {
            if (badges.requests > 0) BadgedBox(badge = { Badge { Text(badges.requests.toString()) } }) { Text("Заявки") }
            TextButton(onClick = { nav.navigate("chats") }) { Text("Чаты") }
            TextButton(onClick = { nav.navigate(Screen.Archive.route) }) { Text("Все задания") }
            // The menu entries "Подписки и сроки" and "Паспорт дома" (the first commit's labels): NavigateAction kinds 12 and 13
            // open routes "deadlines" and "passport".
            TextButton(onClick = { NavigateAction(nav as o6.x_2, 12).invoke() }) { Text("Подписки и сроки") }
            TextButton(onClick = { NavigateAction(nav as o6.x_2, 13).invoke() }) { Text("Паспорт дома") }
            // "Статистика" (ContentLambda5 3's label): NavigateAction 16 opens route "statistics".
            TextButton(onClick = { NavigateAction(nav as o6.x_2, 16).invoke() }) { Text("Статистика") }
            // For an owner, the invite codes (NavigateAction 27; the settings screen's row opens them too).
            if (profile.ownHomeIds.isNotEmpty()) TextButton(onClick = { NavigateAction(nav as o6.x_2, 27).invoke() }) { Text("Приглашения") }
            // The menu entry "Авто" (StepActionHandler 25's label): NavigateAction 14 opens route "vehicles".
            TextButton(onClick = { NavigateAction(nav as o6.x_2, 14).invoke() }) { Text("Авто") }
            // The settings entry "Почасовая оплата" (HomeScreenContent8: only for a user who works somewhere), NavigateAction 25.
            if (profile.worksSomewhere) TextButton(onClick = { NavigateAction(nav as o6.x_2, 25).invoke() }) { Text("Почасовая оплата") }
            // The settings screen (route "profile"); "Настройки" is the first commit's title of it.
            TextButton(onClick = { nav.navigate(Screen.Profile.route) }) { Text("Настройки") }
        },
    )
}

/** The dashboard's action button ([HomeScreen]: a new task on the customer's side, else its menu, in the side's colour for a
 *  mixed profile); the worker's side also proposes a task; a mixed profile switches between its two sides. */
@Composable
fun HomeFab(profile: UserProfile, customerView: Boolean, nav: NavHostController, mixed: Boolean, homeMode: MutableState<HomeMode>) {
    Row {
        if (mixed) {
            // The side switcher stores the choice (ProfileSaver → PortalSideStore); no news counts are kept here.
            val saver = ProfileSaver(profile, 0)
            HomeSideSwitcher(homeMode.value, { saver.invoke(it) }, { 0 }, Modifier.weight(1f))
        }
        if (!customerView) TextButton(onClick = { nav.navigate("propose") }) { Text("Предложить задание") }
        HomeScreen(profile, customerView, nav as o6.x_2, mixed, homeMode as g2.a1_2).invoke(currentComposer, 0)
    }
}

/** Back on the dashboard sends the app to the background ([ThunkAction] kind 0) when nothing lies under it, else goes back. */
@Composable
fun HomeBack(nav: NavHostController) {
    val context = LocalContext.current
    BackHandler { ThunkAction(0, { nav.popBackStack(); Unit }, context, nav.previousBackStackEntry == null).invoke() }
}

/**
 * Asks for the notification permission the manifest declares ([EditTaskLambda] kind 3): each check is counted; while access
 * is missing it is asked for once, and when it is granted while waited for, the callbacks run (nothing more is needed here).
 */
@Composable
fun NotificationAccessRequest() {
    val checkCount = remember { mutableStateOf(0) }
    val waiting = remember { mutableStateOf(false) }
    val requested = remember { mutableStateOf(false) }
    val accessRef = remember { Ref.ObjectRef<AccessRequest?>() }
    val check = remember { EditTaskLambda({}, ActionHolder {}, accessRef, checkCount, waiting, requested) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { check() }
    accessRef.element = AccessRequest {
        waiting.value = true
        if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
    LaunchedEffect(Unit) { check() }
}

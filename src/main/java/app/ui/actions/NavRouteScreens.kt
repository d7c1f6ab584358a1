package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.fixy.home.data.UserProfile
import viewmodel.HomeViewModel

// The screens NavRouteContent's routes call, under the names its compiled lambdas give them (ProfileSectionLambda 3:
// HomeComposables.HomeContent, its default: HomeScreenKt.renderHome, 2: ProfileScreen). A null user or view model
// shows nothing, as NavRouteContent leaves that to each screen.

/** The Home route: the task dashboard (showHomeScreen). */
@Composable
fun HomeContent(user: UserProfile?, navController: NavController, viewModel: HomeViewModel?) {
    if (user != null && viewModel != null) showHomeScreen(navController as NavHostController, user, viewModel)
}

/** The Budget route renders the home screen too (NavRouteContent's comment). */
@Composable
fun renderHome(user: UserProfile?, navController: NavController, viewModel: HomeViewModel?) = HomeContent(user, navController, viewModel)

/** The Profile route: the settings screen (MainScreens.AccountScreen). */
@Composable
fun ProfileScreen(user: UserProfile?, navController: NavController, homeViewModel: HomeViewModel?) {
    if (user != null) MainScreens.AccountScreen(navController as o6.x_2, user, homeViewModel)
}

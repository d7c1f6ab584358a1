package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.ui.platform.PlatformService
import app.ui.state.UiController
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

// The parts HomeListContentLambda (kinds 1 and 2) names and no other file holds, written from its calls.

/** The refreshable screen's container (kind 1): the pull-to-refresh [RefreshBox]. */
@Composable
fun RefreshContainer(onRefresh: suspend () -> Unit, modifier: androidx.compose.ui.Modifier, content: @Composable () -> Unit) =
    RefreshBox(onRefresh, modifier, content)

/** The refresh job in its compiled form (view model, continuation, kind): [HomeRefreshJob] of that kind (2 reloads the profile). */
fun HomeRefreshLambda(viewModel: HomeViewModel, continuation: Any?, kind: Int): suspend () -> Unit = { HomeRefreshJob(viewModel, kind)() }

/** The homes screen's content under refresh (kind 1): a spinner while loading, the empty-list hint, else each home's name. */
@Composable
fun HomeScreenContent(enabled: Boolean, profile: UserProfile, selection: MutableState<*>, list: List<*>, showEmptyHint: Boolean,
                      nav: NavController, scope: CoroutineScope, isLoading: MutableState<*>, homes: MutableState<*>,
                      controller: UiController, selectedHome: MutableState<*>) {
    when {
        isLoading.value == true -> CircularProgressIndicator()
        list.isEmpty() -> Text(if (showEmptyHint) "Пока нет домов" else "Вы ещё не подключены ни к одному объекту")
        else -> Column { list.forEach { Text((it as? Home)?.name ?: it.toString()) } }
    }
}

/** The home menu's three items (kind 2): no file gives their texts or icons, so they draw nothing. */
object HomeMenuContent {
    @JvmField val firstItemText: @Composable () -> Unit = {}
    @JvmField val secondItemText: @Composable () -> Unit = {}
    @JvmField val thirdItemText: @Composable () -> Unit = {}
    @JvmField val firstItemIcon: @Composable () -> Unit = {}
    @JvmField val secondItemIcon: @Composable () -> Unit = {}
    @JvmField val thirdItemIcon: @Composable () -> Unit = {}
}

/** The home menu's first item's click: no line says what it does, so it does nothing (a reading to review). */
class HomeMenuActionLambda(
    private val service: PlatformService, private val onHomeAction: Function1<*, *>, private val selection: MutableState<*>,
    private val isLoading: MutableState<*>, private val homes: MutableState<*>, private val selectedHome: MutableState<*>,
    private val menuState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {}
}

/** The home menu's third item's click (kind 13 over two states): no line says which value it sets, so it does nothing
 * (a reading to review). */
class StateUpdateLambda(private val kind: Int, private val first: MutableState<*>, private val second: MutableState<*>) : () -> Unit {
    override fun invoke() {}
}

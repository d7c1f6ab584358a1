/*
 * Draws one of three pieces of the home screen, chosen by a fixed kind code that each secondary
 * constructor sets: the home list (0), a refreshable container around the home screen (1), or a
 * drop-down menu of actions (2). The constructors put different objects into the same untyped
 * fields. The content lambda casts them back to the types that go with its kind. The caller
 * invokes the object like a three-argument composable lambda, and only the first argument is used.
 * The shared MutableState fields are passed on to child lambdas, so those children read and write
 * the same state.
 */
package app.ui.actions

import app.fixy.home.data.UserProfile
import viewmodel.HomeViewModel
import app.ui.navigation.NavigateLambda
import app.ui.platform.PlatformService
import app.ui.state.UiController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.navigation.NavController

/**
 * The general fields hold kind-specific values. For example, pending is a Set for kind 0, a
 * CoroutineScope for kind 1 and a MutableState for kind 2. The casts in content must stay in step
 * with the constructor that set kind, or they throw ClassCastException.
 */
class HomeListContentLambda private constructor(
    private val kind: Int,
    private val owner: Any,
    private val enabled: Boolean,
    private val onAction: NavController,
    private val profile: Any,
    private val items: Any,
    private val showEmptyHint: Boolean,
    private val pending: Any,
    private val extra: Any,
    private val selection: MutableState<*>,
    private val isLoading: MutableState<*>,
    private val homes: MutableState<*>,
    private val selectedHome: MutableState<*>
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Builds the menu variant (kind 2). The callback is stored in profile, the route string in
     * items, and the two extra states in pending and extra.
     */
    constructor(
        owner: PlatformService,
        onHomeAction: Function1<*, *>,
        enabled: Boolean,
        onAction: NavController,
        route: String,
        showEmptyHint: Boolean,
        selection: MutableState<*>,
        isLoading: MutableState<*>,
        homes: MutableState<*>,
        selectedHome: MutableState<*>,
        pending: MutableState<*>,
        extra: MutableState<*>
    ) : this(
        kind = 2,
        owner = owner,
        enabled = enabled,
        onAction = onAction,
        profile = onHomeAction,
        items = route,
        showEmptyHint = showEmptyHint,
        pending = pending,
        extra = extra,
        selection = selection,
        isLoading = isLoading,
        homes = homes,
        selectedHome = selectedHome
    )

    /**
     * Builds the refresh variant (kind 1). The list goes in items, the coroutine scope in pending
     * and the UI controller in extra.
     */
    constructor(
        owner: HomeViewModel,
        enabled: Boolean,
        profile: UserProfile,
        selection: MutableState<*>,
        list: List<*>,
        showEmptyHint: Boolean,
        onAction: NavController,
        scope: CoroutineScope,
        isLoading: MutableState<*>,
        homes: MutableState<*>,
        controller: UiController,
        selectedHome: MutableState<*>
    ) : this(
        kind = 1,
        owner = owner,
        enabled = enabled,
        onAction = onAction,
        profile = profile,
        items = list,
        showEmptyHint = showEmptyHint,
        pending = scope,
        extra = controller,
        selection = selection,
        isLoading = isLoading,
        homes = homes,
        selectedHome = selectedHome
    )

    /**
     * Builds the list variant (kind 0). The map goes in items, the set in pending and the state in
     * extra.
     */
    constructor(
        enabled: Boolean,
        owner: HomeViewModel,
        onAction: NavController,
        profile: UserProfile,
        items: Map<*, *>,
        showEmptyHint: Boolean,
        pending: Set<*>,
        extra: MutableState<*>,
        selection: MutableState<*>,
        isLoading: MutableState<*>,
        homes: MutableState<*>,
        selectedHome: MutableState<*>
    ) : this(
        kind = 0,
        owner = owner,
        enabled = enabled,
        onAction = onAction,
        profile = profile,
        items = items,
        showEmptyHint = showEmptyHint,
        pending = pending,
        extra = extra,
        selection = selection,
        isLoading = isLoading,
        homes = homes,
        selectedHome = selectedHome
    )

    /**
     * p2 and p3 (the composer and the change flags) are not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The UI engine has no compiler plugin: a composable lambda takes no composer, it uses the current one.
        content(p1)
    }

    /**
     * Built once per instance, and it branches on kind each time it composes. For kinds 0 and 1,
     * p1 must be the PaddingValues given by the surrounding layout.
     */
    private val content: @Composable (Any?) -> Unit = { p1 ->
        when (kind) {
            // The list view checks its states in a fixed order. Loading comes first, then an empty
            // list, then the items.
            0 -> {
                val viewModel = owner as HomeViewModel
                val userProfile = profile as UserProfile
                val map = items as Map<*, *>
                val set = pending as Set<*>
                val state = extra as State<*>
                val paddingValues = p1 as PaddingValues
                // The loading check comes before the empty check. So if isLoading is true and
                // homes is an empty list, the spinner is shown, not the empty hint. Both values
                // are cast without null checks, so a null value throws.
                if (isLoading.value as Boolean) {
                    Box(
                        Modifier.fillMaxSize().padding(paddingValues).screenContent(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                } else if ((homes.value as List<*>).isEmpty()) {
                    // Shown only when loading has finished and the homes list has no entries.
                    Box(
                        Modifier.fillMaxSize().padding(paddingValues).screenContent(),
                        contentAlignment = Alignment.Center
                    ) {
                        // showEmptyHint picks which of the two fixed messages is shown. true gives
                        // the first one and false the second.
                        val hintMessage = if (showEmptyHint) "Пока нет домов" else "Вы ещё не подключены ни к одному объекту"
                        Text(hintMessage)
                    }
                } else {
                    // The padding passed in through p1 goes on the modifier, and the fixed 16.dp
                    // goes inside the list as content padding.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(paddingValues).screenContent(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember(enabled, viewModel, onAction, userProfile, map, showEmptyHint, set, state, selection) {
                            // The item builder is kept across recompositions and rebuilt only when
                            // one of the remember keys changes. homes and selectedHome are not
                            // keys, so they are passed as state holders and read from there.
                            HomeItemsLambda(
                                showEmptyHint, userProfile, homes, enabled, viewModel, onAction,
                                map, set, state, selection, selectedHome
                            )
                        }
                    )
                }
            }

            // Unlike kind 0, this branch does not look at isLoading or homes itself. It hands them
            // on to HomeScreenContent.
            1 -> {
                val viewModel = owner as HomeViewModel
                val userProfile = profile as UserProfile
                val list = items as List<*>
                val scope = pending as CoroutineScope
                val controller = extra as UiController
                val paddingValues = p1 as PaddingValues
                // The refresh action is remembered with only the view model as a key, so it is
                // rebuilt only when the view model changes.
                RefreshContainer(
                    remember(viewModel) { HomeRefreshLambda(viewModel, null, 2) },
                    Modifier.fillMaxSize().padding(paddingValues)
                ) {
                    // Receives almost every field unchanged. The shared states go in by reference,
                    // so changes it makes are visible to the other variants that hold the same
                    // states.
                    HomeScreenContent(
                        enabled, userProfile, selection, list, showEmptyHint, onAction,
                        scope, isLoading, homes, controller, selectedHome
                    )
                }
            }

            else -> {
                // Casts back the values the kind-2 constructor stored in owner, profile, items,
                // pending and extra.
                val service = owner as PlatformService
                val onHomeAction = profile as Function1<*, *>
                val route = items as String
                val firstState = pending as MutableState<*>
                val secondState = extra as MutableState<*>
                // The first menu item is shown no matter what enabled and showEmptyHint are.
                DropdownMenuItem(
                    text = HomeMenuContent.firstItemText,
                    onClick = remember(service, onHomeAction) {
                        // Rebuilt only when the service or the callback changes. The states are
                        // captured from the first composition in which these keys held.
                        HomeMenuActionLambda(service, onHomeAction, selection, isLoading, homes, selectedHome, firstState)
                    },
                    leadingIcon = HomeMenuContent.firstItemIcon
                )
                // For example, enabled = false and showEmptyHint = true hides this item but still
                // shows the third one.
                if (enabled) {
                    DropdownMenuItem(
                        text = HomeMenuContent.secondItemText,
                        onClick = remember(onAction, route) { NavigateLambda(onAction, route, selection, 23) },
                        leadingIcon = HomeMenuContent.secondItemIcon
                    )
                }
                // Hidden only when enabled and showEmptyHint are both false.
                if (enabled || showEmptyHint) {
                    DropdownMenuItem(
                        text = HomeMenuContent.thirdItemText,
                        onClick = remember { StateUpdateLambda(13, selection, secondState) },
                        leadingIcon = HomeMenuContent.thirdItemIcon
                    )
                }
            }
        }
    }
}

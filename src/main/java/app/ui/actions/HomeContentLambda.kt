/*
 * Builds a pane: a Scaffold with the shared top bar, and inside it a refresh box that wraps a
 * LazyColumn. The refresh action and the list content are each held in `remember`, so they are
 * rebuilt only when their keys change. The MutableState parameters are handed to both as the same
 * state objects, so the remembered objects read and write the current values through them.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import providers.RepositoryProvider

/** Pane with a top bar whose body is a pull-to-refresh list of the home's content. */
@Composable
fun HomeContentLambda(
    paneModifier: Modifier,
    canLoad: Boolean,
    profile: UserProfile,
    homeState: MutableState<*>,
    taskListState: MutableState<*>,
    detailState: MutableState<*>,
    topState: g2.s2_2,
    scope: CoroutineScope,
    expanded: Boolean,
    controller: o6.x_2,
    inputController: x3.z0_2,
    items: ArrayList<*>,
    contentState: MutableState<*>,
    sectionState: MutableState<*>,
    extraState: MutableState<*>,
    overlayState: MutableState<*>
) {
    // `WindowInsets(0)` stops the Scaffold from adding system-bar insets to the body, so the
    // padding passed to the body comes only from the Scaffold's bars.
    Scaffold(
        modifier = paneModifier,
        topBar = HomeComposableSingletons.topBar,
        contentWindowInsets = WindowInsets(0)
    ) { padding ->
        val onRefresh = remember(canLoad, profile, RepositoryProvider) {
            // The refresh callback is built from canLoad, profile and three of the states, and is
            // rebuilt only when canLoad, profile or RepositoryProvider changes.
            HomeRefreshAction(canLoad, profile, homeState, taskListState, detailState)
        }
        // The Scaffold's padding goes on the refresh box, so the list starts below the top bar and
        // not under it.
        RefreshBox(onRefresh, Modifier.fillMaxSize().padding(padding)) {
            // The keys leave out the MutableState parameters, so a new state object passed here
            // does not rebuild the content lambda.
            val content = remember(
                canLoad, topState, profile, RepositoryProvider, scope, expanded, controller, inputController, items
            ) {
                // HomeListContent takes every state plus scope, items, both controllers and the
                // flags, and returns the lambda the LazyColumn invokes to emit its items.
                HomeListContent(
                    scope, profile, taskListState, homeState, contentState, sectionState, extraState,
                    overlayState, detailState, topState, items, controller, inputController, canLoad, expanded
                )
            }
            // The list fills the box, with 16dp padding on all sides and 8dp between items. Its
            // scope is cast to `f1.h_2` before it is passed to the content, so the scope this
            // LazyColumn supplies must be of that type.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = { content(this as f1.h_2) }
            )
        }
    }
}

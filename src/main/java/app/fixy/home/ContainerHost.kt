package app.fixy.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import runtime.DispatchingFunction2
import ui.theme.ThemePreferences as StateHolder

/** The activity's root: the themed root (DispatchingFunction2 kind 22), which reads the activity's [stateHolder]. */
@Composable
fun ContainerHost(stateHolder: StateHolder) {
    val activity = LocalContext.current as MainActivity
    DispatchingFunction2(activity, 22).invoke(currentComposer, 0)
}

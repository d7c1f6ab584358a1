// Stand-in for made-up foundation.RefreshComposables (pull-to-refresh parts app.ui.actions.DispatchLambda kinds 5 and 6
// call): the refresh button is an icon button with the refresh icon; the engine does not pull, so the indicator draws
// nothing (as app.ui.actions.RefreshBox).
package foundation

object RefreshComposables {
    @JvmStatic fun RefreshButton(modifier: ui.Modifier?, onClick: functions.Function0<*>, enabled: Boolean, composer: Any?, changed: Int) =
        standin.Widgets.button("button", onClick, modifier, enabled, null,
            { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.named("Refresh"), null) })

    @JvmStatic fun RefreshIndicator(refreshing: Boolean, state: state.PullState?, menu: x1.ContextMenuState?, composer: Any?, changed: Int) {}
}

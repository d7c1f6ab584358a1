package app.ui.home

import app.ui.actions.MessageColors

/** The task editor's scope as HomeScreenContent6 kind 8 names it: TaskEditorLambda hands it the screen's coroutine scope. */
typealias TaskScreenModel = ad.g0_2

/**
 * The chat top bar's action content (HomeScreenContent6 kind 1, ProfileContent2 kind 0 hands the chat's colors):
 * no file says which icon it shows, so it draws nothing.
 */
class TopBarContent(@JvmField val colors: MessageColors, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {}
}

package app.ui.common

/** The field updater ScreenLambda.kt imports from here: the compiled screens' [app.ui.actions.StateUpdater] (kind 14 keeps text). */
typealias StateValueAction = app.ui.actions.StateUpdater
